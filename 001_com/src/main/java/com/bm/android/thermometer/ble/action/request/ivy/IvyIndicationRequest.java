/*
 * Builds a request that writes descriptor bytes to the Ivy measurement characteristic. When those
 * bytes turn notifications off, handling the reply sets the status to START_OTA, so a firmware
 * update can begin after listening has stopped.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

/**
 * 外设ivyAmb: 设置测量特征的indication
 */
public class IvyIndicationRequest extends BleRequest {

    // 写入测量特征描述符的值
    public IvyIndicationRequest(byte[] value) {
        this.characteristicUUID = Constants.UUID_IVY_MEASUREMENT;
        this.actionType = BleRequestActionType.SET_INDICATION;
        this.valueType = BleRequestValueType.BYTE;
        // The stored value is checked again in analyzeData to decide whether an update follows.
        this.value = value;
    }

    /**
     * The check compares the value this request sent, not the received bytes. Built with
     * DISABLE_NOTIFICATION_VALUE, the result is START_OTA; built with any other bytes, the status
     * is left unchanged.
     */
    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        // 关闭监听后开始OTA
        if ((Arrays.equals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, value))) {
            Logger.i("ble stop listening ivy， begin OTA");
            this.currentBleStatus = BleCallback.BleStatus.START_OTA;
        }
        // Returns true in both cases.
        return true;
    }
}
