/*
 * Reads the firmware version string and stores it with the device MAC for the device type. It then
 * reports GET_FIRMWARE with the stored version as the result object.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.storage.device.DeviceInformationServiceUtil;
import com.orhanobut.logger.Logger;

public class SoftwareRevisionRequest extends BleRequest {

    /**
     * The MAC address is handed to storage together with the version; the reply parsing does not
     * use it.
     */
    private String deviceMac;

    public SoftwareRevisionRequest(DeviceType deviceType, String deviceMac) {
        this.deviceType = deviceType;
        this.deviceMac = deviceMac;
        this.characteristicUUID = Constants.UUID_SOFTWARE_REVISION;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        String softwareRevision = DeviceInformationServiceUtil.getSoftwareRevision(bytes);
        DeviceInformationServiceUtil.setFirmwareVersion(context, softwareRevision, "", deviceType, deviceMac);
        String s = DeviceInformationServiceUtil.getFirmwareVersion(context, deviceType);
        currentBleStatus = BleCallback.BleStatus.GET_FIRMWARE;
        object = s;
        Logger.i("ble get software revision : " + s);
        // A stored version of "0.0.0" counts as failure; any other string, including an empty one,
        // counts as success. The status and object are set in both cases.
        return !"0.0.0".equals(s);
    }

}
