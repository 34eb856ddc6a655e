/*
 * Sends the fixed get-result command bytes to ask for the latest measurement, using the
 * BaseRefreshRequest setup.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 请求最新测量数据
 */
public class IvyRefreshRequest extends BaseRefreshRequest {

    public IvyRefreshRequest() {
        super();
        this.value = CustomServiceUtil.IVY_GET_RESULT;
    }
}
