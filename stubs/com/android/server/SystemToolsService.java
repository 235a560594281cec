/*
 * Stand-in for the device's "system_tools" binder service, which the device's system server
 * registers. Here the example and the tests register it under Robolectric. It answers from the
 * machine it runs on and keeps the device's state in fields that its creator can read.
 */
package com.android.server;

import android.app.ISystemToolsManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

/**
 * Commands check their input and then record it: a date must form a valid LocalDateTime, a zone
 * must be a JDK time zone ID, an app or firmware path must name an existing regular file, and a
 * password change needs the current password. Network type and mode accept any value, and the ADB
 * calls return true just when the flag flips.
 */
public class SystemToolsService extends ISystemToolsManager.Stub {
	private String rootPassword;
	public LocalDateTime time;
	public String timeZone;
	public String app;
	public String firmware;
	public String power = "on";
	public int networkType;
	public int networkMode;
	public String networkParamsMode;
	public String networkParams;
	public boolean adb;

	public SystemToolsService(String rootPassword){
		this.rootPassword = rootPassword;
	}

	public String getHardwareInfo(){
		return System.getProperty("os.name") + " " + System.getProperty("os.version") + ", " + getCPUInfo();
	}

	public String getCPUInfo(){
		return System.getProperty("os.arch") + ", " + Runtime.getRuntime().availableProcessors() + " cores";
	}

	public String getRAMInfo(){
		return ((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean())
				.getTotalMemorySize() + " bytes";
	}

	public String getROMInfo(){
		return new File("/").getTotalSpace() + " bytes";
	}

	public String getMACInfo(){
		try {
			for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = nic.getHardwareAddress();
				if (mac != null && mac.length == 6 && !nic.isLoopback()) {
					return String.format("%02x:%02x:%02x:%02x:%02x:%02x", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]);
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getOutputResolution(){
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		return metrics.widthPixels + "x" + metrics.heightPixels;
	}

	public boolean setTime(int year, int month, int day, int hour, int minute, int second){
		try {
			time = LocalDateTime.of(year, month, day, hour, minute, second);
			return true;
		} catch (DateTimeException e) {
			return false;
		}
	}

	public boolean setTimeZone(String timezoneID){
		if (!Arrays.asList(TimeZone.getAvailableIDs()).contains(timezoneID)) {
			return false;
		}
		timeZone = timezoneID;
		return true;
	}

	public boolean installApp(String app){
		if (!isFile(app)) {
			return false;
		}
		this.app = app;
		return true;
	}

	public boolean updateFirmware(String firmware){
		if (!isFile(firmware)) {
			return false;
		}
		this.firmware = firmware;
		return true;
	}

	private static boolean isFile(String path){
		return path != null && new File(path).isFile();
	}

	public boolean setRootPassword(String oldpwd, String newpwd){
		if (!rootPassword.equals(oldpwd)) {
			return false;
		}
		rootPassword = newpwd;
		return true;
	}

	public void poweroff(){
		power = "off";
	}

	public void reboot(){
		power = "rebooting";
	}

	public boolean setNetworkType(int type){
		networkType = type;
		return true;
	}

	public boolean setNetworkMode(int mode){
		networkMode = mode;
		return true;
	}

	public boolean setNetworkParams(String mode, String params){
		if (mode == null || mode.isEmpty() || params == null || params.isEmpty()) {
			return false;
		}
		networkParamsMode = mode;
		networkParams = params;
		return true;
	}

	public boolean startAdbServer(){
		boolean changed = !adb;
		adb = true;
		return changed;
	}

	public boolean stopAdbServer(){
		boolean changed = adb;
		adb = false;
		return changed;
	}
}
