/*
 * Runs a firmware upgrade for the BLE device type passed in the "device_type" extra. onCreate
 * registers bleCallback on that device and then either calls start() at once or connects first.
 * start() checks the connection and battery, then downloads the firmware. It hands the stream to
 * the device's own OTA call, or, for VINCA2_DFU, writes it to a cached zip and launches a DFU
 * service. Progress from bleCallback or dfuProgressListener feeds showProgress; END_OTA marks
 * success and arms an 8-second timer, and MEASURE_START or the timer shows the success screen.
 * canBack stays false until success or failure is shown, so the back key is refused until then.
 */
package com.bm.android.thermometer.module.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.FirmwareInfo;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.business.BelvatixUpgrade;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.bind.dfu.repository.DFUService;
import com.bm.android.thermometer.module.bind.utils.BindUtils;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.loading.CircleProgress;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class OtaActivity extends BaseActivity {
    /**
     * Intent extra key for an explicit device address; when it is null or empty, getDeviceAddress
     * falls back to the stored address.
     */
    public static final String ADDRESS = "address";
    private CircleProgress loading;
    private ImageView imgSuc;
    private ImageView imgError;
    private ViewGroup otaProgress;
    private TextView txt;
    private TextView progressText;
    private DeviceType deviceType;
    private String address;
    private boolean canBack;
    private BelvatixBleDevice bleDevice;
    private BelvatixLoadingDialog dialog;
    /**
     * Set by setSuc on END_OTA; afterwards failure, disconnect and scan-timeout events are
     * ignored, and MEASURE_START shows success instead of restarting the upgrade.
     */
    private boolean suc;
    /**
     * Filled when the firmware download succeeds and passed to recordUpgrade for both the success
     * and the failure outcome.
     */
    private int startTime;
    private Button retry;

    /**
     * Holds the delayed success runnable so that showSuc and onDestroy can cancel it.
     */
    private Handler handler = new Handler();

    /**
     * Single dispatcher for device events, registered in onCreate and unregistered in onDestroy;
     * PROGRESS_OTA casts its object to int, so that event must carry an Integer.
     */
    private final BleCallback bleCallback = new BleCallback() {

        @Override
        public void callback(BleStatus state, Object object) {
            switch (state) {
                case ADAPTER_STATE_ON: {
                    doConnect();
                    break;
                }
                case ADAPTER_STATE_OFF: {
                    finish();
                    break;
                }
                // Uses 1 rather than 0 because showProgress ignores values of 0 or below.
                case START_OTA:
                    showProgress(1);
                    break;
                case PROGRESS_OTA: {
                    showProgress((int) object);
                }
                break;
                // The outcome is recorded and points are uploaded here, but the success screen
                // waits for MEASURE_START or the 8-second timer armed in setSuc.
                case END_OTA:// OTA finish
                    FeoDeviceManager.getInstance().recordUpgrade(context, userStorage.getUserId(), deviceType, startTime, true);
                    setSuc();
                    // 发送积分
                    PointEarnManager.getInstance().uploadFirmwareTransaction(context, userStorage.getUserId(), deviceType);
                    break;
                // Guarded by suc so a failure event after END_OTA neither overwrites the success
                // state nor records a second outcome.
                case OPERATE_FAIL:
                    if (!suc) {
                        FeoDeviceManager.getInstance().recordUpgrade(context, userStorage.getUserId(), deviceType, startTime, false);
                        setFail();
                    }
                    break;
                // Before success, losing the device ends the screen; after success these events
                // are ignored, leaving the timer or MEASURE_START to finish.
                case LILAC_SCAN_TIMEOUT:
                case DISCONNECTED:
                    if (!suc) {
                        finish();
                    }
                    break;
                // Before success this closes the connecting dialog and begins the upgrade; after
                // success it shows the success screen, and showSuc cancels the pending timer.
                case MEASURE_START:
                    if (!suc) {
                        hidePd();
                        start();
                    } else {
                        showSuc();
                    }
                    break;
                case ABANDON_VERSION:
                    hidePd();
                    start();
                    break;
            }
        }
    };
    /**
     * Used only on the DFU path: registered in scanDfu and unregistered in onDestroy; its percent
     * goes through the same showProgress as the BLE path.
     */
    private final DfuProgressListenerAdapter dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            showProgress(percent);
            super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
        }
    };

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_ota;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceType = (DeviceType) getIntent().getSerializableExtra("device_type");
        address = getIntent().getStringExtra(ADDRESS);
        try {
            // Either exception ends the activity, and the return keeps the code below from using a
            // missing bleDevice.
            bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);
            bleDevice.registerBleCallback(bleCallback);
        } catch (NoDeviceExistException | NotSupportBleException e) {
            finish();
            return;
        }
        // A connected device goes straight to start(); otherwise the connecting dialog stays up
        // until MEASURE_START or ABANDON_VERSION closes it.
        if (bleDevice.isConnected()) {
            start();
        } else {
            showPd();
            doConnect();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Prefers the intent address; for example a null or "" address resolves to the stored address
     * for this user and device type.
     */
    private String getDeviceAddress() {
        return !TextUtils.isEmpty(address) ? address
                : FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(), deviceType);
    }

    /**
     * Reused by adapter-on events, the permission dialog's retry, and returns from the GPS or
     * settings screens; the permission callback ignores its arguments and just connects again.
     */
    private void doConnect() {
        try {
            bleDevice.connect(getDeviceAddress());
        } catch (NotEnableBleException e) {
            BindUtils.showRequestBleEnableDialog(this);
        } catch (NoPermissionException e) {
            BindUtils.showNoPermissionDialog(this, (callbackState, callbackObject) -> doConnect());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to another connect attempt whatever the resultCode.
        if (requestCode == BelvatixBLE.REQUEST_OPEN_GPS_CODE) {
            doConnect();
        } else if (requestCode == BelvatixBLE.REQUEST_GOTO_SETTINGS_CODE) {
            doConnect();
        }
    }

    @Override
    protected void process() {

    }

    /**
     * The dialog is created once, on first use, and reused on later calls.
     */
    private void showPd() {
        if (dialog == null) {
            dialog = new BelvatixLoadingDialog(this);
            dialog.setMessage(getString(R.string.connecting));
        }
        dialog.show();
    }

    private void hidePd() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering the callback, removing the pending success runnable and dropping the DFU
        // listener stop events from reaching a destroyed activity.
        super.onDestroy();
        if (bleDevice != null) {
            bleDevice.unregisterBleCallback(bleCallback);
        }
        handler.removeCallbacks(runnable);
        DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener);
    }

    @Override
    protected void initView() {
        progressText = (TextView) findViewById(R.id.ota_progress_txt);
        imgSuc = (ImageView) findViewById(R.id.ota_img_suc);
        imgSuc.setVisibility(View.INVISIBLE);
        imgError = (ImageView) findViewById(R.id.ota_img_error);
        imgError.setVisibility(View.INVISIBLE);
        otaProgress = (ViewGroup) findViewById(R.id.ota_progress);
        txt = (TextView) findViewById(R.id.ota_txt);
        loading = (CircleProgress) findViewById(R.id.ota_circle_white);
        retry = (Button) findViewById(R.id.retry);
        // Retry reruns start(), which rechecks the connection and battery and downloads the
        // firmware again; fast repeat taps are dropped, and the click is tracked in both branches.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                start();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Resets the screen to its in-progress state; the clearAnimation calls matter on retry,
     * because the fill-after fades from an earlier attempt would otherwise keep the progress view
     * hidden.
     */
    private void startView() {
        progressText.setVisibility(View.VISIBLE);
        progressText.setText("0");
        retry.setVisibility(View.GONE);
        txt.setVisibility(View.VISIBLE);
        txt.setText(R.string.ota_update_progress);
        imgSuc.clearAnimation();
        imgSuc.setVisibility(View.GONE);
        imgError.clearAnimation();
        imgError.setVisibility(View.GONE);
        otaProgress.clearAnimation();
        otaProgress.setVisibility(View.VISIBLE);

    }

    /**
     * Preconditions are a connected device and a battery level other than LOW; if either fails, a
     * toast is shown and the activity finishes.
     */
    private void start() {
        if (!bleDevice.isConnected()) {
            Toast.makeText(context, R.string.connect_fail, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The warning text depends on the device: VINCA2 and the IVY variants share one message,
        // LILAC has its own, and every other type gets the default.
        if (DeviceManager.getInstance().getBattery(context, deviceType) == BelvatixBleDevice.Battery.LOW) {
            switch (deviceType) {
                case VINCA2:
                case IVY:
                case IVY1_5:
                case IVY2:
                    Toast.makeText(context, R.string.battery_low_upload_vinca_2, Toast.LENGTH_LONG).show();
                    break;
                case LILAC:
                    Toast.makeText(context, R.string.battery_low_upload_kegal_1, Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(context, R.string.battery_low_upload, Toast.LENGTH_LONG).show();
                    break;
            }
            finish();
            return;
        }
        startView();
        canBack = false;
        // VINCA2_DFU firmware is looked up as VINCA2, but the install path below still branches on
        // the original deviceType.
        DeviceType type = deviceType;
        if (deviceType == DeviceType.VINCA2_DFU) {
            type = DeviceType.VINCA2;
        }
        FirmwareInfo firmwareInfo = BelvatixUpgrade.getFirmwareInfo(this, userStorage.getUserId(), type);
        // On true, obj is the firmware InputStream; on false, a network toast is shown and the
        // activity finishes.
        DeviceManager.getInstance().getFirmwareFromServer(this, firmwareInfo, new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                if (result) {
                    startTime = TimeUtil.getTimestamp(System.currentTimeMillis());
                    if (deviceType == DeviceType.VINCA2_DFU) {
                        scanDfu((InputStream) obj);
                    } else {
                        bleDevice.doOta((InputStream) obj);
                    }
                } else {
                    Toast.makeText(context, R.string.remind_network_not_connected, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

    }

    /**
     * Copies the stream to cacheDir/firmware.zip, then starts the DFU service for the device
     * address with that zip; a failed copy shows the failure screen and skips the DFU start.
     */
    private void scanDfu(InputStream fileData) {
        String filePath = context.getCacheDir() + "/firmware.zip";
        // Both streams are closed, also when the copy fails.
        try (InputStream in = fileData; FileOutputStream fos = new FileOutputStream(filePath)) {
            byte buff[] = new byte[1024];
            int count = -1;
            // Each read fills at most 1024 bytes and returns -1 at end of stream, which ends the
            // loop.
            while ((count = in.read(buff)) > 0) {
                fos.write(buff, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            setFail();
            return;
        }
        DfuServiceInitiator starter = new DfuServiceInitiator(getDeviceAddress())
                .setDeviceName(BelvatixBleDevice.Name.DFU_VINCA2.getName())
                .setKeepBond(false)
                .setDisableNotification(true)
                .setPacketsReceiptNotificationsEnabled(false)
                .setPacketsReceiptNotificationsValue(10)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                .setZip(filePath);
        // Android 8.0 (API 26) and later need a notification channel before the DFU service can
        // post its notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(context);
        }
        // The listener is registered before the service starts, so early progress callbacks are
        // not missed.
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener);
        starter.start(context, DFUService.class);
    }

    /**
     * Values of 0 or less leave the text and the ring unchanged; for example a later 0 does not
     * undo the 1 shown on START_OTA.
     */
    private void showProgress(int progress) {
        if (progress > 0) {
            progressText.setText(String.valueOf(progress));
            loading.setProgress(progress);
        }
    }

    /**
     * Whichever comes first, this 8000 ms timer or MEASURE_START, calls showSuc, and showSuc
     * cancels the timer.
     */
    private void setSuc() {
        suc = true;
        txt.setText(R.string.restart_firmware);
        handler.postDelayed(runnable, 8 * 1000);
    }

    /**
     * Shows the retry button and the error image, fades out the progress view and lets back work
     * again; a still-connected device is told to start measuring.
     */
    private void setFail() {
        txt.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
        hideOtaProgress();
        showImg(false);
        connectEnd();
        if (bleDevice.isConnected()) {
            bleDevice.startMeasure();
        }
    }

    private void connectEnd() {
        canBack = true;
    }

    /**
     * Removes the pending timer so the success screen comes from a single path, then finishes the
     * activity 1000 ms later.
     */
    private void showSuc() {
        handler.removeCallbacks(runnable);
        txt.setText(R.string.ota_suc);
        txt.setVisibility(View.VISIBLE);
        retry.setVisibility(View.GONE);
        hideOtaProgress();
        showImg(true);
        connectEnd();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private void hideOtaProgress() {
        // Fades from alpha 1 to 0 over 300 ms; fillAfter keeps the view invisible even though its
        // visibility stays VISIBLE, and startView clears this.
        AlphaAnimation aa = new AlphaAnimation(1, 0);
        aa.setDuration(300);
        aa.setFillAfter(true);
        otaProgress.startAnimation(aa);
    }

    /**
     * Hides both images, then the chosen one fades in from 0 to 1 and grows from 90% around its
     * centre over 500 ms; the parameter shadows the suc field.
     */
    private void showImg(boolean suc) {
        imgSuc.setVisibility(View.GONE);
        imgError.setVisibility(View.GONE);
        ScaleAnimation sa = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(500);
        sa.setFillAfter(true);
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setDuration(500);
        aa.setFillAfter(true);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(aa);
        set.addAnimation(sa);
        set.setFillAfter(true);
        if (suc) {
            imgSuc.setVisibility(View.VISIBLE);
            imgSuc.startAnimation(set);
        } else {
            imgError.setVisibility(View.VISIBLE);
            imgError.startAnimation(set);
        }
    }

    @Override
    public void onBackPressed() {
        // canBack is false from creation until connectEnd runs, so the back key only shows a wait
        // toast until then.
        if (canBack)
            finish();
        else
            Toast.makeText(this, R.string.remind_please_wait, Toast.LENGTH_SHORT).show();
    }

    /**
     * 确认没有升级成功进行提示
     */
    private Runnable runnable = new Runnable() {
        // Posted by setSuc and removed by showSuc and onDestroy; if it runs, the success screen
        // appears even without a MEASURE_START event.
        @Override
        public void run() {
            showSuc();
        }
    };
}
