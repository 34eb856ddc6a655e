/*
 * Records the outcome of one device connection attempt: the device id and DeviceType, whether it
 * succeeded, and the connection time in seconds.
 */
package cn.belvatix.be.model.device;

import cn.belvatix.be.model.DeviceType;

public class ConnectDeviceInfo {
    private boolean connectSuccess;
    private String deviceId;
    private DeviceType deviceType;
    /**
     * Whole seconds as an int. The class does not check this value against connectSuccess.
     */
    private int connectTimeSecs;

    public boolean isConnectSuccess() {
        return connectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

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

    public int getConnectTimeSecs() {
        return connectTimeSecs;
    }

    public void setConnectTimeSecs(int connectTimeSecs) {
        this.connectTimeSecs = connectTimeSecs;
    }
}
