package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Switches the device out of debug mode.
 */
public class QuitDebugModeRequest extends BaseRefreshRequest {

    public QuitDebugModeRequest() {
        super();
        this.value = CustomServiceUtil.QUIT_DEBUG;
    }
}
