/*
 * Turns on indications on the vendor characteristic used for firmware update mode, tagged with the
 * VINCA2_DFU device type.
 */
package com.bm.android.thermometer.ble.action.request;

import android.bluetooth.BluetoothGattDescriptor;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.base.Constants;

public class EnableDFUIndicatorRequest extends BleRequest {

    public EnableDFUIndicatorRequest() {
        this.deviceType = DeviceType.VINCA2_DFU;
        this.characteristicUUID = Constants.BLE_NORDIC_VENDOR_BASE_UUID;
        this.actionType = BleRequestActionType.SET_INDICATION;
        this.valueType = BleRequestValueType.BYTE;
        // The value is the platform's standard descriptor bytes for enabling indications.
        this.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
    }

}
