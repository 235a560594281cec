/*
 * Entry point for device control actions (time, apps, firmware, power, network, adb) that hands
 * every call to a SystemToolsManager built from the Context. The Context constructor looks up the
 * "system_tools" binder into mService and also creates that manager, which does its own lookup.
 * Every method goes through the manager. If the object is built with an ISystemToolsManager, no
 * manager exists and every method does nothing.
 */
package com.lanlerio.devicesdk;

import android.app.ISystemToolsManager;
import android.app.SystemToolsManager;
import android.content.Context;
import android.os.ServiceManager;

public class SystemTool {
    private static final String TAG = "SystemTool";

    private ISystemToolsManager mService;
    private Context mContext;
    private String mInfo;
    private boolean result;
    
    /**
     * Null when the ISystemToolsManager constructor was used. Every method checks it before
     * delegating.
     */
    private SystemToolsManager sysTool;

    public SystemTool(ISystemToolsManager service) {
        mService = service;
    }

    public SystemTool(Context context) {
        mContext = context;
        if (null == mService) {
            mService = ISystemToolsManager.Stub.asInterface(ServiceManager.getService("system_tools"));
        }

        sysTool = new SystemToolsManager(context);
    }

    /**
     * If sysTool is null the call is skipped and result keeps its previous value, which is false
     * on a new object.
     */
    public boolean setTime(int year, int month, int day, int hour, int minute, int second){
        if( sysTool != null){
            result  = sysTool.setTime(year, month, day, hour, minute, second);
            }

		return result;
	}

	public boolean setTimeZone(String timezoneID){
        if( sysTool != null){
            result = sysTool.setTimeZone(timezoneID);
            }

		return result;
	}

	public boolean installApp(String app){
        if( sysTool != null){
            result = sysTool.installApp(app);
            }

		return result;
	}

	public boolean updateFirmware(String firmware){
        if( sysTool != null){
            result = sysTool.updateFirmware(firmware);
            }

		return result;
	}

	public boolean setRootPassword(String oldpwd, String newpwd){
        if( sysTool != null){
            result = sysTool.setRootPassword(oldpwd, newpwd);
            }
		return result;
	}

	/**
	 * With no manager the power-off request is dropped, and nothing tells the caller it did not
	 * run.
	 */
	public void poweroff(){
        if( sysTool != null){
            sysTool.poweroff();
            }
	}

	public void reboot(){
        if( sysTool != null){
            sysTool.reboot();
            }
	}

	public boolean setNetworkType(int type){
        if( sysTool != null){
            result = sysTool.setNetworkType(type);
            }

		return result;
	}

	public boolean setNetworkMode(int mode){
        if( sysTool != null){
            result = sysTool.setNetworkMode(mode);
            }

		return result;
	}

	public boolean setNetworkParams(String mode, String params){
        if( sysTool != null){
            result = sysTool.setNetworkParams(mode, params);
            }

		return result;
	}

	/**
	 * Returns the manager's answer. If the remote call throws, the manager itself falls back to
	 * its own last stored result.
	 */
	public boolean startAdbServer(){
        if( sysTool != null){
            result = sysTool.startAdbServer();
            }

		return result;
	}

	public boolean stopAdbServer(){
        if( sysTool != null){
            result = sysTool.stopAdbServer();
            }

		return result;
	}
}
