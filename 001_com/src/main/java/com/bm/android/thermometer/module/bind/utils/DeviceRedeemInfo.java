package com.bm.android.thermometer.module.bind.utils;

import cn.belvatix.be.model.Device;

/**
 * What the bind result and device pages need to offer the device's prime redeem: the bound device
 * (its claimMemberFlag tells whether the offer was already claimed) and whether this is the
 * first bind of its type.
 */
public class DeviceRedeemInfo {
    private final Device device;
    private final boolean firstBind;

    public DeviceRedeemInfo(Device device, boolean firstBind) {
        this.device = device;
        this.firstBind = firstBind;
    }

    public Device getDevice() {
        return device;
    }

    public boolean isFirstBind() {
        return firstBind;
    }
}
