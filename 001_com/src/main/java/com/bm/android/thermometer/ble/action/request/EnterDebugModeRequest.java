/*
 * Sets the value to the debug-mode command, written to the custom refresh-setting characteristic
 * that the base constructor selects.
 */
package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Switches the device into debug mode.
 */
public class EnterDebugModeRequest extends BaseRefreshRequest {

    public EnterDebugModeRequest() {
        super();
        this.value = CustomServiceUtil.ENTER_DEBUG;
    }
}
