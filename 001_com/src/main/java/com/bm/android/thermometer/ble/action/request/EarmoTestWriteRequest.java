package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Factory test of the Earmo: starts the check read back by EarmoTestReadRequest.
 */
public class EarmoTestWriteRequest extends BaseRefreshRequest {

    public EarmoTestWriteRequest() {
        super();
        this.value = CustomServiceUtil.EARMO_TEST_WRITE;
    }
}
