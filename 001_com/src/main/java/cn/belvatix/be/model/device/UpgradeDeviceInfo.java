/*
 * Records one firmware upgrade attempt: the device id and DeviceType, a success flag, the firmware
 * version after the upgrade, and the time taken in seconds.
 */
package cn.belvatix.be.model.device;

import cn.belvatix.be.model.DeviceType;

public class UpgradeDeviceInfo {
    private String deviceId;
    private DeviceType deviceType;
    private boolean upgradeSuccess;
    /**
     * A free-form String, so any version comparison is left to callers. It stays null until set.
     */
    private String upgradedFirmwareVersion;
    /**
     * Whole seconds as an int. Nothing here ties it to upgradeSuccess.
     */
    private int upgradeTimeSecs;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isUpgradeSuccess() {
        return upgradeSuccess;
    }

    public void setUpgradeSuccess(boolean upgradeSuccess) {
        this.upgradeSuccess = upgradeSuccess;
    }

    public String getUpgradedFirmwareVersion() {
        return upgradedFirmwareVersion;
    }

    public void setUpgradedFirmwareVersion(String upgradedFirmwareVersion) {
        this.upgradedFirmwareVersion = upgradedFirmwareVersion;
    }

    public int getUpgradeTimeSecs() {
        return upgradeTimeSecs;
    }

    public void setUpgradeTimeSecs(int upgradeTimeSecs) {
        this.upgradeTimeSecs = upgradeTimeSecs;
    }
}
