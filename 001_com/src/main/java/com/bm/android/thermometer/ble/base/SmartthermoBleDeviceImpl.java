/*
 * Thermometer device variant that changes only the action set, using EarmoBleActionImpl normally
 * or TestEarmoBleActionImpl when isTest is set, and inheriting all connection, reading and
 * test-check logic from ThermometerBleDeviceImpl.
 */
package com.bm.android.thermometer.ble.base;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.impl.EarmoBleActionImpl;
import com.bm.android.thermometer.ble.action.impl.TestEarmoBleActionImpl;

/**
 * Bluetooth Low Energy Device Connection
 */
public class SmartthermoBleDeviceImpl extends ThermometerBleDeviceImpl{

    public SmartthermoBleDeviceImpl(Context context, DeviceType deviceType, boolean isTest) {
        super(context, deviceType, isTest);
    }

    @Override
    protected IBleAction getBleAction(DeviceType deviceType, boolean isTest) {
        return isTest ? new TestEarmoBleActionImpl(deviceType) : new EarmoBleActionImpl(deviceType);
    }
}
