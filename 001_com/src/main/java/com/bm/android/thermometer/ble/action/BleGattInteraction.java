/*
 * Carries out one BleRequest on a BluetoothGatt. It finds the target characteristic in the map
 * built by BleActionManager and loads the request value into it. It then issues a read, a write, a
 * notification switch or a descriptor write according to the action type. The boolean result tells
 * the manager whether to wait or to skip to the next request.
 */
package com.bm.android.thermometer.ble.action;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.action.response.BleResponse;
import com.bm.android.thermometer.ble.base.BleConnection;
import com.bm.android.thermometer.ble.base.GattAttributes;
import com.orhanobut.logger.Logger;

import java.util.Map;
import java.util.UUID;

class BleGattInteraction {
    /**
     * Returns true whenever the characteristic exists, for any action type and even when the gatt
     * is null, so only a missing characteristic makes the caller move on.
     */
    boolean doInteractive(BluetoothGatt bluetoothGatt, BleRequest bleRequest, Map<UUID, BluetoothGattCharacteristic> characteristics, BleConnection.IResponse response) {

        BluetoothGattCharacteristic characteristic = characteristics.get(bleRequest.getCharacteristicUUID());
        if (characteristic == null) {
            return false;
        }

        // The value is stored on the characteristic object before any send; other value types
        // leave its current value as it is.
        if (bleRequest.getValueType().equals(BleRequestValueType.BYTE)) {
            characteristic.setValue(bleRequest.getValue());
        } else if (bleRequest.getValueType().equals(BleRequestValueType.UINT16)) {
            // 18 is BluetoothGattCharacteristic.FORMAT_UINT16, so getValueInt is written as two
            // little-endian bytes starting at getOffset.
            characteristic.setValue(bleRequest.getValueInt(), 18, bleRequest.getOffset());
        }

        Logger.i("ble do action: " + bleRequest.toString());

        if (bleRequest.getActionType().equals(BleRequestActionType.READ)) {
            this.readCharacteristic(bluetoothGatt, characteristic);
        } else if (bleRequest.getActionType().equals(BleRequestActionType.WRITE)) {
            this.writeCharacteristic(bluetoothGatt, characteristic);
        } else if (bleRequest.getActionType().equals(BleRequestActionType.ENABLE_NOTIFICATION)) {
            // Enabling notification is a local setting with no GATT reply, so the result is handed
            // to the response at once as a write event carrying 1 for success or 0 for failure.
            boolean result = this.setCharacteristicNotification(bluetoothGatt, characteristic, bleRequest.isValueBoolean());

            // 蓝牙设备返回后的响应
            response.receiveDataFromDevice(
                    "com.bm.android.thermometer.ble.ACTION_GATT_WRITE",
                    new BleResponse(characteristic, result ? 1 : 0));
        } else if (bleRequest.getActionType().equals(BleRequestActionType.SET_INDICATION)) {
            // The request bytes become the value of the Client Characteristic Configuration
            // descriptor, the standard BLE switch for indications and notifications.
            this.setIndication(bluetoothGatt, characteristic, bleRequest.getValue());
        }

        return true;
    }

    /**
     * The value read comes back asynchronously through the BluetoothGattCallback of this gatt.
     */
    private void readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (gatt == null) {
            Logger.e("bluetoothGatt is null");
            return;
        }
        gatt.readCharacteristic(characteristic);
    }

    private void writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (gatt == null) {
            Logger.e("bluetoothGatt is null");
            return;
        }
        gatt.writeCharacteristic(characteristic);
    }

    private boolean setCharacteristicNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (gatt == null) {
            Logger.e("bluetoothGatt is null");
            return false;
        }
        return gatt.setCharacteristicNotification(characteristic, enabled);
    }

    private void setIndication(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] bytes) {
        if (gatt == null) {
            Logger.e("bluetoothGatt is null");
            return;
        }

        BluetoothGattDescriptor gd = characteristic.getDescriptor(UUID.fromString(GattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
        // If the characteristic has no such descriptor, nothing is written.
        if (gd != null) {
            gd.setValue(bytes);
            gatt.writeDescriptor(gd);
        }
    }
}
