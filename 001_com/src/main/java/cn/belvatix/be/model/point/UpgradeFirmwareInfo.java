/*
 * Pairs an int deviceType with a String version. Both are plain mutable fields, and the setters
 * store what they receive without checks.
 */
package cn.belvatix.be.model.point;

public class UpgradeFirmwareInfo {
    private int deviceType;
    private String version;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
