package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;

/**
 * Sets the indication of the temperature measurement characteristic. The value is the descriptor value, e.g.
 * BluetoothGattDescriptor.ENABLE_INDICATION_VALUE or DISABLE_NOTIFICATION_VALUE.
 */
public class TemperatureIndicationRequest extends BleRequest {

    public TemperatureIndicationRequest(byte[] value) {
        this.characteristicUUID = Constants.UUID_TEMPERATE_MEASUREMENT;
        this.actionType = BleRequestActionType.SET_INDICATION;
        this.valueType = BleRequestValueType.BYTE;
        this.value = value;
    }
}
