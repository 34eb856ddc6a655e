/*
 * Runs a thermometer's BLE operations one at a time from a first-in, first-out queue of BleRequest
 * objects. start collects the characteristics of the known services, queues the post-connect
 * requests built by IBleAction and arms a 60-second timeout. Each public command appends the
 * requests its action interface builds and then calls doAction. doAction sends the head request
 * through BleGattInteraction and then waits, because curBleRequest stays set until doNextAction or
 * clearRequest resets it. reDoAction resends the held request until the retry limit is reached, at
 * which point the whole queue fails.
 */
package com.bm.android.thermometer.ble.action;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.basic.util.Callback;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.ivy.Mode;
import com.bm.android.thermometer.ble.base.BleConnection;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleActionManager {
    private static final int RE_DO_ACTION_MAX = 3;// 如果之前的操作不能得到信息，在这里进行重新操作最大计数
    private IBleAction bleAction;// 体温枪具体动作
    private IIvyResultAction resultAction;
    private IDfuOtaAction dfuOtaAction;
    private BleConnection.IResponse response;// 蓝牙设备返回后的响应
    private final List<BleRequest> bleRequestList = new ArrayList<>();// 体温枪需要做的动作合集
    private final BleGattInteraction bleGattInteraction = new BleGattInteraction();// 蓝牙交互
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();// GATT所有的Characteristic
    private BluetoothGatt bluetoothGatt;
    private BleRequest curBleRequest;// 目前正在进行的体温枪操作
    private boolean switchOriginalTemperature;// 用于判断接收到的温度是否用原点温度
    private Context context;
    /**
     * Handler() binds to the Looper of the thread that builds this manager, so the timeout and the
     * delayed sends run on that thread.
     */
    private final Handler timeoutHandler = new Handler();
    private final Handler delayHandler = new Handler();
    /**
     * Fires only if the queue has not been found empty within 60 seconds of start; it drops every
     * pending request and reports OPERATE_FAIL.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            clearRequest();
            response.refreshView(BleCallback.BleStatus.OPERATE_FAIL);
        }
    };
    /**
     * Sends the held curBleRequest after its delay; since curBleRequest is already set, doAction
     * calls made during the wait return early instead of starting another request.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            doInteractive();
        }
    };
    private int reDoActionCount;// 当前重新计数
    private boolean reDoPending;// set by reDoAction for the next doAction call only

    /**
     * start and the command methods call bleAction and response without a null check; the Ivy and
     * DFU actions are optional and are set later.
     */
    public BleActionManager(Context context, BleConnection.IResponse response, IBleAction bleAction) {
        this.context = context;
        this.response = response;
        this.bleAction = bleAction;
    }

    public void setIvyResultAction(IIvyResultAction resultAction) {
        this.resultAction = resultAction;
    }

    public void setDfuOtaAction(IDfuOtaAction dfuOtaAction) {
        this.dfuOtaAction = dfuOtaAction;
    }

    /**
     * Must run before the commands, because it fills the gatt and the characteristics map that
     * every send uses. clearRequest runs after the service scan and before queueing, so requests
     * left from an earlier connection are dropped. The timeout is armed only here.
     */
    public void start(DeviceType deviceType, BluetoothGatt bluetoothGatt, boolean switchOriginalTemperature, Callback callback) {
        this.bluetoothGatt = bluetoothGatt;
        this.switchOriginalTemperature = switchOriginalTemperature;

        handlerGattServices(bluetoothGatt.getServices(), callback);

        clearRequest();
        bleRequestList.addAll(bleAction.doAfterConnect(bluetoothGatt.getDevice().getAddress()));

        // This is cancelled in getAction once the queue is found empty, or by clearRequest.
        timeoutHandler.postDelayed(timeoutRunnable, 60 * 1000L);
        doAction();
    }

    /**
     * Queued behind any pending work; the flag saved by start is passed on to the action.
     */
    public void initData() {
        bleRequestList.addAll(bleAction.initData(context, switchOriginalTemperature));
        doAction();
    }

    /**
     * 处理GATT中提供的服务对象中的特征对象。
     */
    private void handlerGattServices(List<BluetoothGattService> gattServices, Callback callback) {
        // A null list returns before the map is cleared, so characteristics from an earlier scan
        // stay in place.
        if (gattServices == null)
            return;

        this.characteristics.clear();
        UUID uuid;

        for (BluetoothGattService gattService : gattServices) {
            uuid = gattService.getUuid();

            // Only characteristics of the listed services can be sent to; a request for any other
            // UUID is skipped by doInteractive.
            if (isServiceUuid(uuid)) {
                List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();

                for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                    characteristics.put(gattCharacteristic.getUuid(), gattCharacteristic);
                }
            }
            // The callback runs for every service, matched or not, and always with true.
            callback.doCallback(true, gattService);
        }
    }

    private boolean isServiceUuid(UUID uuid) {
        return Constants.UUID_HEALTH_THERMOMETER_SERVICE.equals(uuid) ||
                Constants.UUID_BATTERY_SERVICE.equals(uuid) ||
                Constants.UUID_CUSTOM_SERVICE.equals(uuid) ||
                Constants.UUID_CURRENT_TIME_SERVICE.equals(uuid) ||
                Constants.UUID_DEVICE_INFORMATION_SERVICE.equals(uuid) ||
                Constants.UUID_REFERENCE_TIME_UPDATE_SERVICE.equals(uuid) ||
                Constants.UUID_GROWP_SERVICE.equals(uuid) ||
                Constants.UUID_QINGNIU_CUSTOM_SERVICE.equals(uuid) ||
                Constants.UUID_REFERENCE_SECURE_DFU_SERVICE.equals(uuid);
    }

    public void end() {
        this.clearRequest();
    }

    /**
     * 清除所有动作的请求
     */
    public void clearRequest() {
        this.bleRequestList.clear();
        this.curBleRequest = null;
        this.reDoActionCount = 0;
        this.timeoutHandler.removeCallbacks(timeoutRunnable);
        this.delayHandler.removeCallbacks(delayRunnable);
    }

    /**
     * Like each command method below, it appends to the tail and starts sending only if nothing is
     * in flight; otherwise the new requests wait until doNextAction frees the slot.
     */
    public void startMeasure(boolean start) {
        this.bleRequestList.addAll(bleAction.startMeasure(start));
        doAction();
    }

    public void setAlarm(final AlarmTimeModel model) {
        this.bleRequestList.addAll(bleAction.setAlarm(model));
        doAction();
    }

    public void getBatteryLevel() {
        this.bleRequestList.addAll(bleAction.getBatteryLevel());
        doAction();
    }

    public void doOta() {
        this.bleRequestList.addAll(bleAction.doOta());
        doAction();
    }

    public void makeDeviceSleep() {
        this.bleRequestList.addAll(bleAction.makeDeviceSleep());
        doAction();
    }

    public void enterDebug() {
        this.bleRequestList.addAll(bleAction.enterDebugMode());
        doAction();
    }

    public void quitDebug() {
        this.bleRequestList.addAll(bleAction.quitDebugMode());
        doAction();
    }

    public void triggerBeep() {
        this.bleRequestList.addAll(bleAction.triggerBeep());
        doAction();
    }

    public void testFail() {
        this.bleRequestList.addAll(bleAction.testFail());
        doAction();
    }

    public void doTest() {
        this.bleRequestList.addAll(bleAction.doTest());
        doAction();
    }

    public void doTestDone() {
        this.bleRequestList.addAll(bleAction.doTestDone());
        doAction();
    }

    public void setUnit(final byte[] unit) {
        this.bleRequestList.addAll(bleAction.setUnit(unit));
        doAction();
    }

    public void setVolume(final Device.Volume volume) {
        this.bleRequestList.addAll(bleAction.setVolume(volume));
        doAction();
    }

    public void setMeasureModel(final MeasurementMode measurementMode) {
        this.bleRequestList.addAll(bleAction.setMeasureModel(measurementMode));
        doAction();
    }

    public void replyReceiveData() {
        this.bleRequestList.addAll(bleAction.replyReceiveData());
        this.doAction();
    }

    public void setButterFlyParam() {
        this.bleRequestList.addAll(bleAction.initButterFlySetting());
        this.doAction();
    }

    public void setButterFlyTime() {
        this.bleRequestList.addAll(bleAction.setButterFlyTime());
        this.doAction();
    }

    public void readHistoryData() {
        bleRequestList.addAll(bleAction.readHistoryData());
        doAction();
    }

    /**
     * Does nothing if no Ivy action was set; enableDfuSecureIndicator below follows the same rule
     * for the DFU action.
     */
    public void getIvyResult() {
        if (resultAction != null) {
            this.bleRequestList.addAll(resultAction.getIvyResult());
            doAction();
        }
    }

    public void setIvyDeviceMode(Mode mode) {
        if (resultAction != null) {
            this.bleRequestList.addAll(resultAction.setIvyDeviceMode(mode));
            doAction();
        }
    }

    public void enableDfuSecureIndicator() {
        if (dfuOtaAction != null) {
            this.bleRequestList.addAll(dfuOtaAction.enableDfuSecureIndicator());
            doAction();
        }
    }

    /**
     * 对下一步进行操作。
     */
    public void doNextAction() {
        // Clearing curBleRequest is what lets doAction take the next queued request, and the retry
        // count restarts at zero for it.
        this.reDoActionCount = 0;
        this.curBleRequest = null;
        this.doAction();
    }

    /**
     * 重新再进行一次操作。
     */
    public void reDoAction() {
        // With RE_DO_ACTION_MAX at 3, the first and second calls resend the held request, and the
        // third clears the queue and reports OPERATE_FAIL.
        this.reDoActionCount++;
        this.reDoPending = true;
        this.doAction();
    }

    private void doAction() {
        // reDoPending limits the retry branch to the doAction call made by reDoAction, so commands
        // that arrive while the retry count is nonzero only queue.
        if (reDoActionCount > 0 && this.reDoPending) {
            this.reDoPending = false;
            if (reDoActionCount >= RE_DO_ACTION_MAX) {
                clearRequest();
                // 操作失败
                response.refreshView(BleCallback.BleStatus.OPERATE_FAIL);
                Logger.w("ble connect failed, over reDoAction times");
                return;
            } else if (this.curBleRequest != null) {
                Logger.w("ble reDoAction : " + this.curBleRequest.getCharacteristicUUID());
                doInteractive(this.curBleRequest);
                return;
            }
        }

        // Only one request may be in flight at a time.
        if (this.curBleRequest != null)
            return;

        // getAction returns null on an empty queue, and doInteractive then stores null as
        // curBleRequest, leaving the manager idle.
        this.doInteractive(this.getAction());
    }

    /**
     * 得到新的操作内容
     *
     * @return 操作内容
     */
    private BleRequest getAction() {
        // Removes the head, so requests go out in the order they were queued.
        if (this.bleRequestList.size() > 0) {
            return this.bleRequestList.remove(0);
        } else {
            // 没有剩余的操作
            timeoutHandler.removeCallbacks(timeoutRunnable);
            return null;
        }
    }

    private void doInteractive(BleRequest bleRequest) {
        // The request is held here, before any delay, and this held request is what reDoAction
        // resends.
        this.curBleRequest = bleRequest;

        if (this.curBleRequest == null)
            return;

        // A delayActionTime of 500 posts delayRunnable to send the request 500 ms later; zero or
        // less sends it now.
        if (curBleRequest.getDelayActionTime() > 0) {
            Logger.i("ble do delay action : " + curBleRequest.getDelayActionTime());
            delayHandler.postDelayed(delayRunnable, curBleRequest.getDelayActionTime());
        } else {
            doInteractive();
        }

    }

    private void doInteractive() {
        if (this.curBleRequest == null)
            return;

        // true means the characteristic was found and the request issued, so the manager keeps it
        // held and waits.
        if (bleGattInteraction.doInteractive(this.bluetoothGatt,
                this.curBleRequest,
                this.characteristics,
                this.response)) {

            return;
        }

        // A request whose characteristic is not in the map is skipped: doNextAction resets the
        // retry count and moves on, so a run of such requests recurses through the queue.
        this.doNextAction();
    }

    /**
     * Returns the held request, or null when idle.
     */
    public BleRequest getCurBleRequest() {
        return curBleRequest;
    }

}
