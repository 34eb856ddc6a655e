package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.BleCallback;

import java.util.UUID;

/**
 * One GATT operation of the BLE queue: which characteristic, which action and which value.
 * After the device answers, analyzeData reads the reply and sets the status and result object
 * reported to the caller.
 */
public class BleRequest {

    protected DeviceType deviceType;
    protected UUID characteristicUUID;
    protected BleRequestActionType actionType;
    protected BleRequestValueType valueType;
    protected byte[] value;
    protected int valueInt;
    protected int offset;
    protected boolean valueBoolean;
    /**
     * Milliseconds the queue waits before running this request.
     */
    protected long delayActionTime;
    protected BleCallback.BleStatus currentBleStatus;
    protected Object object;

    /**
     * Reads the device's reply; true when the request succeeded. By default every reply counts
     * as success.
     */
    public boolean analyzeData(Context context, byte[] bytes) {
        return true;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    public BleRequestActionType getActionType() {
        return actionType;
    }

    public BleRequestValueType getValueType() {
        return valueType;
    }

    public byte[] getValue() {
        return value;
    }

    public int getValueInt() {
        return valueInt;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isValueBoolean() {
        return valueBoolean;
    }

    public long getDelayActionTime() {
        return delayActionTime;
    }

    public void setDelayActionTime(long delayActionTime) {
        this.delayActionTime = delayActionTime;
    }

    public BleCallback.BleStatus getCurrentBleStatus() {
        return currentBleStatus;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{characteristicUUID=" + characteristicUUID
                + ", actionType=" + actionType + ", valueType=" + valueType
                + ", value=" + ClsUtil.bytes2HexString(value) + ", valueInt=" + valueInt
                + ", offset=" + offset + ", valueBoolean=" + valueBoolean + "}";
    }
}
