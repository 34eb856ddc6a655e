/*
 * Sets indication on the ivy301 custom notify characteristic using a descriptor value supplied by
 * the caller. When the reply arrives, analyzeData checks which value the request was built with.
 * If it was the disable value, the status becomes START_OTA.
 */
package com.bm.android.thermometer.ble.action.request.ivy301;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

public class Ivy301IndicationRequest extends BleRequest {
    public Ivy301IndicationRequest(byte[] value) {
        characteristicUUID = Constants.UUID_IVY301_CUSTOM_NOTIFY;
        actionType = BleRequestActionType.SET_INDICATION;
        valueType = BleRequestValueType.BYTE;
        this.value = value;
    }

    @Override
    public boolean analyzeData(Context context, byte[] value) {
        // Compares the stored request value, not the received bytes. Only a request built with
        // BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE sets START_OTA; any other value
        // leaves the status unchanged.
        if (Arrays.equals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, this.value)) {
            //请求停止监听成功，可以开始OTA了
            Logger.i("ble stop listening ivy301， begin OTA");
            currentBleStatus = BleCallback.BleStatus.START_OTA;
        }
        // Returns true for every reply, whether or not the status was changed.
        return true;
    }
}
