/*
 * Builds a BaseRefreshRequest whose written value is the fixed CustomServiceUtil.TRIGGER_BEEP
 * command bytes.
 */
package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Makes the device beep.
 */
public class TriggerBeepRequest extends BaseRefreshRequest {

    public TriggerBeepRequest() {
        super();
        this.value = CustomServiceUtil.TRIGGER_BEEP;
    }
}
