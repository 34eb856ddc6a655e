/*
 * Carries a volume setting, converted to its byte form, as the value of a refresh-type request.
 */
package com.bm.android.thermometer.ble.action.request;

import cn.belvatix.be.model.Device;

import com.bm.android.thermometer.ble.utils.VolumeServiceUtil;

public class VolumeWriteRequest extends BaseRefreshRequest {

    public VolumeWriteRequest(Device.Volume volume) {
        this.value = VolumeServiceUtil.convertToByte(volume);
    }
}
