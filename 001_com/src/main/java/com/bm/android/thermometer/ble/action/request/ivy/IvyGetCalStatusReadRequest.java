/*
 * Parses the reply to a calibration-status read. A first byte equal to the expected status byte
 * marks success and saves the raw reply as the original calibration data; any other first byte
 * marks failure. A non-null reply is also recorded into the device debug info in both cases, while
 * a null reply only sets the failure status.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.IvyServiceUtil;

/**
 * 获得校准结果状态（读参数）
 */
public class IvyGetCalStatusReadRequest extends BaseCustomReadRequest {

    public IvyGetCalStatusReadRequest(DeviceType type) {
        this.deviceType = type;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        if (bytes != null) {
            // Only byte 0 is compared, so a non-null reply needs at least one byte.
            if (bytes[0] == CustomServiceUtil.ST_IVY_READ_CAL_STATUS[0]) {
                // 校准成功
                this.currentBleStatus = BleCallback.BleStatus.IVY_CAL_SUC;
                // Raw calibration bytes are saved only on success.
                IvyServiceUtil.setOriginalCalData(bytes);
            } else {
                // 校准失败
                this.currentBleStatus = BleCallback.BleStatus.IVY_CAL_ERROR;
            }

            // This runs for both success and failure, so the debug record also keeps replies from
            // failed calibrations.
            CustomServiceUtil.setIvyDebugInfo(deviceType, bytes);
        } else {
            // A missing reply counts as a calibration failure.
            this.currentBleStatus = BleCallback.BleStatus.IVY_CAL_ERROR;
        }

        // Every branch returns true, so the outcome is carried by currentBleStatus, not by the
        // return value.
        return true;
    }
}
