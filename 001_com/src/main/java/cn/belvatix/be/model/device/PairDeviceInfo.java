/*
 * Records one pairing attempt for a device: its id and DeviceType, whether pairing succeeded, and
 * how long it took in seconds.
 */
package cn.belvatix.be.model.device;

import cn.belvatix.be.model.DeviceType;

public class PairDeviceInfo {
    private String deviceId;
    private DeviceType deviceType;
    private boolean pairSuccess;
    /**
     * Whole seconds as an int, kept independent of pairSuccess.
     */
    private int pairTimeSecs;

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

    public boolean isPairSuccess() {
        return pairSuccess;
    }

    public void setPairSuccess(boolean pairSuccess) {
        this.pairSuccess = pairSuccess;
    }

    public int getPairTimeSecs() {
        return pairTimeSecs;
    }

    public void setPairTimeSecs(int pairTimeSecs) {
        this.pairTimeSecs = pairTimeSecs;
    }
}
