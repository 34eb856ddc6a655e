/*
 * Declares the device-specific steps that BleActionManager can queue. Each method builds the
 * ordered list of BleRequest objects for one operation, which the manager appends to its queue and
 * sends one at a time.
 */
package com.bm.android.thermometer.ble.action;

import android.content.Context;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.MeasurementMode;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;

import java.util.List;

public interface IBleAction {
    // 连接后需要得到的信息
    List<BleRequest> doAfterConnect(String mac);

    // 从设备中读取数据
    List<BleRequest> initData(Context context, boolean switchOriginalTemperature);

    // 开始测量
    List<BleRequest> startMeasure(boolean start);

    // 设置提醒
    List<BleRequest> setAlarm(AlarmTimeModel alarmTimeModel);

    // 得到电量
    List<BleRequest> getBatteryLevel();

    // OTA
    List<BleRequest> doOta();

    // 睡眠
    List<BleRequest> makeDeviceSleep();

    // 进入debug
    List<BleRequest> enterDebugMode();

    // 退出debug
    List<BleRequest> quitDebugMode();

    // 触发蜂鸣
    List<BleRequest> triggerBeep();

    // 测试失败
    List<BleRequest> testFail();

    // 测试
    List<BleRequest> doTest();

    // 测试完成
    List<BleRequest> doTestDone();

    // 单位设置
    List<BleRequest> setUnit(byte[] unit);

    // 音量设置
    List<BleRequest> setVolume(Device.Volume volume);

    // 测量模式设置
    List<BleRequest> setMeasureModel(MeasurementMode mode);

    // 接收数据后回复
    List<BleRequest> replyReceiveData();

    // 蝴蝶飞设置
    List<BleRequest> initButterFlySetting();

    // 设置设备时间
    List<BleRequest> setButterFlyTime();

    /**
     * Builds the requests that read stored history data; BleActionManager.readHistoryData queues
     * them like the others.
     */
    List<BleRequest> readHistoryData();
}
