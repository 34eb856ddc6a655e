/*
 * Turns notifications from a growth-measuring device into separate height and weight records and
 * reports them through doBleCallback. The base class BelvatixBleDeviceImpl calls getBleAction to
 * pick the action implementation and calls handleData for each incoming characteristic value.
 * handleData forwards only the measurement characteristic to receiveGrowp. receiveGrowp decodes
 * the packet with GrowpServiceUtil, corrects the timestamp using the static
 * ReadDeviceTimeRequest.deviceTimeOffset, and emits a MEASURE_GET callback for each positive
 * reading.
 */
package com.bm.android.thermometer.ble.base;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.bodystatus.Growth;
import cn.belvatix.be.unit.LengthUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.ClsUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.impl.GrowpBleActionImpl;
import com.bm.android.thermometer.ble.action.impl.TestGrowpBleActionImpl;
import com.bm.android.thermometer.ble.action.request.ReadDeviceTimeRequest;
import com.bm.android.thermometer.ble.model.Growp;
import com.bm.android.thermometer.ble.utils.GrowpServiceUtil;
import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.UUID;

public class GrowpBleDeviceImpl extends BelvatixBleDeviceImpl {

    public GrowpBleDeviceImpl(Context context, DeviceType deviceType, boolean isTest) {
        super(context, deviceType, isTest);
    }

    @Override
    protected IBleAction getBleAction(DeviceType deviceType, boolean isTest) {
        // isTest selects a test action implementation instead of the real one.
        if (isTest) {
            return new TestGrowpBleActionImpl(deviceType);
        } else {
            return new GrowpBleActionImpl(deviceType);
        }
    }

    @Override
    protected void handleData(String mac, UUID characteristicUUID, byte[] value) {
        // Values from any other characteristic are ignored.
        if (Constants.UUID_GROWP_MEASUREMENT.equals(characteristicUUID)) {
            receiveGrowp(value);
        }
    }

    private void receiveGrowp(byte[] value) {
        double height = GrowpServiceUtil.getHeight(value);
        double weight = GrowpServiceUtil.getWeight(value);
        int timestamp = GrowpServiceUtil.getTimestamp(value);
        int currentTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis());
        // A device timestamp between the fixed lower bound and the current time is kept as is.
        // Anything else is treated as relative to the device clock and shifted by
        // deviceTimeOffset, so timestamp 500 with offset 1500000000 is saved as 1500000500. Unlike
        // the Ivy handler, the result is not capped at the current time.
        int saveTimestamp = (timestamp >= 1420041600 && timestamp <= currentTimestamp) ? timestamp :
                (ReadDeviceTimeRequest.deviceTimeOffset + timestamp);
        Logger.i("ble receive data:" + ClsUtil.bytes2HexString(value) + ", height:" + height + ", weight:"
                + weight + ", saveTime:" + TimeUtil.showFullFormat(context, new Date(TimeUtil.getTimeInMillis
                (saveTimestamp))) + ", originalTimestamp : " + timestamp);
        // Height and weight each become their own Growp record with the same measure time, so one
        // packet yields zero, one or two callbacks. A zero or negative value means that reading is
        // skipped.
        if (height > 0) {
            Growp growp = new Growp();
            Growth growth = new Growth();
            growth.setHeight(height);
            growth.setLengthUnit(LengthUnit.CM.getValue());
            // The detail field holds the Growth serialized as JSON, with height tagged in
            // centimeters.
            growp.setDetail(GsonUtil.getGson().toJson(growth));
            growp.setMeasureTimestamp(saveTimestamp);
            // createTime is the connection time kept by the base class, not the measurement time.
            growp.setCreateTime(connectTime);
            doBleCallback(BleCallback.BleStatus.MEASURE_GET, growp);
        }
        if (weight > 0) {
            Growp growp = new Growp();
            Growth growth = new Growth();
            growth.setWeight(weight);
            growth.setWeightUnit(WeightUnit.KILOGRAM.getValue());
            growp.setDetail(GsonUtil.getGson().toJson(growth));
            growp.setMeasureTimestamp(saveTimestamp);
            growp.setCreateTime(connectTime);
            doBleCallback(BleCallback.BleStatus.MEASURE_GET, growp);
        }
    }
}
