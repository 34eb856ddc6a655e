/*
 * Write request whose value is the sleep command; the base constructor supplies the characteristic
 * and the write action.
 */
package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Puts the device to sleep.
 */
public class MakeDeviceSleepRequest extends BaseRefreshRequest {

    public MakeDeviceSleepRequest() {
        super();
        this.value = CustomServiceUtil.DEVICE_SLEEP;
    }
}
