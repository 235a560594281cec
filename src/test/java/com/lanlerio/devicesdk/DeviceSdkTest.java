/*
 * Runs the SDK classes against a SystemToolsService registered fresh before every test, and checks
 * each result against the service's own answers or the public fields it changed. One test builds
 * the classes directly from a binder whose calls throw RemoteException, to pin down what they
 * return then. Another passes the service object itself to SystemTool and expects that tool to
 * leave the device untouched.
 */
package com.lanlerio.devicesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ISystemToolsManager;
import android.app.SystemToolsManager;
import android.content.Context;
import android.os.RemoteException;

import com.android.server.SystemToolsService;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceSdkTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private SystemToolsService device;
	private Context context;
	private SystemTool tool;

	/**
	 * Runs before each test, so every test starts with a new service with root password "admin"
	 * and power "on", and a changed password or power state never reaches another test.
	 */
	@Before
	public void registerService(){
		device = new SystemToolsService("admin");
		ShadowServiceManager.addBinderService("system_tools", ISystemToolsManager.class, device);
		context = RuntimeEnvironment.getApplication();
		tool = new SystemTool(context);
	}

	@Test
	public void readsHardwareFacts(){
		HWInfoTool info = new HWInfoTool(context);
		SystemToolsManager manager = new SystemToolsManager(context);
		// The service builds the CPU string from Runtime.availableProcessors, for example "..., 8
		// cores", so it must match the JVM running the test.
		assertTrue(info.getCPUInfo().endsWith(Runtime.getRuntime().availableProcessors() + " cores"));
		assertEquals(device.getHardwareInfo(), info.getHardwareInfo());
		assertEquals(device.getHardwareInfo(), manager.getHardwareInfo());
		assertEquals(device.getCPUInfo(), manager.getCPUInfo());
		assertEquals(device.getRAMInfo(), info.getRAMInfo());
		assertEquals(device.getRAMInfo(), manager.getRAMInfo());
		assertEquals(device.getROMInfo(), info.getROMInfo());
		assertEquals(device.getROMInfo(), manager.getROMInfo());
		assertEquals(device.getMACInfo(), info.getMACInfo());
		assertEquals(device.getMACInfo(), manager.getMACInfo());
		assertEquals(device.getOutputResolution(), info.getOutputResolution());
		assertEquals(device.getOutputResolution(), manager.getOutputResolution());
	}

	@Test
	public void setsClockAndRefusesUnknownTimeZone(){
		// The month is 1-based, as in LocalDateTime.of, which the service calls. An impossible
		// date would make it return false instead.
		assertTrue(tool.setTime(2026, 12, 16, 10, 30, 5));
		assertEquals(LocalDateTime.of(2026, 12, 16, 10, 30, 5), device.time);
		assertTrue(tool.setTimeZone("Europe/Paris"));
		// An ID missing from TimeZone.getAvailableIDs is refused, and the zone set before it
		// stays, as the next assertion checks.
		assertFalse(tool.setTimeZone("Mars/Olympus"));
		assertEquals("Europe/Paris", device.timeZone);
	}

	@Test
	public void installsApp() throws Exception {
		// The service accepts only paths of existing regular files, so a real empty file is made
		// in the temporary folder. The same holds for the firmware image below.
		String apk = folder.newFile("app.apk").getPath();
		assertTrue(tool.installApp(apk));
		assertEquals(apk, device.app);
	}

	@Test
	public void updatesFirmware() throws Exception {
		String image = folder.newFile("firmware.img").getPath();
		assertTrue(tool.updateFirmware(image));
		assertEquals(image, device.firmware);
	}

	@Test
	public void changesRootPassword(){
		assertTrue(tool.setRootPassword("admin", "s3cret"));
		// The password is now the new one, so "admin" no longer matches. The next call swaps it
		// back by giving the current password.
		assertFalse(tool.setRootPassword("admin", "other"));
		assertTrue(tool.setRootPassword("s3cret", "admin"));
	}

	@Test
	public void powersOffAndReboots(){
		// poweroff and reboot return nothing, so their outcome is read from the power field.
		tool.poweroff();
		assertEquals("off", device.power);
		tool.reboot();
		assertEquals("rebooting", device.power);
	}

	@Test
	public void setsUpNetwork(){
		// The service stores the type and mode unchecked and always returns true. setNetworkParams
		// returns false unless both strings are non-null and non-empty.
		assertTrue(tool.setNetworkType(1));
		assertTrue(tool.setNetworkMode(2));
		assertTrue(tool.setNetworkParams("dhcp", "timeout=30"));
		assertEquals(1, device.networkType);
		assertEquals(2, device.networkMode);
		assertEquals("dhcp", device.networkParamsMode);
		assertEquals("timeout=30", device.networkParams);
	}

	@Test
	public void startsAndStopsAdbServer(){
		// Start and stop return whether the adb state changed, so starting twice would give false
		// the second time.
		assertTrue(tool.startAdbServer());
		assertTrue(device.adb);
		assertTrue(tool.stopAdbServer());
		assertFalse(device.adb);
	}

	/** A service whose calls fail, but for getCPUInfo and setTimeZone. */
	private static class FailingService extends ISystemToolsManager.Default {
		public String getCPUInfo(){ return "cpu"; }
		public String getRAMInfo() throws RemoteException { throw new RemoteException(); }
		public boolean setTimeZone(String timezoneID){ return true; }
		public boolean installApp(String app) throws RemoteException { throw new RemoteException(); }
		public void reboot() throws RemoteException { throw new RemoteException(); }
	}

	@Test
	public void remoteExceptionKeepsLastValues(){
		// Built straight from the binder, with no context or registration.
		HWInfoTool info = new HWInfoTool(new FailingService());
		// No call has succeeded yet, so the failed RAM call gives null.
		assertNull(info.getRAMInfo());
		assertEquals("cpu", info.getCPUInfo());
		// After getCPUInfo returned "cpu", the failing RAM call gives that same value. The test
		// expects a failure to return the last value fetched by any call, not one kept per method.
		assertEquals("cpu", info.getRAMInfo());

		SystemToolsManager manager = new SystemToolsManager(new FailingService());
		// The same holds for booleans. Before any success the failed install gives false; after
		// setTimeZone returned true, the same failure gives true.
		assertFalse(manager.installApp("a.apk"));
		assertTrue(manager.setTimeZone("UTC"));
		assertTrue(manager.installApp("a.apk"));
		// The service's reboot throws RemoteException, so this line passes only if the manager
		// does not let it propagate.
		manager.reboot();
	}

	@Test
	public void systemToolBuiltWithServiceSkipsIt(){
		// SystemTool gets the service object rather than a Context. The test expects it to return
		// false and change neither the time zone nor the power state.
		SystemTool skipping = new SystemTool(device);
		assertFalse(skipping.setTimeZone("Europe/Paris"));
		skipping.poweroff();
		assertNull(device.timeZone);
		assertEquals("on", device.power);
	}
}
