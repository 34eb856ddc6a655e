/*
 * Reads the device mode again and checks it against the mode the caller expected. On a match it
 * logs, stores the mode in IvyModeServiceUtil and sets the SET_IVY_DEBUG_MODE status; on a
 * mismatch nothing is stored or changed.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.utils.IvyModeServiceUtil;
import com.orhanobut.logger.Logger;

/**
 * 再次读取Mode模式，确认是否为期望的模式
 */
public class IvyModeReReadRequest extends IvyModeReadRequest {

    /**
     * The mode the caller expects to have taken effect.
     */
    private Mode mode;

    public IvyModeReReadRequest(DeviceType deviceType, Mode mode) {
        // Reuses the parent setup, a READ with no value on the custom read characteristic.
        super(deviceType);
        this.mode = mode;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        Mode returnMode = IvyModeServiceUtil.convertToMode(bytes);

        // Enum identity comparison: only an exact match confirms the mode.
        if (mode == returnMode) {
            Logger.i("ivy get device mode :" + returnMode);
            this.currentBleStatus = BleCallback.BleStatus.SET_IVY_DEBUG_MODE;
            IvyModeServiceUtil.setMode(returnMode);
        }

        return true;
    }
}
