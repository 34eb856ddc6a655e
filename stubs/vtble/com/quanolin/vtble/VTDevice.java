// Stand-in for the vendor VTBLE SDK's device base class (com.quanolin.vtble.VTDevice; vendor code,
// no public artifact): a BLE device with its identity and connection status, and no radio behind
// it. Characteristic writes answer false (nothing is connected to take them), reads and
// notification requests get no answer, so the data hooks dataChangedNotify / dataReadNotify are
// only called by subclasses or tests.
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class VTDevice {

    public enum VTDeviceStatus {
        STATUS_DISCONNECTED,
        STATUS_DISCOVERED,
        STATUS_CONNECTING,
        STATUS_CONNECTED,
        STATUS_SERVICE_DISCOVERED
    }

    protected final Context context;
    private BluetoothDevice btDevice;
    private VTModelIdentifier modelIdentifer;
    private VTDeviceStatus status = VTDeviceStatus.STATUS_DISCONNECTED;
    private byte[] scanRecord;
    private String firmWareVersion;

    public VTDevice(Context context) {
        this.context = context;
    }

    public VTDevice(BluetoothDevice btDevice, Context context) {
        this.btDevice = btDevice;
        this.context = context;
    }

    public BluetoothDevice getBtDevice() {
        return btDevice;
    }

    /** The advertised name, or null when unknown. */
    public String getName() {
        try {
            return btDevice != null ? btDevice.getName() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public VTDeviceStatus getStatus() {
        return status;
    }

    public void setStatus(VTDeviceStatus status) {
        this.status = status;
    }

    public VTModelIdentifier getModelIdentifer() {
        return modelIdentifer;
    }

    public void setModelIdentifer(VTModelIdentifier modelIdentifer) {
        this.modelIdentifer = modelIdentifer;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    /** The firmware version read from the device, or null while none was read. */
    public String getFirmWareVersion() {
        return firmWareVersion;
    }

    protected void setFirmWareVersion(String firmWareVersion) {
        this.firmWareVersion = firmWareVersion;
    }

    /** Called with the data of a notifying characteristic. */
    public void dataChangedNotify(String svr_uuid, String char_uuid, byte[] data) {
    }

    /** Called with the data read from a characteristic. */
    public void dataReadNotify(String svr_uuid, String char_uuid, byte[] data) {
    }

    /** Writes a characteristic; false, as no device is connected to take the write. */
    public boolean writeCharacteristic(String svr_uuid, String char_uuid, byte[] data, boolean needResponse) {
        return false;
    }

    /** Queues a characteristic write; false, as no device is connected to take the write. */
    public boolean writeCharacteristicWithQueue(String svr_uuid, String char_uuid, byte[] data,
                                                boolean needResponse) {
        return false;
    }

    /** Asks for a characteristic's value; no device answers. */
    public void readCharacteristic(String svr_uuid, String char_uuid) {
    }

    /** Turns a characteristic's notifications on or off; false, as no device is connected. */
    public boolean enableNotification(String svr_uuid, String char_uuid, boolean enable) {
        return false;
    }

    /** Prepares a reliable write; nothing to prepare without a connection. */
    public void prepareWrite() {
    }
}
