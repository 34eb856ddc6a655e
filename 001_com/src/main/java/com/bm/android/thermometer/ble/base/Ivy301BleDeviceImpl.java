/*
 * Passes strip-test results from an Ivy301 reader up to the app. The base class calls handleData
 * for each notification. Only the custom notify characteristic is parsed by
 * Ivy301ServiceUtil.INSTANCE.getResult, and each non-null result is reported as IVY_MEASURE_GET.
 */
package com.bm.android.thermometer.ble.base;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.impl.Ivy301BleActionImpl;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.UUID;

public class Ivy301BleDeviceImpl extends BelvatixBleDeviceImpl {

    public Ivy301BleDeviceImpl(Context context, DeviceType deviceType, boolean isTest) {
        super(context, deviceType, isTest);
    }

    @Override
    protected IBleAction getBleAction(DeviceType deviceType, boolean isTest) {
        // isTest is ignored, so the same action is used in both modes.
        return new Ivy301BleActionImpl(deviceType);
    }

    @Override
    protected void handleData(String mac, UUID characteristicUUID, byte[] value) {
        if (Constants.UUID_IVY301_CUSTOM_NOTIFY.equals(characteristicUUID)) {
            StripTestResult result = Ivy301ServiceUtil.INSTANCE.getResult(context, value);
            // A null result from the parser ends handling without any callback.
            if (result != null) {
                doBleCallback(BleCallback.BleStatus.IVY_MEASURE_GET, result);
            }
        }
    }
}
