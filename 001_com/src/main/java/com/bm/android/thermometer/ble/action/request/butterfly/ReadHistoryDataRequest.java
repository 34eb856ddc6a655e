/*
 * Builds a write request that sends the history-data command bytes from ButterFlyServiceUtil to
 * the custom write characteristic, asking the device for its stored readings.
 */
package com.bm.android.thermometer.ble.action.request.butterfly;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;

/**
 * 外设雷达：请求读取历史数据
 */
public class ReadHistoryDataRequest extends BleRequest {

    public ReadHistoryDataRequest() {
        this.characteristicUUID = Constants.UUID_QINGNIU_CUSTOM_WRITE;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
        // The payload is fetched once, when the object is constructed, so the request carries
        // whatever getHistoryData returned at that moment.
        this.value = ButterFlyServiceUtil.getHistoryData();
    }
}
