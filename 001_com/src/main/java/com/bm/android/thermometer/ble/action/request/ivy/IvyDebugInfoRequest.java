package com.bm.android.thermometer.ble.action.request.ivy;

import android.content.Context;

import cn.belvatix.be.model.DeviceDebugInfo;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.IvyDetail;

import com.basic.util.ByteUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 获取IvyAmb调试信息
 */
public class IvyDebugInfoRequest extends BaseCustomReadRequest {

    public IvyDebugInfoRequest(DeviceType type) {
        this.deviceType = type;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        // A null read counts as done: returns true and leaves the debug info untouched.
        if (bytes == null)
            return true;

        // Needs at least 9 bytes (indices 0-8), or this throws ArrayIndexOutOfBoundsException. The
        // byte casts keep the sign, so a raw count of 200 (0xC8) reads as -56.
        short restartTimes = (short) bytes[0];  // 设备复位次数
        short measureTimes = (short) bytes[1];  // 设备启动测量次数
        short measureFailureTimes = (short) bytes[2];  // 设备启动测量失败次数
        short wakeUpTimes = (short) bytes[3];  // 设备启动唤醒次数
        short sleepTimes = (short) bytes[4];  // 设备启动休眠次数
        int firstInsertValue = ByteUtil.reverse(bytes[5], bytes[6]);  // 首次插入标记
        int referFailureValue = ByteUtil.reverse(bytes[7], bytes[8]);  // 参考失败记录

        // The counters go into the DeviceDebugInfo held for this device type.
        DeviceDebugInfo debugInfo = CustomServiceUtil.getDeviceInfo(deviceType);
        debugInfo.setRestartTimes(restartTimes);
        debugInfo.setMeasureTimes(measureTimes);
        debugInfo.setMeasureFailureTimes(measureFailureTimes);
        debugInfo.setWakeUpTimes(wakeUpTimes);
        debugInfo.setSleepTimes(sleepTimes);

        // The insert flag and reference failures are kept as the debug info's Ivy detail JSON,
        // which the later calibration-status read merges into (IVY1_5 replaces it with raw hex).
        IvyDetail detail = new IvyDetail();
        detail.setFirstInsertValue(firstInsertValue);
        detail.setReferFailureValue(referFailureValue);
        debugInfo.setIvyDetail(GsonUtil.getGson().toJson(detail));

        return true;
    }
}
