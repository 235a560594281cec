/*
 * Registers a SystemToolsService with Robolectric's ShadowServiceManager under the name
 * "system_tools", builds HWInfoTool and SystemTool from the application context only after that,
 * and prints what each call returns. The service object stays in hand so its state can be read
 * afterwards.
 */
package com.lanlerio.devicesdk;

import android.app.ISystemToolsManager;
import android.content.Context;

import com.android.server.SystemToolsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * What an app on the device does with the SDK, run under Robolectric with the stand-in service:
 * mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run(){
		SystemToolsService device = new SystemToolsService("admin");
		ShadowServiceManager.addBinderService("system_tools", ISystemToolsManager.class, device);
		Context context = RuntimeEnvironment.getApplication();

		HWInfoTool info = new HWInfoTool(context);
		System.out.println("hardware:   " + info.getHardwareInfo());
		System.out.println("cpu:        " + info.getCPUInfo());
		System.out.println("ram:        " + info.getRAMInfo());
		System.out.println("rom:        " + info.getROMInfo());
		System.out.println("mac:        " + info.getMACInfo());
		System.out.println("resolution: " + info.getOutputResolution());

		SystemTool tool = new SystemTool(context);
		// Prints true because the service accepts only IDs listed by TimeZone.getAvailableIDs, and
		// this one is listed.
		System.out.println("setTimeZone(Asia/Shanghai): " + tool.setTimeZone("Asia/Shanghai"));
		// The service was created with "admin" as its root password, so the old password matches
		// and this prints true.
		System.out.println("setRootPassword(admin, s3cret): " + tool.setRootPassword("admin", "s3cret"));
		// reboot returns nothing, so its effect is read from the service's power field on the next
		// line, which prints "rebooting".
		tool.reboot();
		System.out.println("after reboot the device is " + device.power);
	}
}
