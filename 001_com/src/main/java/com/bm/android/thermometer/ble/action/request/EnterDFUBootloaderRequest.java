/*
 * Writes a single byte, 1, to the vendor characteristic to enter the firmware update bootloader.
 * Vinca2BleActionImpl places it right after the indication request.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ByteUtil;
import com.bm.android.thermometer.ble.base.Constants;
import com.orhanobut.logger.Logger;

public class EnterDFUBootloaderRequest extends BleRequest {

    private static final String TAG = "EnterDFUBootloaderRequest, ";

    public EnterDFUBootloaderRequest() {
        this.deviceType = DeviceType.VINCA2_DFU;
        this.characteristicUUID = Constants.BLE_NORDIC_VENDOR_BASE_UUID;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
        this.value = new byte[]{1};
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        // Only logs the reply, prefixed by TAG; the result comes from BleRequest's own
        // analyzeData.
        Logger.d(TAG + ByteUtil.getString(bytes));
        return super.analyzeData(context, bytes);
    }
}
