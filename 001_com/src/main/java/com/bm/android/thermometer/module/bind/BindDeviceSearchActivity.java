/*
 * Scans over Bluetooth for the thermometer model in deviceType, records whether pairing worked,
 * and sends the user to a success or failure screen. onCreate looks up the device, and for IVY
 * also an IVY1_5 device, then starts scanning through doWorking. In the finally block it registers
 * callbacks built by getBleCallback. Callback events go to bindAfterIvy, saveBindDevice or
 * bindResult, and bindResult always ends in end, which interceptIvy may cut short. scanDeviceList,
 * failedCount and startTime are shared across these steps, and unregister removes the callbacks
 * when the activity is destroyed.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindDeviceSearchBinding;
import com.bm.android.thermometer.module.bind.utils.BindUtils;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoStandardDialog;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索设备页
 */
public class BindDeviceSearchActivity extends BaseBindActivity {
    /**
     * The four IVY variants; interceptIvy only considers a wrong-model dialog when deviceType is
     * one of these.
     */
    public static final DeviceType[] IVY_ARRAY = new DeviceType[]{DeviceType.IVY, DeviceType.IVY1_5, DeviceType.IVY2, DeviceType.IVY301};

    /**
     * Lower-cased names of every device reported by SEND_SCAN_DEVICE_NAME while this screen is
     * open, duplicates included; isInScanDeviceList relies on the entries being lower case.
     */
    private List<String> scanDeviceList = new ArrayList<>();
    /**
     * Failure count for the IVY dual scan only; end shows the failure page for IVY when this is
     * exactly 2, so one failed scan of the pair is not reported on its own.
     */
    private int failedCount = 0;

    protected ActivityBindDeviceSearchBinding binding;


    /**
     * Device for deviceType; kept so the failure path and bindAfterIvy can destroy it.
     */
    protected BelvatixBleDevice bleDevice;
    /**
     * Set only when deviceType is IVY, so IVY and IVY1_5 hardware are scanned at the same time.
     */
    private BelvatixBleDevice bleDeviceIvy15;
    /**
     * Callback instances are stored so unregister removes exactly the objects that were
     * registered.
     */
    private BleCallback bleCallbackIvy15;
    private BleCallback bleCallback;


