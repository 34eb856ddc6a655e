/*
 * Reads the device's current mode from the custom read characteristic, decodes it with
 * IvyModeServiceUtil and stores it there. IvyModeReReadRequest extends this class and replaces the
 * parsing with a check against an expected mode.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.IvyModeServiceUtil;
import com.orhanobut.logger.Logger;

/**
 * 读取Mode模式
 */
public class IvyModeReadRequest extends BaseCustomReadRequest {

    public IvyModeReadRequest(DeviceType type) {
        this.deviceType = type;
        this.characteristicUUID = Constants.UUID_CUSTOM_READ;
        this.actionType = BleRequestActionType.READ;
        // NO_VALUE because a read sends no payload; only the reply matters.
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        Mode mode = IvyModeServiceUtil.convertToMode(bytes);
        Logger.i("ivy get device mode : " + mode);
        // The decoded mode is stored whatever it is, unlike the re-read, which stores it only on a
        // match.
        IvyModeServiceUtil.setMode(mode);
        // Always returns true.
        return true;
    }
}
