/*
 * Reads the hardware revision, parses it to a string, stores it for the device type and reads it
 * back.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.storage.device.DeviceInformationServiceUtil;
import com.orhanobut.logger.Logger;

public class HardwareRevisionRequest extends BleRequest {

    public HardwareRevisionRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
        this.characteristicUUID = Constants.UUID_HARDWARE_REVISION;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        String hardwareRevision = DeviceInformationServiceUtil.getHardwareRevision(bytes);
        DeviceInformationServiceUtil.setHardwareVersion(context, hardwareRevision, deviceType);
        String s = DeviceInformationServiceUtil.getHardwareVersion(context, deviceType);
        Logger.i("ble get hardware revision : " + s);
        // Success is judged on the stored value, not the parsed one, and an empty stored string
        // returns false; no status or object is set here.
        return !"".equals(s);
    }
}
