/*
 * Sends a measurement mode as bytes from MeasureModelServiceUtils; only the value is set here, and
 * the rest comes from BaseRefreshRequest.
 */
package com.bm.android.thermometer.ble.action.request;

import cn.belvatix.be.model.MeasurementMode;

import com.bm.android.thermometer.ble.utils.MeasureModelServiceUtils;

public class MeasureModelWriteRequest extends BaseRefreshRequest {
    public MeasureModelWriteRequest(MeasurementMode measurementMode) {
        this.value = MeasureModelServiceUtils.convertToByte(measurementMode);
    }
}
