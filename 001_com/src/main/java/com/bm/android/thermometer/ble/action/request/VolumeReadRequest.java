/*
 * Reads a volume value from a BLE device through the custom read characteristic and compares it
 * with the volume stored locally for the same device type. When the two differ, the local setting
 * is written back to the device. The constructor fixes the request as a read that sends no value,
 * and analyzeData handles the reply bytes.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.ble.utils.VolumeServiceUtil;
import com.orhanobut.logger.Logger;

public class VolumeReadRequest extends BaseCustomReadRequest {

    public VolumeReadRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
        this.characteristicUUID = Constants.UUID_CUSTOM_READ;
        actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] data) {
        Device.Volume bleVolume = VolumeServiceUtil.convertToVolume(data);
        Logger.i("ble get voice : " + bleVolume + ", deviceType: " + deviceType);
        Device.Volume localVolume = VolumeServiceUtil.getVolume(context, deviceType);
        // The local value overrides the device only when it is known; an UNKNOWN local setting
        // leaves the device's volume as reported.
        if (bleVolume != localVolume && localVolume != Device.Volume.UNKNOWN) {  // push the local volume to the device
            Logger.i("local voice : " + localVolume + ", should change");
            try {
                BelvatixBleDevice device = BelvatixBLE.getInstance().getBleDevice(deviceType);
                if (device != null) {
                    device.setVolume(localVolume);
                }
            } catch (NoDeviceExistException | NotSupportBleException e) {
                e.printStackTrace();
            }
        }
        // Returns true in every case, whether or not a write was attempted, because lookup
        // failures are only printed.
        return true;
    }
}
