/*
 * Holds one registered device's stored record as flat fields, keeping volume and claim state as
 * raw ints that the nested Volume and ClaimMemberFlag enums decode, each with a fallback constant
 * for unknown codes. equals and hashCode cover the same set of fields, so a Device used as a map
 * key or set member must not have those fields changed afterwards. toDeviceInfo builds the
 * response-side DeviceInfo: it turns deviceType into a DeviceType, replaces an appFlag of 0 with
 * AppFlag.FEMOMETER's value, and leaves out id and claimDate.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

import com.google.common.base.Objects;

public class Device {

    /**
     * Annotated by SetNullResponse like insertTimestamp below. It is one of the two fields
     * toDeviceInfo does not copy; the other is claimDate.
     */
    @SetNullResponse
    private int id;  // 设备注册的顺序编号
    private String serialNum;  // 硬件序列号
    private String deviceId;  // 设备mac地址
    private int deviceType;  // 设备类型
    private int userId;  // 最后一次登录账户
    private int lastActiveTime;  // 最后一次连接服务器时间
    private String location;  // 最后一次登录设备地点
    private String firmwareVersion;  // 最新的固件版本
    private String hardwareVersion;  //最新的硬件版本
    private int batteryLevel;  // 电池电量
    private int alarm;  // 报警标志
    @SetNullResponse
    private int insertTimestamp;  // 设备在注册时候的时间
    private int appFlag;  // 设备注册时使用的app的类型
    private int longitude;  // 经度
    private int latitude; // 纬度
    /**
     * Stored as the raw code, not as Volume; Volume.fromValue turns it into a constant, and any
     * unmatched code such as 3 gives UNKNOWN.
     */
    private int volume; // 音量，见 Volume
    private int voltage;  // 过压标志位
    private int measurementMode;  // 测量模式，0为默认的测量模式
    private int successFlag;  // 绑定设备结果标志位
    /**
     * Raw code for ClaimMemberFlag; toDeviceInfo copies it as an int rather than decoding it.
     */
    private int claimMemberFlag;//表示该设备是否被某用户领取，见 ClaimMemberFlag
    /**
     * Outside equals, hashCode and toString, so two devices that differ only here compare equal
     * and print the same; toDeviceInfo drops it as well.
     */
    private long claimDate; // when the device's Prime gift was claimed, in milliseconds

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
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

    public long getClaimDate() {
        return claimDate;
    }

    public void setClaimDate(long claimDate) {
        this.claimDate = claimDate;
    }

    /**
     * Codes run 0, 1, 2, 4, so 3 has no constant.
     */
    public enum Volume {
        UNKNOWN(0),
        LOW(1),
        MEDIUM(2),
        HIGH(4),
        ;
        private final int value;
        private Volume(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code matches. The
         * Integer argument is unboxed for the comparison, so passing null throws
         * NullPointerException. For example, fromValue(4) gives HIGH and fromValue(3) gives
         * UNKNOWN.
         */
        public static Volume fromValue(Integer value) {
            for (Volume item : Volume.values()) {
                if (item.value == value) return item;
            }
            return UNKNOWN;
        }
    }

    //成员硬件领取标志
    public enum ClaimMemberFlag{
        UNCLAIMED(0),//未领取
        CLAIMED(1);//领取
        private int value;
        private ClaimMemberFlag(int value){
            this.value=value;
        }
        public int getValue(){
            return value;
        }
        /**
         * Same linear lookup as Volume.fromValue, but the fallback is UNCLAIMED, so any code other
         * than 1 (for example 5) reads as unclaimed; a null argument fails on unboxing.
         */
        public static ClaimMemberFlag fromValue(Integer value){
            for (ClaimMemberFlag item:ClaimMemberFlag.values()){
                if (item.value==value){
                    return item;
                }
            }
            return UNCLAIMED;
        }
    }

    @Override
    public String toString() {
        return "Device{" +
                "id=" + id +
                ", serialNum='" + serialNum + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType=" + deviceType +
                ", userId=" + userId +
                ", lastActiveTime=" + lastActiveTime +
                ", location='" + location + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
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
     * Because classes are compared with getClass, an instance of a subclass never equals a plain
     * Device. Ints are compared with ==, and the five strings go through Guava's null-safe
     * Objects.equal, so two null serial numbers count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Device device = (Device) o;
        return id == device.id &&
                deviceType == device.deviceType &&
                userId == device.userId &&
                lastActiveTime == device.lastActiveTime &&
                batteryLevel == device.batteryLevel &&
                alarm == device.alarm &&
                insertTimestamp == device.insertTimestamp &&
                appFlag == device.appFlag &&
                volume == device.volume &&
                voltage == device.voltage &&
                longitude == device.longitude &&
                latitude == device.latitude &&
                measurementMode == device.measurementMode &&
                Objects.equal(serialNum, device.serialNum) &&
                Objects.equal(deviceId, device.deviceId) &&
                Objects.equal(location, device.location) &&
                Objects.equal(firmwareVersion, device.firmwareVersion) &&
                Objects.equal(hardwareVersion, device.hardwareVersion) &&
                successFlag == device.successFlag &&
                claimMemberFlag == device.claimMemberFlag;
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal devices on equal hash codes; a
     * field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, deviceType, userId, lastActiveTime, batteryLevel, alarm,
                insertTimestamp, appFlag, volume, voltage, longitude, latitude, measurementMode,
                serialNum, deviceId, location, firmwareVersion, hardwareVersion, successFlag,
                claimMemberFlag);
    }

    /**
     * Builds a fresh DeviceInfo on each call, passing the string fields by reference. activeStatus
     * on the result stays at its default 0 because Device has no such field. For example, a device
     * with appFlag 0 yields AppFlag.FEMOMETER's value, while appFlag 3 passes through as 3.
     */
    public DeviceInfo toDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setSerialNum(this.getSerialNum());
        deviceInfo.setDeviceId(this.getDeviceId());
        // The int type code goes through DeviceType.fromValue; DeviceInfo.toDevice does the
        // reverse with getValue.
        deviceInfo.setDeviceType(DeviceType.fromValue(this.getDeviceType()));
        deviceInfo.setUserId(this.getUserId());
        deviceInfo.setLastActiveTime(this.getLastActiveTime());
        deviceInfo.setLocation(this.getLocation());
        deviceInfo.setFirmwareVersion(this.getFirmwareVersion());
        deviceInfo.setHardwareVersion(this.getHardwareVersion());
        deviceInfo.setBatteryLevel(this.getBatteryLevel());
        deviceInfo.setAlarm(this.getAlarm());
        deviceInfo.setInsertTimestamp(this.getInsertTimestamp());
        // 未设置app类型时默认为FEMOMETER
        if (this.getAppFlag() == 0) {
            deviceInfo.setAppFlag(AppFlag.FEMOMETER.getValue());
        } else {
            deviceInfo.setAppFlag(this.getAppFlag());
        }
        deviceInfo.setLongitude(this.getLongitude());
        deviceInfo.setLatitude(this.getLatitude());
        deviceInfo.setVolume(this.getVolume());
        deviceInfo.setVoltage(this.getVoltage());
        deviceInfo.setMeasurementMode(this.getMeasurementMode());
        deviceInfo.setSuccessFlag(this.getSuccessFlag());
        deviceInfo.setClaimMemberFlag(this.getClaimMemberFlag());
        return deviceInfo;
    }
}
