/*
 * Builds ordered lists of BleRequest objects, one list for each thermometer operation: the steps
 * after connecting, the full initialization, and single commands such as alarm, volume, unit,
 * measure mode, OTA preparation and debug mode. The class only builds these lists for a caller to
 * run, and every method returns a new ArrayList, empty rather than null when there is nothing to
 * do. Its only state is deviceType, which it passes to most request constructors and to the
 * DeviceInformationServiceUtil capability checks. Protected helpers build reusable sequences, and
 * subclasses override addStartMeasureAction and addEndMeasureAction to change how measurement
 * starts and stops; initData, startMeasure and doOta then use those overrides.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.request.AlarmReadRequest;
import com.bm.android.thermometer.ble.action.request.AlarmWriteRequest;
import com.bm.android.thermometer.ble.action.request.BatteryRequest;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.CurrentTimeReadRequest;
import com.bm.android.thermometer.ble.action.request.CurrentTimeWriteRequest;
import com.bm.android.thermometer.ble.action.request.CurrentVoltageRequest;
import com.bm.android.thermometer.ble.action.request.DebugInfoRequest;
import com.bm.android.thermometer.ble.action.request.EnterDebugModeRequest;
import com.bm.android.thermometer.ble.action.request.HardwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.IndoorTemperatureRequest;
import com.bm.android.thermometer.ble.action.request.MakeDeviceSleepRequest;
import com.bm.android.thermometer.ble.action.request.MeasureModelReReadRequest;
import com.bm.android.thermometer.ble.action.request.MeasureModelReadRequest;
import com.bm.android.thermometer.ble.action.request.MeasureModelWriteRequest;
import com.bm.android.thermometer.ble.action.request.QuitDebugModeRequest;
import com.bm.android.thermometer.ble.action.request.ReadDeviceTimeRequest;
import com.bm.android.thermometer.ble.action.request.ReadSuccessFlagRequest;
import com.bm.android.thermometer.ble.action.request.RefreshAlarmRequest;
import com.bm.android.thermometer.ble.action.request.RefreshCurrentTimeRequest;
import com.bm.android.thermometer.ble.action.request.RefreshCurrentVoltageRequest;
import com.bm.android.thermometer.ble.action.request.RefreshDebugInfoRequest;
import com.bm.android.thermometer.ble.action.request.RefreshIndoorTemperature;
import com.bm.android.thermometer.ble.action.request.RefreshMeasureModelRequest;
import com.bm.android.thermometer.ble.action.request.RefreshProductInfoRequest;
import com.bm.android.thermometer.ble.action.request.RefreshVoiceRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.SampleIndicationRequest;
import com.bm.android.thermometer.ble.action.request.SampleNotificationRequest;
import com.bm.android.thermometer.ble.action.request.SoftwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.TemperatureIndicationRequest;
import com.bm.android.thermometer.ble.action.request.TemperatureIntervalRequest;
import com.bm.android.thermometer.ble.action.request.TemperatureNotificationRequest;
import com.bm.android.thermometer.ble.action.request.TriggerBeepRequest;
import com.bm.android.thermometer.ble.action.request.UnitWriteRequest;
import com.bm.android.thermometer.ble.action.request.VolumeReadRequest;
import com.bm.android.thermometer.ble.action.request.VolumeWriteRequest;
import com.bm.android.thermometer.ble.action.request.test.TestFailRequest;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.ble.utils.AlarmTimeServiceUtil;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.ble.utils.VolumeServiceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BleActionImpl implements IBleAction{

    /**
     * Set once in the constructor and shared by every builder; protected so that subclasses pass
     * the same device type to their own requests.
     */
    protected DeviceType deviceType;

    public BleActionImpl(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Right after connecting, queues only a battery read and then a software revision read that
     * carries the mac. Device capabilities are not checked here, so the list always holds these
     * two requests.
     */
    @Override
    public List<BleRequest> doAfterConnect(String mac) {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new BatteryRequest(deviceType));
        bleRequests.add(new SoftwareRevisionRequest(deviceType, mac));
        return bleRequests;
    }

    /**
     * 初始化。
     * @param context
     * @param isSnifferMode
     * @return
     */
    @Override
    public List<BleRequest> initData(Context context, boolean isSnifferMode) {
        // Each optional block runs only if its DeviceInformationServiceUtil check passes, and
        // starting measurement is always added last, after every setup request. If every check
        // fails, the list still holds the five time-sync requests plus three start-measure
        // requests, or five in sniffer mode: 8 or 10 in all.
        List<BleRequest> bleRequests = new ArrayList<>();
        // info service
        if (DeviceInformationServiceUtil.canReadProductInfo(context, deviceType)) {
            // Product info is refreshed first, and then the success-flag read follows it in the
            // same block.
            bleRequests.add(new RefreshProductInfoRequest(deviceType));
            bleRequests.add(new ReadSuccessFlagRequest(deviceType));
        }
        if (DeviceInformationServiceUtil.canGetSN(context, deviceType)) {
            bleRequests.add(new HardwareRevisionRequest(deviceType));
            bleRequests.add(new SNRevisionRequest(deviceType));
        }
        // set system time
        bleRequests.addAll(addUpdateTime());
        // set volume
        if (DeviceInformationServiceUtil.canSetVolume(context, deviceType)) {
            // Writes the volume stored in the app settings; this path does not read it back.
            bleRequests.addAll(setVoiceAction(context));
        }
        // set alarm
        if (DeviceInformationServiceUtil.canOpenAlarm(context, deviceType)) {
            // set alarm
            bleRequests
                    .addAll(addAlarmAction(AlarmTimeModel.getSingle(context)));
        }
        // set measure mode
        if (DeviceInformationServiceUtil.canSetMeasureModel(context, deviceType)) {
            // Only reads the device's current measure mode here; setMeasureModel is the path that
            // writes one.
            bleRequests.addAll(getMeasureModel());
        }
        // debug info
        if (DeviceInformationServiceUtil.canThermometerGetDebugInfo(context, deviceType)) {
            // debug info
            bleRequests.add(new RefreshDebugInfoRequest());
            // The debug block queues three refresh-then-read pairs in a fixed order: debug info,
            // current voltage, then indoor temperature.
            bleRequests.add(new DebugInfoRequest(deviceType));
            // current voltage
            bleRequests.add(new RefreshCurrentVoltageRequest());
            bleRequests.add(new CurrentVoltageRequest(deviceType));
            // get indoor temperature
            bleRequests.add(new RefreshIndoorTemperature());
            bleRequests.add(new IndoorTemperatureRequest(deviceType));
        }
        // start measure
        bleRequests.addAll(addStartMeasureAction(isSnifferMode));
        return bleRequests;
    }

    /**
     * 设置闹钟。
     * @return
     */
    @Override
    public List<BleRequest> setAlarm(AlarmTimeModel alarmTimeModel) {
        // Returns the three-request alarm sequence from addAlarmAction: write, refresh, read-back.
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.addAll(addAlarmAction(alarmTimeModel));
        return bleRequests;
    }

    /**
     * 开启测量。
     * @param sniffer        监听
     * @return
     */
    @Override
    public List<BleRequest> startMeasure(boolean sniffer) {
        // 设置监听参数
        List<BleRequest> bleRequests = new ArrayList<>();
        // Same tail as initData, so a later start enables the same notifications as the start
        // during initialization.
        bleRequests.addAll(addStartMeasureAction(sniffer));
        return bleRequests;
    }

    /**
     * 获取电量。
     * @return
     */
    @Override
    public List<BleRequest> getBatteryLevel() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new BatteryRequest(deviceType));
        return bleRequests;
    }

    /**
     * 升级OTA。
     * @return
     */
    @Override
    public List<BleRequest> doOta() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // 停止测量
        bleRequests.addAll(addEndSampleDataAction());
        bleRequests.addAll(addEndMeasureAction());
        return bleRequests;
    }

    /**
     * set device to sleep
     * @return
     */
    @Override
    public List<BleRequest> makeDeviceSleep() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new MakeDeviceSleepRequest());
        return bleRequests;
    }

    /**
     * enter debug mode
     * @return
     */
    @Override
    public List<BleRequest> enterDebugMode() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new EnterDebugModeRequest());
        return bleRequests;
    }

    /**
     * quit debug mode
     * @return
     */
    @Override
    public List<BleRequest> quitDebugMode() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new QuitDebugModeRequest());
        return bleRequests;
    }

    /**
     * 触发蜂鸣器。
     * @return
     */
    @Override
    public List<BleRequest> triggerBeep() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new TriggerBeepRequest());
        return bleRequests;
    }

    /**
     * notify the device that the test failed。
     * @return
     */
    @Override
    public List<BleRequest> testFail() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Like the other single-command methods above, it queues exactly one request and no
        // read-back.
        bleRequests.add(new TestFailRequest());
        return bleRequests;
    }

    @Override
    public List<BleRequest> doTest() {
        // No test steps for this device family; an empty list leaves the caller nothing to run.
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> doTestDone() {
        return new ArrayList<>();
    }

    /**
     * 监听测量。
     * @param isSnifferMode 监听模式
     * @return
     */
    protected List<BleRequest> addStartMeasureAction(boolean isSnifferMode) {
        // In sniffer mode the two sample-data requests come first. Temperature notification,
        // indication and an interval of (1, 0) follow. Example: isSnifferMode false gives 3
        // requests, true gives 5.
        List<BleRequest> bleRequests = new ArrayList<>();
        // 监听测量
        if (isSnifferMode) {
            bleRequests.addAll(addStartSampleDataAction());
        }
        bleRequests.add(new TemperatureNotificationRequest(true));
        bleRequests.add(new TemperatureIndicationRequest(
                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
        // Uses the same request type that addEndMeasureAction sends with (0, 0) to stop
        // measurement.
        bleRequests.add(new TemperatureIntervalRequest(1,0));
        return bleRequests;
    }

    /**
     * 开启采样数据。
     * @return
     */
    protected List<BleRequest> addStartSampleDataAction() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // 开启采样数据Notify
        bleRequests.add(new SampleNotificationRequest(true));
        // Notification is enabled on the request first, and then the indication descriptor value
        // is written.
        bleRequests.add(new SampleIndicationRequest(
                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
        return bleRequests;
    }

    /**
     * 停止测量。
     * @return
     */
    protected List<BleRequest> addEndMeasureAction() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Reverses the start order: the interval request goes first with (0, 0), and then
        // notification and indication are switched off.
        bleRequests.add(new TemperatureIntervalRequest(0,0));
        bleRequests.add(new TemperatureNotificationRequest(false));
        bleRequests.add(new TemperatureIndicationRequest(
                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
        return bleRequests;
    }

    /**
     * 停止采样数据。
     * @return
     */
    private List<BleRequest> addEndSampleDataAction() {
        // Private, so subclasses cannot change it; doOta is its only caller here.
        List<BleRequest> bleRequests = new ArrayList<>();
        // 关闭采样数据Notify
        bleRequests.add(new SampleNotificationRequest(false));
        bleRequests.add(new SampleIndicationRequest(
                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
        return bleRequests;
    }

    /**
     * 设置闹钟。
     * @return
     */
    protected List<BleRequest> addAlarmAction(AlarmTimeModel alarmTimeModel) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // The alarm is encoded once, and the same byte array goes to both the write and the later
        // read request, so the read-back is built from exactly the bytes that were sent.
        final byte[] data = AlarmTimeServiceUtil.generateSendData(alarmTimeModel);
        bleRequests.add(new AlarmWriteRequest(data));
        bleRequests.add(new RefreshAlarmRequest());
        bleRequests.add(new AlarmReadRequest(data));
        return bleRequests;
    }

    /**
     * 同步系统时钟。
     * @return
     */
    protected List<BleRequest> addUpdateTime() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // The first refresh and read happen before the write, so the device's existing time is
        // read before it is changed.
        bleRequests.add(new RefreshCurrentTimeRequest());
        bleRequests.add(new ReadDeviceTimeRequest());
        // Computed once, so the write and the final read-back request carry the same value even if
        // the clock moves on while the list is built.
        int time = TimeUtil.getTimestamp(Calendar.getInstance().getTimeInMillis());
        bleRequests.add(new CurrentTimeWriteRequest(time));
        // A second refresh is needed before the read-back, because the first refresh came before
        // the write.
        bleRequests.add(new RefreshCurrentTimeRequest());
        bleRequests.add(new CurrentTimeReadRequest(time));
        return bleRequests;
    }

    /**
     * 设置音量。
     * @return
     */
    private List<BleRequest> setVoiceAction(Context context) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // The volume comes from the stored setting for this device type, not from a caller
        // argument.
        Device.Volume setModel = VolumeServiceUtil.getVolume(context, deviceType);

        bleRequests.add(new VolumeWriteRequest(setModel));
        return bleRequests;
    }

    /**
     * refresh voice.
     * @return
     */
    private List<BleRequest> addRefreshVoiceAction() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new RefreshVoiceRequest());
        bleRequests.add(new VolumeReadRequest(deviceType));

        return bleRequests;
    }

    @Override
    public List<BleRequest> setUnit(byte[] data) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Sends the caller's bytes unchanged; nothing here checks their length or content.
        bleRequests.add(new UnitWriteRequest(data));
        return bleRequests;
    }

    /**
     * 只设置音量。
     * @param setModel
     * @return
     */
    @Override
    public List<BleRequest> setVolume(Device.Volume setModel) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Write only, with no refresh or read-back, unlike setMeasureModel below.
        bleRequests.add(new VolumeWriteRequest(setModel));
        return bleRequests;
    }

    /**
     * 获取测量模式。
     * @return
     */
    private List<BleRequest> getMeasureModel() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new RefreshMeasureModelRequest());
        bleRequests.add(new MeasureModelReadRequest(deviceType));
        return bleRequests;
    }

    /**
     * 设置测量模式。
     * @return
     */
    @Override
    public List<BleRequest> setMeasureModel(MeasurementMode mode) {
        // Write, refresh, then a re-read that also gets the requested mode, so the read can be
        // matched against what was written.
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new MeasureModelWriteRequest(mode));
        bleRequests.add(new RefreshMeasureModelRequest());
        bleRequests.add(new MeasureModelReReadRequest(deviceType, mode));
        return bleRequests;
    }

    @Override
    public List<BleRequest> replyReceiveData() {
        // This method and the three below return empty lists for this device family;
        // ButterFlyBleActionImpl supplies requests for all four.
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> initButterFlySetting() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> setButterFlyTime() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> readHistoryData() {
        return new ArrayList<>();
    }
}
