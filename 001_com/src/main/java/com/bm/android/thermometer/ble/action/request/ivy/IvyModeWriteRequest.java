/*
 * Writes a Mode to the device, converting it to bytes with IvyModeServiceUtil and reusing the
 * BaseRefreshRequest setup for the write.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.IvyModeServiceUtil;

/**
 * 写入Mode模式
 */
public class IvyModeWriteRequest extends BaseRefreshRequest {

    public IvyModeWriteRequest(Mode mode) {
        super();
        this.value = IvyModeServiceUtil.convertToByte(mode);
    }
}
