/*
 * Response-side view of a device: the same fields as Device minus the registration id and claim
 * date, plus an activeStatus, with the type held as a DeviceType instead of an int. toDevice
 * converts back to the stored form and copies each field Device has except id and claimDate, which
 * stay 0 on the new Device. activeStatus has no place there and is dropped.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

public class DeviceInfo {

    private String deviceId;  // 设备mac地址
    /**
     * Held as the enum, so toDevice calls getValue on it; a DeviceInfo whose type was never set
     * throws NullPointerException in toDevice.
     */
    private DeviceType deviceType;  // 设备类型
    private int userId;  // 最后一次登录账户
    private int lastActiveTime;  // 最后一次连接服务器时间
    private String location;  // 最后一次登录设备地点
    /**
     * Has no counterpart in Device: toDeviceInfo leaves it at 0 and toDevice discards it, so any
     * value has to be set on the DeviceInfo itself.
     */
    private int activeStatus; // 设备在线状态
    private String firmwareVersion;  // 最新的固件版本
    private String hardwareVersion;  //最新的硬件版本
    private String serialNum;  // 硬件序列号
    private int batteryLevel;  // 电池电量
    private int alarm;  // 报警标志
    /**
     * Annotated by SetNullResponse, like the same field and id in Device.
     */
    @SetNullResponse
    private int insertTimestamp;  // 设备在注册时候的时间
    private int appFlag;  // 设备注册时使用的app的类型
    private int longitude;  // 经度
    private int latitude; // 纬度
    /**
     * Raw code matching Device.Volume, copied as an int in both directions and never checked
     * against the enum.
     */
    private int volume; // 音量，见 Device.Volume
    private int voltage;  // 过压标志位
    private int measurementMode;  // 测量模式，0为默认的测量模式
    private int successFlag;  // 绑定设备结果标志位
    private int claimMemberFlag;//该设备是否被某用户领取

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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(int lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getMeasurementMode() {
        return measurementMode;
    }

    public void setMeasurementMode(int measurementMode) {
        this.measurementMode = measurementMode;
    }

    public int getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(int successFlag) {
        this.successFlag = successFlag;
    }

    public int getClaimMemberFlag() {
        return claimMemberFlag;
    }

    public void setClaimMemberFlag(int claimMemberFlag) {
        this.claimMemberFlag = claimMemberFlag;
    }

    /**
     * Lists every field including activeStatus, with text fields in single quotes and deviceType
     * printed through DeviceType's own toString.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceType=" + deviceType +
                ", userId=" + userId +
                ", lastActiveTime=" + lastActiveTime +
                ", location='" + location + '\'' +
                ", activeStatus=" + activeStatus +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", serialNum='" + serialNum + '\'' +
                ", batteryLevel=" + batteryLevel +
                ", alarm=" + alarm +
                ", insertTimestamp=" + insertTimestamp +
                ", appFlag=" + appFlag +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", volume=" + volume +
                ", voltage=" + voltage +
                ", measurementMode=" + measurementMode +
                ", successFlag=" + successFlag +
                ", claimMemberFlag=" + claimMemberFlag +
                '}';
    }

    /**
     * Builds a new Device on each call. For example, appFlag 0 here becomes AppFlag.FEMOMETER's
     * value on the Device, while appFlag 2 stays 2; id and claimDate on the result are left at 0.
     */
    public Device toDevice() {
        Device device = new Device();
        device.setSerialNum(this.getSerialNum());
        device.setDeviceId(this.getDeviceId());
        device.setDeviceType(this.getDeviceType().getValue());
        device.setUserId(this.getUserId());
        device.setLastActiveTime(this.getLastActiveTime());
        device.setLocation(this.getLocation());
        device.setFirmwareVersion(this.getFirmwareVersion());
        device.setHardwareVersion(this.getHardwareVersion());
        device.setBatteryLevel(this.getBatteryLevel());
        device.setAlarm(this.getAlarm());
        device.setInsertTimestamp(this.getInsertTimestamp());
        // 未设置app类型时默认为FEMOMETER
        if (this.getAppFlag() == 0) {
            device.setAppFlag(AppFlag.FEMOMETER.getValue());
        } else {
            device.setAppFlag(this.getAppFlag());
        }
        device.setLongitude(this.getLongitude());
        device.setLatitude(this.getLatitude());
        device.setVolume(this.getVolume());
        device.setVoltage(this.getVoltage());
        device.setMeasurementMode(this.getMeasurementMode());
        device.setSuccessFlag(this.getSuccessFlag());
        device.setClaimMemberFlag(this.getClaimMemberFlag());
        return device;
    }
}
