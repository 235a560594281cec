/*
 * Client-side wrapper around the ISystemToolsManager binder interface. Each public method passes
 * its arguments to the remote call of the same name and returns the reply. The service handle is
 * either passed in or looked up in ServiceManager under "system_tools". If a remote call fails,
 * the method prints the stack trace and returns whatever its shared result field last held.
 */
package android.app;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;

public class SystemToolsManager {
	private static final String TAG = "SystemToolsManager";
	
    /**
     * Binder proxy that every method calls. It is set only in a constructor and never replaced.
     */
    private ISystemToolsManager mService;
	private Context mContext;
	/**
	 * Shared return slot for all String getters. If a getter's remote call throws, it returns what
	 * an earlier getter stored, or null if none has succeeded. For example, getCPUInfo succeeds
	 * and then getRAMInfo fails: getRAMInfo returns the CPU text.
	 */
	private String mInfo;
	/**
	 * Shared return slot for all boolean operations, false until one succeeds. A call that throws
	 * returns the last stored outcome, even if a different operation stored it.
	 */
	private boolean result;
	
	public SystemToolsManager(ISystemToolsManager service){
	    mService = service;
		android.util.Log.d(TAG, "1=====" + mService);
	}

	/**
	 * A new object always has mService null at this point, so this constructor always does the
	 * "system_tools" lookup.
	 */
	public SystemToolsManager(Context context){
		mContext = context;
		android.util.Log.d(TAG, "2=====" + mService);
		if(null == mService){
		    mService =  ISystemToolsManager.Stub.asInterface(ServiceManager.getService("system_tools"));
			android.util.Log.d(TAG, "3=====" + mService);
		}
	}

	public String getHardwareInfo(){
		try {
			mInfo = mService.getHardwareInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return mInfo;
	}

	public String getCPUInfo(){
		try {
			mInfo = mService.getCPUInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return mInfo;
	}

	public String getRAMInfo(){
		try {
			mInfo = mService.getRAMInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return mInfo;
	}

	public String getROMInfo(){
		try {
			mInfo = mService.getROMInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return mInfo;
	}

	public String getMACInfo(){
		try {
			mInfo = mService.getMACInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return mInfo;
	}

	public String getOutputResolution(){
		try {
			mInfo = mService.getOutputResolution();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return mInfo;
	}

	/**
	 * The date and time parts go to the service exactly as given. Nothing on this side checks
	 * ranges or converts values.
	 */
	public boolean setTime(int year, int month, int day, int hour, int minute, int second){
		try {
			result = mService.setTime(year, month, day, hour, minute, second);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean setTimeZone(String timezoneID){
		try {
			result = mService.setTimeZone(timezoneID);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean installApp(String app){
		try {
			result = mService.installApp(app);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean updateFirmware(String firmware){
		try {
			result = mService.updateFirmware(firmware);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean setRootPassword(String oldpwd, String newpwd){
		try {
			result = mService.setRootPassword(oldpwd, newpwd);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Void calls have no result slot, so after a RemoteException the caller gets no sign of
	 * failure; only the printed stack trace remains.
	 */
	public void poweroff(){
		try {
			mService.poweroff();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void reboot(){
		try {
			mService.reboot();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public boolean setNetworkType(int type){
		try {
			result = mService.setNetworkType(type);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean setNetworkMode(int mode){
		try {
			result = mService.setNetworkMode(mode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean setNetworkParams(String mode, String params){
		try {
			result = mService.setNetworkParams(mode, params);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Returns the service's answer, or the leftover result value if the remote call throws.
	 */
	public boolean startAdbServer(){
		try {
			result = mService.startAdbServer();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;

	}

	public boolean stopAdbServer(){
		try {
			result = mService.stopAdbServer();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;

	}
}
