/*
 * Reads the serial number and stores it for the device type. It then reports GET_SERIAL_NUM with
 * the stored value as the result object.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.storage.device.DeviceInformationServiceUtil;
import com.orhanobut.logger.Logger;

public class SNRevisionRequest extends BleRequest {

    public SNRevisionRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
        this.characteristicUUID = Constants.UUID_SN;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        String sn = DeviceInformationServiceUtil.getSNRevision(bytes);
        DeviceInformationServiceUtil.setSN(context, sn, deviceType);
        // The value read back from storage, not the parsed one, is what gets reported and checked.
        String serialNum = DeviceInformationServiceUtil.getSN(context, deviceType);
        Logger.i("ble get serialNum revision : " + serialNum);
        currentBleStatus = BleCallback.BleStatus.GET_SERIAL_NUM;
        object = serialNum;
        // An empty stored serial number returns false, even though the status and object have
        // already been set.
        return !"".equals(serialNum);
    }

}
