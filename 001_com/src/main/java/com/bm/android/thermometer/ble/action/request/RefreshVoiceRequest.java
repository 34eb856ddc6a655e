package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the device to put its volume on the custom read characteristic.
 */
public class RefreshVoiceRequest extends BaseRefreshRequest {

    public RefreshVoiceRequest() {
        super();
        this.value = CustomServiceUtil.REFRESH_VOICE;
    }
}
