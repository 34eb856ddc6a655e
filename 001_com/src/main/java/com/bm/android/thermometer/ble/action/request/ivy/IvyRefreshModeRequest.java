/*
 * Sends the fixed get-mode command bytes, keeping the BaseRefreshRequest setup and changing only
 * the payload.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 获取Mode模式
 */
public class IvyRefreshModeRequest extends BaseRefreshRequest {

    public IvyRefreshModeRequest() {
        super();
        this.value = CustomServiceUtil.IVY_GET_DEVICE_MODE;
    }
}
