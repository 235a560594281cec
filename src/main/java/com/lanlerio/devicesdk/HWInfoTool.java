/*
 * Reads device hardware details through its own ISystemToolsManager handle, which is either passed
 * in or fetched from ServiceManager under "system_tools". Each getter returns the matching remote
 * string. The getters match those of SystemToolsManager but call the binder directly.
 */
package com.lanlerio.devicesdk;

import android.app.ISystemToolsManager;
import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;

public class HWInfoTool {
	private static final String TAG = "HWInfoTool";
	
    private ISystemToolsManager mService;
	private Context mContext;
	/**
	 * Shared by every getter, so a getter whose remote call throws returns the string from an
	 * earlier getter, or null.
	 */
	private String mInfo;
	private boolean result;
	
	public HWInfoTool(ISystemToolsManager service){
	    mService = service;
	}

	public HWInfoTool(Context context){
		mContext = context;
		// Always true for a new object, so the lookup runs on every construction.
		if(null == mService){
		    mService =  ISystemToolsManager.Stub.asInterface(ServiceManager.getService("system_tools"));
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
}
