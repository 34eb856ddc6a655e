package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;

/**
 * Sets the indication of the sample data characteristic. The value is the descriptor value, e.g.
 * BluetoothGattDescriptor.ENABLE_INDICATION_VALUE or DISABLE_NOTIFICATION_VALUE.
 */
public class SampleIndicationRequest extends BleRequest {

    public SampleIndicationRequest(byte[] value) {
        this.characteristicUUID = Constants.UUID_SAMPLE_DATA;
        this.actionType = BleRequestActionType.SET_INDICATION;
        this.valueType = BleRequestValueType.BYTE;
        this.value = value;
    }
}
