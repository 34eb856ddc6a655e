/*
 * Decodes strip-test measurements from Ivy devices into StripTestResult objects and reports them
 * as IVY_MEASURE_GET. The base class picks the action through getBleAction and feeds each
 * notification to handleData, which forwards only the measurement characteristic to
 * receiveIvyData. receiveIvyData reads the mode, result type, raw and calculated LH values and the
 * timestamp with IvyServiceUtil. It corrects the timestamp using the static
 * ReadDeviceTimeRequest.deviceTimeOffset. The result subclass it builds depends on the device type
 * and, for IVY2, on the strip type.
 */
package com.bm.android.thermometer.ble.base;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.bodystatus.FSHTestResult;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.ClsUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.impl.IvyBleActionImpl;
import com.bm.android.thermometer.ble.action.impl.TestIvyBleActionImpl;
import com.bm.android.thermometer.ble.action.request.ReadDeviceTimeRequest;
import com.bm.android.thermometer.ble.utils.IvyServiceUtil;
import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.UUID;

public class IvyBleDeviceImpl extends BelvatixBleDeviceImpl {

    public IvyBleDeviceImpl(Context context, DeviceType deviceType, boolean isTest) {
        super(context, deviceType, isTest);
    }

    @Override
    protected IBleAction getBleAction(DeviceType deviceType, boolean isTest) {
        if (isTest) {
            return new TestIvyBleActionImpl(deviceType);
        } else {
            return new IvyBleActionImpl(deviceType);
        }
    }

    @Override
    protected void handleData(String mac, UUID characteristicUUID, byte[] value) {
        if (Constants.UUID_IVY_MEASUREMENT.equals(characteristicUUID)) {
            receiveIvyData(value);
        }
    }

    private void receiveIvyData(byte[] value) {
        // The mode is read only for the log line.
        int mode = IvyServiceUtil.getIvyMode(value);
        int resultType = IvyServiceUtil.getLHResultType(value); //结果类型
        float originalValue = IvyServiceUtil.getOriginalValue(deviceType, value);
        int lh = IvyServiceUtil.getIvyCalcValue(deviceType, value);
        int timestamp = IvyServiceUtil.getTimestamp(value);
        int currentTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis());
        // Same rule as the growth device: a timestamp between the fixed lower bound and now is
        // kept, and any other timestamp gets deviceTimeOffset added.
        int saveTimestamp = (timestamp >= 1420041600 && timestamp <= currentTimestamp) ? timestamp :
                (ReadDeviceTimeRequest.deviceTimeOffset + timestamp);
        // The shifted value is then capped at now, so a result is never dated in the future. For
        // example, a value that lands 60 seconds ahead is saved as the current time.
        saveTimestamp = (saveTimestamp > currentTimestamp) ? currentTimestamp : saveTimestamp;
        Logger.i("ble receive data:" + ClsUtil.bytes2HexString(value) + ", mode:" + mode + ", resultType:"
                + resultType + ", lh:" + lh + ", originalValue:" + originalValue + ", saveTime:" + TimeUtil
                .showFullFormat(context, new Date(TimeUtil.getTimeInMillis(saveTimestamp)))
                + ", originalTimestamp : " + timestamp);
        if (resultType == StripTestResult.ResultType.UNKNOWN.getValue()) { // the device's unreadable result (type 4) is dropped
            return;
        }
        // Devices other than IVY2 always produce an ovulation result flagged FROM_DEVICE.
        StripTestResult result = new OvulationTestResult();
        result.setFlag(StripTestResult.Flag.FROM_DEVICE.getValue());
        if (deviceType == DeviceType.IVY2) {
            //Ivy2的解析
            int stripType = IvyServiceUtil.getPaperType(value);
            // On IVY2, an HCG strip gives a pregnancy result and an FSH strip gives an FSH result.
            // Any other strip type keeps the ovulation result. In every case the flag becomes
            // FROM_IVY_2.
            if (stripType == StripTestResult.StripType.HCG.getValue()) {
                result = new PregnancyTestResult();
            } else if (stripType == StripTestResult.StripType.FSH.getValue()) {
                result = new FSHTestResult();
            }
            result.setFlag(StripTestResult.Flag.FROM_IVY_2.getValue());
        }
        result.setResultType(resultType);
        result.setTimestamp(saveTimestamp);
        result.setTimezone(TimeUtil.getDefaultTimeZoneValue());
        // Only ovulation results carry the LH values, so lh and originalValue are dropped for
        // pregnancy and FSH strips. originalValue is truncated from float to int, so 12.7 is
        // stored as 12.
        if (result instanceof OvulationTestResult) {
            OvulationTestResult ovulationTestResult = (OvulationTestResult) result;
            ovulationTestResult.setLh(lh);
            ovulationTestResult.setOriginalValue((int) originalValue);
        }
        doBleCallback(BleCallback.BleStatus.IVY_MEASURE_GET, result);
    }
}
