package android.app;

/**
 * The device's "system_tools" binder service, as HWInfoTool, SystemTool and SystemToolsManager
 * call it.
 */
interface ISystemToolsManager {
    String getHardwareInfo();
    String getCPUInfo();
    String getRAMInfo();
    String getROMInfo();
    String getMACInfo();
    String getOutputResolution();
    boolean setTime(int year, int month, int day, int hour, int minute, int second);
    boolean setTimeZone(String timezoneID);
    boolean installApp(String app);
    boolean updateFirmware(String firmware);
    boolean setRootPassword(String oldpwd, String newpwd);
    void poweroff();
    void reboot();
    boolean setNetworkType(int type);
    boolean setNetworkMode(int mode);
    boolean setNetworkParams(String mode, String params);
    boolean startAdbServer();
    boolean stopAdbServer();
}