    /**
     * Start of the current scan attempt from TimeUtil, reset on every doWorking call and passed to
     * recordPair with the result.
     */
    private int startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_device_search);
        // deviceType comes from BaseBindActivity; without it there is nothing to search for, so
        // the screen closes before any Bluetooth work.
        if (deviceType == null) {
            finish();
            return;
        }
        binding.ivSearchBle.refreshDeviceType(deviceType);
        binding.tvSearchTip.setText(getString(R.string.femometer_step3, BelvatixBleDevice.Name.getDisplayName(context, deviceType)));

        try {
            // getBleDevice can throw NoDeviceExistException or NotSupportBleException; both close
            // the screen, the second after a toast.
            bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);
            if (deviceType == DeviceType.IVY) {
                bleDeviceIvy15 = BelvatixBLE.getInstance().getBleDevice(DeviceType.IVY1_5);
            }
            doWorking();
        } catch (NoDeviceExistException e) {
            e.printStackTrace();
            finish();
        } catch (NotSupportBleException e) {
            ToastUtil.showDefaultToast(R.string.ble_not_supported);
            finish();
        } finally {
            // The finally block still runs after a caught exception or finish(), but registers
            // only the devices that were actually looked up.
            if (bleDevice != null) {
                bleCallback = getBleCallback(deviceType);
                bleDevice.registerBleCallback(bleCallback);
            }
            if (bleDeviceIvy15 != null) {
                bleCallbackIvy15 = getBleCallback(DeviceType.IVY1_5);
                bleDeviceIvy15.registerBleCallback(bleCallbackIvy15);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callbacks so a destroyed activity no longer receives scan events.
        unregister();
    }

    private void unregister() {
        if (bleDevice != null) {
            bleDevice.unregisterBleCallback(bleCallback);
        }
        if (bleDeviceIvy15 != null) {
            bleDeviceIvy15.unregisterBleCallback(bleCallbackIvy15);
        }
    }

    /**
     * Starts scanning and may run many times: on retry from the permission dialog, when the
     * adapter turns on, and on return from the GPS, settings or Bluetooth requests. Each run
     * resets startTime.
     */
    protected void doWorking() {
        startTime = TimeUtil.getTimestamp(System.currentTimeMillis());

        try {
            if (bleDeviceIvy15 != null) {
                bleDeviceIvy15.scan();
            }
            // If the IVY1_5 scan throws, this main scan is skipped until the next retry.
            bleDevice.scan();
        } catch (NoPermissionException e) {
            // Missing permission shows a dialog whose callback reruns doWorking whatever value it
            // receives.
            BindUtils.showNoPermissionDialog(this, new Callback() {
                @Override
                public void doCallback(Boolean aBoolean, Object data) {
                    doWorking();
                }
            });
        } catch (NotEnableBleException e) {
            BindUtils.showRequestBleEnableDialog(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The search animation runs only while the screen is in the foreground.
        binding.ivSearchBle.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.ivSearchBle.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode : " + requestCode + ", resultCode : " + resultCode);
        // All three request codes just retry the scan; resultCode is only logged, so a refused
        // request leads to another attempt that throws again.
        if (requestCode == BelvatixBLE.REQUEST_OPEN_GPS_CODE) {
            doWorking();
        } else if (requestCode == BelvatixBLE.REQUEST_GOTO_SETTINGS_CODE) {
            doWorking();
        } else if (requestCode == BelvatixBLE.REQUEST_BLUETOOTH_CODE) {
            doWorking();
        }
    }

    /**
     * Builds a callback tagged with the given type, so getDeviceType() inside tells which of the
     * two IVY scans reported.
     */
    protected BleCallback getBleCallback(DeviceType deviceType) {
        return new BleCallback(deviceType) {
            @Override
            public void callback(BleStatus status, Object obj) {
                switch (status) {
                    case ADAPTER_STATE_ON:
                        doWorking();
                        break;
                    case ADAPTER_STATE_OFF:
                        BindUtils.showRequestBleEnableDialog(BindDeviceSearchActivity.this);
                        break;
                    case SCAN_SUC:
                    case LILAC_CONNECTED:
                        // On success, for IVY the dual scan is torn down first, then the pairing
                        // is recorded and points are checked.
                        bindAfterIvy(getDeviceType(), true);
                        saveBindDevice();
                        break;
                    case SCAN_FAIL:
                    case DISCONNECTED:
                    case LILAC_SCAN_TIMEOUT:
                        // Failure events carry an Integer; anything else is ignored. A value of 0
                        // while GPS is off shows the GPS dialog instead of recording a failure.
                        if (!(obj instanceof Integer)) {
                            return;
                        }
                        if ((int) obj == 0 &&
                                !BelvatixBLE.getInstance().isOpenGPS(BindDeviceSearchActivity.this)) {
                            BindUtils.showOpenGpsDialog(BindDeviceSearchActivity.this);
                            return;
                        }
                        bindAfterIvy(getDeviceType(), false);
                        bindResult(false);
                        break;
                    case SEND_SCAN_DEVICE_NAME:
                        if (!(obj instanceof String)) {
                            return;
                        }
                        // Lower-cased so isInScanDeviceList can match names without regard to
                        // case.
                        String deviceName = ((String) obj).toLowerCase();
                        scanDeviceList.add(deviceName);
                        break;
                }
            }
        };
    }

    /**
     * Records success, which also navigates through end, then asks PointEarnManager to check
     * points for the paired type. The switch uses the field deviceType, so any IVY-family success
     * counts as PAIR_IVY.
     */
    private void saveBindDevice() {
        // 记录绑定结果
        bindResult(true);
        // 奖励积分
        switch (deviceType) {
            case BASAL_THERMOMETER:
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PAIR_FEMOMETER);
                break;
            case VINCA2:
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PAIR_VINCA2);
                break;
            case IVY: // 绑定IVY的时候，返回了IVY和IVY1.5，这次算绑定到IVY
            case IVY1_5:
            case IVY2:
            case IVY301:
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PAIR_IVY);
                break;
            case BUTTERFLY:
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PAIR_BUTTERFLY);
                break;
            case LILAC:
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PAIR_FEMOMETER_LILAC);
                break;
            default:
                break;
        }
    }

    /**
     * IVY特殊逻辑: 同时扫描IVY和IVY1.5, 统计失败次数, 成功时销毁另一个设备
     */
    private void bindAfterIvy(DeviceType deviceType, boolean success) {
        // Acts only when the screen was opened for IVY; the parameter is the type of the device
        // that reported, while this.deviceType is the type being paired.
        if (this.deviceType != DeviceType.IVY) {
            return;
        }
        if (!success) {
            failedCount++;
        } else {
            // On success both callbacks are removed first so the other scan can no longer report;
            // then bleDevice is destroyed when the reporting type is IVY, otherwise
            // bleDeviceIvy15.
            unregister();
            if (deviceType == DeviceType.IVY) {
                bleDevice.destroy();
            }else{
                bleDeviceIvy15.destroy();
            }
        }
        Logger.i("bindAfterIvy, deviceType: " + deviceType + "; success: " + success + ";failed count: " + failedCount);
    }

    private void bindResult(boolean success) {
        // Every outcome is recorded with the user id, paired type and startTime; on failure
        // bleDevice is destroyed before end decides where to go.
        BindDeviceManager.INSTANCE.recordPair(BindDeviceSearchActivity.this, userStorage.getUserId(), deviceType, startTime, success);
        if (success) {
            Logger.i("ble bind success！！！");
        } else {
            Logger.i("ble bind failed！！！");
            if (bleDevice != null) {
                bleDevice.destroy();
            }
        }
        end(success);
    }

    @Override
    public void onBackPressed() {
        // 搜索的时候不能按返回
    }

    // 绑定结束后的处理
    protected void end(boolean success) {

        // interceptIvy may replace the normal navigation with a wrong-model dialog.
        if (interceptIvy(success)) {
            return;
        }

        // The "boolean" extra marks a caller that wants control back: this screen always finishes,
        // opening the failure page first on failure with the flag set so that page also just
        // closes.
        boolean goback = getIntent().getBooleanExtra("boolean", false);
        if (goback) {
            // 无论成功与否都关闭当前页面，失败时先打开失败页
            if (!success) {
                Intent intent = new Intent(this, BindFailedActivity.class);
                intent.putExtra("boolean", true);
                startActivity(intent);
            }
            finish();
        } else {
            // For IVY without the flag a failure is shown only at failedCount 2: after the first
            // failed scan the count is 1 and this returns; after the second it is 2 and the
            // failure page opens. This branch starts the next page without finishing this one.
            if (deviceType == DeviceType.IVY && !success && (failedCount != 2)) {
                return;
            }
            Intent intent;
            if (success) {
                // 神策 绑定体温枪变量 是否已绑定我的设备: 是
                pairFemometerProduct("2");
                // "2" is the value sent for the hasPairFemometerProduct user property on success.
                intent = new Intent(this, BindSuccessActivity.class);
            } else {
                intent = new Intent(this, BindFailedActivity.class);
            }
            startActivity(intent);
            // Posts BIND_DEVICE_FINISH after either result page is started.
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.BIND_DEVICE_FINISH));
        }
    }

    public void pairFemometerProduct(String value) {
        SensorsDataManager.getInstance().setUserProperty("hasPairFemometerProduct", value);
    }


    /**
     * 判断IVY的特殊拦截逻辑: 绑定失败且扫描到其他型号的IVY时, 提示选错设备
     */
    private boolean interceptIvy(boolean success) {
        // Returns true only when a failure for an IVY variant coincides with a scanned name of
        // another IVY model. The animation is stopped and hidden for every failed IVY variant,
        // even when false is returned.
        if (success) {
            return false;
        }
        if (!Arrays.asList(IVY_ARRAY).contains(deviceType)) {
            return false;
        }
        binding.ivSearchBle.stop();
        binding.ivSearchBle.setVisibility(View.INVISIBLE);

        // Each model looks for the other models' names: IVY for BONGMI_IVY_102 or BONGMI_IVY_301,
        // IVY2 for BONGMI_IVY, BONGMI_IVY_101T or BONGMI_IVY_301, IVY301 for BONGMI_IVY,
        // BONGMI_IVY_101T or BONGMI_IVY_102. IVY1_5 never matches.
        if (deviceType == DeviceType.IVY && isInScanDeviceList(BelvatixBleDevice.Name.BONGMI_IVY_102,
                BelvatixBleDevice.Name.BONGMI_IVY_301)) {
            showDetectWrongDialog(R.string.femometer_ivy_101_popup);
        } else if (deviceType == DeviceType.IVY2 &&
                isInScanDeviceList(BelvatixBleDevice.Name.BONGMI_IVY, BelvatixBleDevice.Name.BONGMI_IVY_101T,
                        BelvatixBleDevice.Name.BONGMI_IVY_301)) {
            showDetectWrongDialog(R.string.femometer_ivy_102_popup);
        } else if (deviceType == DeviceType.IVY301 &&
                isInScanDeviceList(BelvatixBleDevice.Name.BONGMI_IVY, BelvatixBleDevice.Name.BONGMI_IVY_101T,
                        BelvatixBleDevice.Name.BONGMI_IVY_102)) {
            showDetectWrongDialog(R.string.femometer_ivy_301_popup);
        } else {
            return false;
        }
        return true;
    }

    private void showDetectWrongDialog(int messageId) {
        // No cancel icon; the only button dismisses the dialog and closes the screen, which is the
        // only way out since back is disabled.
        new FeoStandardDialog(context).showCancelIcon(false)
                .setMessage(messageId)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }

    private boolean isInScanDeviceList(BelvatixBleDevice.Name... names) {
        for (BelvatixBleDevice.Name name : names) {
            // Lower-cases each expected name to match scanDeviceList; returns true on the first
            // hit and false when no names are given or the list is empty.
            if (scanDeviceList.contains(name.getName().toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
