/*
 * Identifies a device being unpaired by id and DeviceType only. Unlike the pair and connect
 * records, it has no outcome or timing fields.
 */
package cn.belvatix.be.model.device;

import cn.belvatix.be.model.DeviceType;

public class UnpairDeviceInfo {
    private String deviceId;
    private DeviceType deviceType;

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
}
