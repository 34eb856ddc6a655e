/*
 * Holds four single-byte fields for a device model: protocol version, device type, subtype and
 * vendor. The constructor sets them, and plain getters and setters read or replace each one.
 */
package com.quanolin.player.model;

/**
 * 型号标识符
 */
@SuppressWarnings("WeakerAccess")
public class ModelIdentifier {
    /**
     * 版本
     */
    public byte protocolVersion;
    /**
     * 设备类型
     */
    public byte deviceType;
    /**
     * 设备子类型
     */
    public byte deviceSubType;
    /**
     * 供应商
     */
    public byte vendor;

    /**
     * Takes the bytes in field order and stores each as given, with no range checks.
     */
    public ModelIdentifier(byte protocolVersion, byte deviceType, byte deviceSubType, byte vendor) {
        this.protocolVersion = protocolVersion;
        this.deviceType = deviceType;
        this.deviceSubType = deviceSubType;
        this.vendor = vendor;
    }

    /**
     * 获取设备子类型
     *
     * @return byte
     */
    public byte getDeviceSubType() {
        return deviceSubType;
    }

    /**
     * 获取设备类型
     *
     * @return byte
     */
    public byte getDeviceType() {
        return deviceType;
    }

    /**
     * 获取版本
     *
     * @return byte
     */
    public byte getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * 获取供应商
     *
     * @return byte
     */
    public byte getVendor() {
        return vendor;
    }

    public void setDeviceSubType(byte deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public void setProtocolVersion(byte protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setVendor(byte vendor) {
        this.vendor = vendor;
    }
}
