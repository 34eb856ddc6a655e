/*
 * Sends the fixed calibration-status command bytes. The constructor keeps the BaseRefreshRequest
 * setup and swaps only the payload.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 获得校准结果状态（写下发参数）
 */
public class IvyGetCalStatusWriteRequest extends BaseRefreshRequest {

    public IvyGetCalStatusWriteRequest() {
        super();
        this.value = CustomServiceUtil.ST_IVY_WRITE_CAL_STATUS;
    }
}
