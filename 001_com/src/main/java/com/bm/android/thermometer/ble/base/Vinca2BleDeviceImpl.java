/*
 * Thermometer device variant that changes only the action set, using Vinca2BleActionImpl normally
 * or TestVinca2BleActionImpl when isTest is set, with reading handling and the calibration check
 * inherited unchanged.
 */
package com.bm.android.thermometer.ble.base;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.impl.TestVinca2BleActionImpl;
import com.bm.android.thermometer.ble.action.impl.Vinca2BleActionImpl;

/**
 * Bluetooth Low Energy Device Connection
 */
public class Vinca2BleDeviceImpl extends ThermometerBleDeviceImpl {

    public Vinca2BleDeviceImpl(Context context, DeviceType deviceType, boolean isTest) {
        super(context, deviceType, isTest);
    }

    @Override
    protected IBleAction getBleAction(DeviceType deviceType, boolean isTest) {
        return isTest ? new TestVinca2BleActionImpl(deviceType) : new Vinca2BleActionImpl(deviceType);
    }
}
