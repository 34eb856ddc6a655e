/*
 * Lets the user switch a connected thermometer between the Normal, Fast and Mercury measurement
 * modes. initData looks up the BLE device for the device type in the intent and registers
 * bleCallback. process reads the current mode and checks its item. A tap checks the new item,
 * shows a wait dialog and sends the mode to the device. The device's reply, or a cancel, either
 * makes the new mode the shown one or restores the previous check mark and shows an error.
 * shownMode and pendingMode carry the mode across this round trip.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;
import com.bm.android.thermometer.utils.MeasureModelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MeasureModelActivity extends BaseActivity {
    @BindView(R.id.sc_normal)
    SingleChoiceItem scNormal;
    @BindView(R.id.sc_fast)
    SingleChoiceItem scFast;
    @BindView(R.id.sc_mercury)
    SingleChoiceItem scMercury;
    /**
     * Clicks before process has checked the current mode are ignored.
     */
    private boolean isInit = false;// 在点击之前判断一下是否加载好
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private DeviceType deviceType;
    private BelvatixBleDevice bleDevice;
    private BelvatixLoadingDialog pd;
    /**
     * Last mode the device confirmed; setFail restores the check marks from it.
     */
    private MeasurementMode shownMode;
    /**
     * Mode sent but not yet confirmed; setSuc copies it into shownMode.
     */
    private MeasurementMode pendingMode;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_measure_model;
    }

    @Override
    protected void initData() {
        deviceType = (DeviceType) getIntent().getSerializableExtra("device_type");
        // If there is no device or no BLE support, bleDevice stays null, so each later mode change
        // goes straight to setFail.
        try {
            bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);
            bleDevice.registerBleCallback(bleCallback);
        } catch (NoDeviceExistException e) {
            e.printStackTrace();
        } catch (NotSupportBleException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        titleBar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MeasureModelInfoActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        scNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInit) {
                    setNormal();
                    setMeasureModer(MeasurementMode.Normal);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        scFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInit) {
                    setFast();
                    setMeasureModer(MeasurementMode.Fast);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        scMercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInit) {
                    // Older firmware cannot take Mercury, so the item is unchecked again and
                    // nothing is sent.
                    if(!DeviceInformationServiceUtil.canSetMercuryMeasureModel(context, deviceType)){
                        scMercury.setChecked(false);
                        ToastManager.showToastShort(context, R.string.toast_device_need_update);
                    } else {
                        setMercury();
                        setMeasureModer(MeasurementMode.Mercury);
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void process() {
        // A mode other than the three known ones shows an error and closes the page. isInit is
        // still set to true afterwards.
        MeasurementMode mode = MeasureModelUtil.getMeasureModel(context, deviceType);
        shownMode = mode;
        if (mode == MeasurementMode.Fast) {
            scFast.setChecked(true);
            setFast();
        } else if (mode == MeasurementMode.Normal) {
            scNormal.setChecked(true);
            setNormal();
        } else if(mode == MeasurementMode.Mercury){
            scMercury.setChecked(true);
            setMercury();
        }else {
            ToastManager.showToastShort(context, getString(R.string.remind_error_need_upload_log));
            finish();
        }

        isInit = true;
    }

    private void setFast() {
        scFast.setChecked(true);
        scNormal.setChecked(false);
        scMercury.setChecked(false);
    }

    private void setNormal() {
        scNormal.setChecked(true);
        scFast.setChecked(false);
        scMercury.setChecked(false);
    }

    private void setMercury(){
        scMercury.setChecked(true);
        scFast.setChecked(false);
        scNormal.setChecked(false);
    }

    /**
     * The wait dialog is created once and reused, and it is shown only if it is not already
     * visible, so repeated taps do not stack dialogs.
     */
    private void setMeasureModer(MeasurementMode mode) {
        pendingMode = mode;
        if (pd == null) {
            pd = new BelvatixLoadingDialog(this);
            pd.setMessage(getString(R.string.remind_please_wait));
            // Cancelling the wait, for example with back, counts as a failure and rolls the
            // selection back.
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    setFail();
                }
            });
            pd.setCanceledOnTouchOutside(false);
        }
        if (!pd.isShowing()) {
            pd.show();
        }

        // Only a connected device receives the command. Otherwise the failure path runs at once
        // and hides the dialog that was just shown.
        if (bleDevice != null && bleDevice.isConnected()) {
            bleDevice.setMeasureModel(mode);
        } else {
            setFail();
        }
    }

    private void connectEnd() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Any mode other than Fast or Mercury, including null, falls back to checking Normal.
     */
    private void setFail() {
        connectEnd();

        // The mode that was shown before the change is checked again.
        if(shownMode == MeasurementMode.Fast){
            setFast();
        }else if(shownMode == MeasurementMode.Mercury){
            setMercury();
        }else{
            setNormal();
        }

        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.connect_fail))
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }

    private void setSuc() {
        connectEnd();
        shownMode = pendingMode;

        Toast.makeText(this, getString(R.string.common_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * SET_MEASURE_MODEL confirms the change and OPERATE_FAIL rolls it back; other statuses are
     * ignored.
     */
    private final BleCallback bleCallback = new BleCallback() {
        @Override
        public void callback(BleStatus state, Object data) {
            switch (state) {
                case SET_MEASURE_MODEL:
                    setSuc();
                    break;
                case OPERATE_FAIL:
                    setFail();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the callback removed before super.onDestroy, so a late
        // device reply cannot touch a destroyed page.
        if (pd != null) {
            pd.dismiss();
        }

        if (bleDevice != null) {
            bleDevice.unregisterBleCallback(bleCallback);
        }

        super.onDestroy();
    }
}
