/*
 * Holds the four one-byte model fields (protocol version, type, subtype, vendor) as unsigned ints,
 * filled from raw bytes or a scan record, and compares two of them with isEquals.
 */
package com.quanolin.vtble;

import app.scale.ble.ScanRecord;

public class VTModelIdentifier {
    public int protocolVersion;
    public int deviceType;
    public int deviceSubType;
    public int vendor;

    public VTModelIdentifier() {
    }

    public VTModelIdentifier(byte protocol, byte deviceType, byte subType, byte vendor) {
        this.protocolVersion = protocol & 0xFF;
        this.deviceType = deviceType & 0xFF;
        this.deviceSubType = subType & 0xFF;
        this.vendor = vendor & 0xFF;
    }

    /**
     * A null model block or one shorter than four bytes leaves every field at 0; only the first
     * four bytes are read.
     */
    public VTModelIdentifier(ScanRecord record) {
        final byte[] scanRecord = record.getModelData();
        if (scanRecord == null || scanRecord.length < 4) {
            return;
        }
        this.protocolVersion = scanRecord[0] & 0xFF;
        this.deviceType = scanRecord[1] & 0xFF;
        this.deviceSubType = scanRecord[2] & 0xFF;
        this.vendor = scanRecord[3] & 0xFF;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDeviceSubType() {
        return deviceSubType;
    }

    public int getVendor() {
        return vendor;
    }

    /**
     * Protocol and type must match exactly. A subtype or vendor of -1 on the receiver matches
     * anything, a value the constructors never produce because they mask to 0..255.
     */
    public boolean isEquals(VTModelIdentifier t) {
        return (this.getProtocolVersion() == t.getProtocolVersion()) &&
                (this.getDeviceType() == t.getDeviceType()) &&
                (-1 == this.getDeviceSubType() || this.getDeviceSubType() == t.getDeviceSubType()) &&
                (-1 == this.getVendor() || this.getVendor() == t.getVendor());
    }
}
