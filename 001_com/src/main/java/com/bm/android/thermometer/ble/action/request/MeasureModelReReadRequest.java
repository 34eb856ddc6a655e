/*
 * Verifies a measurement mode write by reading the mode back and comparing it with the mode that
 * was requested.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.utils.MeasureModelServiceUtils;
import com.orhanobut.logger.Logger;

public class MeasureModelReReadRequest extends MeasureModelReadRequest {
    /**
     * The mode the device is expected to report after the write.
     */
    private MeasurementMode measureModel;

    public MeasureModelReReadRequest(DeviceType deviceType, MeasurementMode measureModel) {
        super(deviceType);
        this.measureModel = measureModel;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        MeasurementMode measurementMode = MeasureModelServiceUtils.convertToModel(bytes);
        // Only a match saves the mode and reports SET_MEASURE_MODEL; a mismatch saves nothing yet
        // still returns true, so the status, not the return value, shows whether it matched.
        if (measureModel == measurementMode) {
            Logger.i("ble get measure model reRead : " + measurementMode + ", deviceType: " + deviceType);
            currentBleStatus = BleCallback.BleStatus.SET_MEASURE_MODEL;
            MeasureModelServiceUtils.saveMeasureModel(context, measurementMode, deviceType);
        }
        return true;
    }
}
