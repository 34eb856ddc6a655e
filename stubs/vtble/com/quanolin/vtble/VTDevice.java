// Stand-in for the vendor VTBLE SDK's device base class (com.quanolin.vtble.VTDevice; vendor code,
// no public artifact): a BLE device with its identity and connection status, on the phone's
// Bluetooth: VTDeviceManager opens its GATT link; writes, reads and notification switches go to the
// link's characteristics one at a time, reads answer dataReadNotify and notifications
// dataChangedNotify (both with the service and characteristic ids). Without a link, writes answer
// false and reads get no answer.
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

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
    /** The GATT link VTDeviceManager opened, and the operations waiting for the one in flight. */
    BluetoothGatt gatt;
    private final Queue<Runnable> operations = new ArrayDeque<>();
    private boolean busy;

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

    private BluetoothGattCharacteristic characteristic(String svr_uuid, String char_uuid) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(svr_uuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(char_uuid));
    }

    synchronized void enqueue(Runnable operation) {
        operations.add(operation);
        if (!busy) {
            next();
        }
    }

    /** Runs the next waiting operation (called when the one in flight is answered). */
    synchronized void next() {
        Runnable operation = operations.poll();
        busy = operation != null;
        if (operation != null) {
            operation.run();
        }
    }

    synchronized void clearLink() {
        operations.clear();
        busy = false;
        gatt = null;
    }

    /** Writes a characteristic of the link; false without a link or such a characteristic. */
    public boolean writeCharacteristic(String svr_uuid, String char_uuid, byte[] data, boolean needResponse) {
        final BluetoothGattCharacteristic c = characteristic(svr_uuid, char_uuid);
        if (c == null || data == null) {
            return false;
        }
        final BluetoothGatt link = gatt;
        enqueue(() -> {
            c.setValue(data);
            c.setWriteType(needResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            if (!link.writeCharacteristic(c)) {
                next();
            }
        });
        return true;
    }

    /** Queues a characteristic write, as writeCharacteristic does. */
    public boolean writeCharacteristicWithQueue(String svr_uuid, String char_uuid, byte[] data,
                                                boolean needResponse) {
        return writeCharacteristic(svr_uuid, char_uuid, data, needResponse);
    }

    /** Asks for a characteristic's value; the answer comes to dataReadNotify. */
    public void readCharacteristic(String svr_uuid, String char_uuid) {
        final BluetoothGattCharacteristic c = characteristic(svr_uuid, char_uuid);
        if (c == null) {
            return;
        }
        final BluetoothGatt link = gatt;
        enqueue(() -> {
            if (!link.readCharacteristic(c)) {
                next();
            }
        });
    }

    /** Turns a characteristic's notifications on or off (its client configuration descriptor). */
    public boolean enableNotification(String svr_uuid, String char_uuid, boolean enable) {
        final BluetoothGattCharacteristic c = characteristic(svr_uuid, char_uuid);
        final BluetoothGattDescriptor d = c == null ? null
                : c.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (d == null) {
            return false;
        }
        final BluetoothGatt link = gatt;
        enqueue(() -> {
            link.setCharacteristicNotification(c, enable);
            d.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            if (!link.writeDescriptor(d)) {
                next();
            }
        });
        return true;
    }

    /** Prepares a reliable write; the link writes one value at a time, nothing to prepare. */
    public void prepareWrite() {
    }
}
