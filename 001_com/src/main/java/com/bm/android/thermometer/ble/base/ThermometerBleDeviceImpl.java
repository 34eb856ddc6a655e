/*
 * Adds temperature handling to the BLE device base: handleData routes measurement and sample
 * characteristics to receiveTemperature and receiveSampleData, which publish MEASURE_GET and
 * MEASURE_SAMPLE_GET through doBleCallback. Each reading gets a corrected timestamp and the
 * session's connectTime, and in test mode it also drives a three-step calibration check. The
 * overridden doBleCallback arms that check by resetting both counters whenever CONNECTED is
 * dispatched, so the check restarts on every connection.
 */
package com.bm.android.thermometer.ble.base;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ClsUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.impl.BleActionImpl;
import com.bm.android.thermometer.ble.action.impl.TestVincaBleActionImpl;
import com.bm.android.thermometer.ble.action.request.ReadDeviceTimeRequest;
import com.bm.android.thermometer.ble.model.Temperature;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.HealthThermometerServiceUtil;
import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.UUID;

/**
 * Bluetooth Low Energy Device Connection
 */
public class ThermometerBleDeviceImpl extends BelvatixBleDeviceImpl {

    /**
     * Calibration step expected next (0, 1 or 2); -1 means idle, so readings are ignored by the
     * check until CONNECTED resets it to 0.
     */
    private int testCount = -1;
    /**
     * Counts BASAL_THERMOMETER readings since connect so that only every second one is checked.
     */
    private int count = -1;

    public ThermometerBleDeviceImpl(Context context, DeviceType deviceType, boolean isTest) {
        super(context, deviceType, isTest);
        this.deviceType = deviceType;
    }

    @Override
    protected IBleAction getBleAction(DeviceType deviceType, boolean isTest) {
        // Base thermometer uses BleActionImpl, or TestVincaBleActionImpl in test mode; subclasses
        // override only this choice.
        return isTest ? new TestVincaBleActionImpl(deviceType) : new BleActionImpl(deviceType);
    }
    @Override
    protected void handleData(String action, UUID cmd, byte[] values) {

        // Any other UUID is ignored here, though the base class still lets the current request
        // parse the same bytes.
        if (Constants.UUID_TEMPERATE_MEASUREMENT.equals(cmd)) {
            receiveTemperature(values);
        } else if (Constants.UUID_SAMPLE_DATA.equals(cmd)) {
            receiveSampleData(values);
        }
    }
    /**
     * receive Temperature data
     */
    protected Temperature receiveTemperature(final byte[] data) {
        final int temp = HealthThermometerServiceUtil.getValue(data);
        final int type = HealthThermometerServiceUtil.getCalculateFlag(data);
        int originalTimestamp = HealthThermometerServiceUtil.getTimestamp(data);
        int currentTime = TimeUtil.getTimestamp(System.currentTimeMillis());
        int timestamp;
        // if the timestamp is earlier than 2015 or later than current time, apply the device time offset
        if (originalTimestamp < 1420041600 || originalTimestamp > currentTime) {
            // Example: originalTimestamp 100 with deviceTimeOffset 500 gives 600, which is then
            // clamped below if it exceeds currentTime.
            timestamp = originalTimestamp + ReadDeviceTimeRequest.deviceTimeOffset;
        } else {
            timestamp = originalTimestamp;
        }
        // never later than current time
        if (timestamp > currentTime) {
            timestamp = currentTime;
        }
        Logger.i("ble receive data:" + ClsUtil.bytes2HexString(data) + ", temperature:" + temp +
                ", saveTime:" + TimeUtil.showFullFormat(context, new Date(TimeUtil.getTimeInMillis(timestamp))) + ", originalTimestamp : " + originalTimestamp);

        short internalTemperature = HealthThermometerServiceUtil.decodeIndoorTemperature(data);
        // Values of -273 or below are not forwarded, so no indoor temperature update happens for
        // them.
        if (internalTemperature > -273) {
            CustomServiceUtil.setEarmoIndoorTemperature(internalTemperature, deviceType);
        }

        //create Temperature Model
        final Temperature temperature = new Temperature();
        temperature.setCalculate(type > 0);
        temperature.setTemperatureInt(temp);
        temperature.setMeasureTimestamp(timestamp);
        // connectTime is 0 when no connection has been stamped, so such readings carry a create
        // time of 0.
        temperature.setCreateTime(connectTime);

        doBleCallback(BleCallback.BleStatus.MEASURE_GET, temperature);

        if (isTest) {
            // The calibration check runs after MEASURE_GET has been queued, so listeners see the
            // reading before any test result.
            testCheckVinca2(temperature);
        }
        return temperature;
    }

    private void receiveSampleData(final byte[] data) {
        doBleCallback(BleCallback.BleStatus.MEASURE_SAMPLE_GET, data);
    }

    /**
     * Vinca Test check
     */
    private void testCheckVinca2(Temperature temperature) {
        if (deviceType == DeviceType.BASAL_THERMOMETER) {
            // count is 0 after CONNECTED, so the first reading makes it 1 and is skipped, the
            // second makes it 2 and is checked, and so on.
            count++;
            if (count % 2 != 0) {
                return;
            }
        }

        int temp = temperature.getTemperatureInt();
        // Bounds are in hundredths, matching the ranges quoted in the messages (3242..3258 shown
        // as 32.42~32.58); a pass advances one step, and a fail resets to -1 and reports
        // TEST_VINCA2_TEMP_ERROR.
        if (testCount == 0) {
            if (temp >= 3242 && temp <= 3258) {
                testCount++;
            } else {
                testCount = -1;
                doBleCallback(BleCallback.BleStatus.TEST_VINCA2_TEMP_ERROR,
                        "第一次校温失败：" + temp + "，正常范围：32.42~32.58，请重新校准");
            }
        } else if (testCount == 1) {
            if (temp >= 3696 && temp <= 3704) {
                testCount++;
            } else {
                testCount = -1;
                doBleCallback(BleCallback.BleStatus.TEST_VINCA2_TEMP_ERROR,
                        "第二次校温失败：" + temp + "，正常范围：36.96~37.04，请重新校准");
            }
        } else if (testCount == 2) {
            if (temp >= 4142 && temp <= 4158) {
                // A third pass also returns to idle, so a new run needs another CONNECTED.
                testCount = -1;
                doBleCallback(BleCallback.BleStatus.TEST_VINCA2_TEMP_SUC, "三次校温通过");
            } else {
                testCount = -1;
                doBleCallback(BleCallback.BleStatus.TEST_VINCA2_TEMP_ERROR,
                        "第三次校温失败：" + temp + "，正常范围：41.42~41.58，请重新校准");
            }
        }
    }

    @Override
    protected void doBleCallback(BleCallback.BleStatus bleStatue, Object object) {
        super.doBleCallback(bleStatue, object);
        // Counters are reset after the base class has queued the CONNECTED notification but before
        // listeners run on the handler thread.
        if (bleStatue == BleCallback.BleStatus.CONNECTED) {
            testCount = 0;
            count = 0;
        }
    }
}
