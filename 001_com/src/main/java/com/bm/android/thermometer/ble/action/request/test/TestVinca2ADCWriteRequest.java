/*
 * Writes the Vinca2 ADC check command used in temperature calibration, putting ST_VINCA2_WRITE_ADC
 * into the BaseRefreshRequest setup.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 温度校准，检查adc
 */
public class TestVinca2ADCWriteRequest extends BaseRefreshRequest {
    public TestVinca2ADCWriteRequest() {
        super();
        value = CustomServiceUtil.ST_VINCA2_WRITE_ADC;
    }
}
