/*
 * Reads the measurement mode from the custom read characteristic, converts the bytes to a
 * MeasurementMode and saves it for the device type.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.MeasureModelServiceUtils;
import com.orhanobut.logger.Logger;

public class MeasureModelReadRequest extends BaseCustomReadRequest {
    public MeasureModelReadRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
        this.characteristicUUID = Constants.UUID_CUSTOM_READ;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        MeasurementMode measurementMode = MeasureModelServiceUtils.convertToModel(bytes);
        Logger.i("ble get measure model : " + measurementMode + ", deviceType: " + deviceType);
        // Whatever was decoded is saved, with no check and no status set;
        // MeasureModelReReadRequest overrides this so that only a matching mode is saved.
        MeasureModelServiceUtils.saveMeasureModel(context, measurementMode, deviceType);
        return true;
    }
}
