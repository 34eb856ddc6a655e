/*
 * Sends the reboot command, reusing BaseRefreshRequest's setup and replacing only the value with
 * CustomServiceUtil.REBOOT.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 用于重启
 */
public class RebootRequest extends BaseRefreshRequest {
    public RebootRequest() {
        super();
        value = CustomServiceUtil.REBOOT;
    }
}
