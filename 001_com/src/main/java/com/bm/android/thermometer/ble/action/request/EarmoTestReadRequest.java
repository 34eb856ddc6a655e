/*
 * Detects the end of a test by matching the first reply byte against the first byte of
 * EARMO_TEST_READ.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

public class EarmoTestReadRequest extends BaseCustomReadRequest {

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        boolean success = false;
        // Null or empty replies fail; only a matching first byte sets TEST_OVER and returns true.
        if (bytes != null && bytes.length > 0 && bytes[0] == CustomServiceUtil.EARMO_TEST_READ[0]) {
            currentBleStatus = BleCallback.BleStatus.TEST_OVER;
            success = true;
        }
        return success;
    }
}
