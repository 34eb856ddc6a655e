/*
 * Event object pairing a device type with an integer error code; both fields are public and
 * mutable.
 */
package com.bm.android.thermometer.device.event;

import cn.belvatix.be.model.DeviceType;

public class DeviceErrorEvent {

    public DeviceType deviceType;

    public int errorCode;

    public DeviceErrorEvent(DeviceType deviceType, int errorCode) {
        this.deviceType = deviceType;
        this.errorCode = errorCode;
    }
}
