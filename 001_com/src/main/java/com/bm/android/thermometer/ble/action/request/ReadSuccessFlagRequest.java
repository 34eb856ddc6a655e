/*
 * Reads a success flag from the first reply byte and stores it for the device type.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ByteUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.utils.ProductInfoServiceUtil;
import com.orhanobut.logger.Logger;

public class ReadSuccessFlagRequest extends BaseCustomReadRequest {

    public ReadSuccessFlagRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        // Null or empty replies skip storing and leave the status unset; in every case the result
        // comes from the parent's analyzeData.
        if (bytes != null && bytes.length > 0) {
            // Only the first byte is used, and any further bytes are ignored.
            int successFlag = ByteUtil.getInt(bytes[0]);
            ProductInfoServiceUtil.setSuccessFlag(context, deviceType, successFlag);
            Logger.i("read success flag : " + successFlag);
            currentBleStatus = BleCallback.BleStatus.GET_SUCCESS_FLAG;
        }
        return super.analyzeData(context, bytes);
    }

}
