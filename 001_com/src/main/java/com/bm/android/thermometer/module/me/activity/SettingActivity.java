/*
 * Settings screen for temperature, weight and height units, language, 12/24-hour time format,
 * passcode lock and the device list. initView attaches listeners that store a chosen unit at once;
 * for weight and height they also post an event on BelvatixEventBus. process fills in the current
 * units, language and time format. onResume rereads the passcode state and the device red point,
 * so both show current values after returning from the screens opened here.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.TemperatureUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.bm.android.passwordlock.PasswordManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.RedPointMe;
import com.bm.android.thermometer.module.me.widgets.AlertTimeFormat;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.view.SwitchItem;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SettingActivity extends BaseActivity {

    /**
     * Not bound by annotation; initView looks it up itself.
     */
    SwitchItem switchPassword;

    @BindView(R.id.setting_temp_unit)
    UnitSettingView settingTempUnit;

    @BindView(R.id.setting_weight_unit)
    UnitSettingView settingWeightUnit;

    @BindView(R.id.setting_height_unit)
    UnitSettingView settingHeightUnit;

    @BindView(R.id.civ_switch_language)
    SettingItemView sivSwitchLanguage;

    @BindView(R.id.civ_app_time_format)
    SettingItemView sivTimeFormat;

    @BindView(R.id.cv_my_device)
    SettingItemView cvMyDevice;

    /**
     * Passcode state as last read in onResume; passwordClick uses it to choose between turning the
     * passcode on and confirming turn-off.
     */
    private boolean isOpenPassword;

    @Override
    protected void initView() {
        switchPassword = findViewById(R.id.switch_password);
        switchPassword.setOnClickListener(view -> {
            passwordClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        showDeviceRedPoint();

        // Below API 21 the language item's bottom line is hidden.
        if (Build.VERSION.SDK_INT < 21) {
            sivSwitchLanguage.showBottomLine(false);
        }

        settingTempUnit.setOnUnitSelectListener(new UnitSettingView.OnUnitSelectListener() {
            @Override
            public void selectUnit(int unit) {
                // The temperature unit is only saved; no event is posted.
                Utils.saveTemperatureUnit(context, TemperatureUnit.fromValue(unit));
            }
        });

        settingWeightUnit.setOnUnitSelectListener(new UnitSettingView.OnUnitSelectListener() {
            @Override
            public void selectUnit(int unit) {
                // Weight saves both the app unit and the hardware unit, then posts
                // CHANGE_APP_WEIGHT_UNIT for other listeners.
                UnitUtil.saveWeightUnit(context, unit);
                UnitUtil.saveHardwareWeightUnit(context, unit, true);
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.CHANGE_APP_WEIGHT_UNIT));
            }
        });
        settingHeightUnit.setOnUnitSelectListener(unit -> {
            UnitUtil.saveHeightUnit(context, unit);
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.CHANGE_APP_HEIGHT_UNIT));
        });
    }


    private void showPasswordOpen() {
        isOpenPassword = PasswordManager.getInstance().isOpenPassword(this);
        switchPassword.setSwitch(isOpenPassword);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void process() {
        setDefaultUnit();
        setCurrentLanguage();
        setAppTimeFormat(FeoTimeUtil.is24HourView(this));
    }

    private void setDefaultUnit() {
        // index 0 is the left (first) unit, 1 the right one
        settingTempUnit.setUnit(TemperatureUnit.CELSIUS.getValue(), TemperatureUnit.FAHRENHEIT.getValue());
        settingTempUnit.setSelectUnit(Utils.isUnitCentigrade(context) ? 0 : 1);

        settingWeightUnit.setUnit(WeightUnit.KILOGRAM.getValue(), WeightUnit.POUND.getValue());
        // Example: a stored weight unit of pound does not equal KILOGRAM's value, so index 1 is
        // picked; any unit other than kilogram or cm selects the right side in the same way.
        settingWeightUnit.setSelectUnit(UnitUtil.getAppWeightUnit(context, userStorage) == WeightUnit.KILOGRAM.getValue() ?
                0 : 1);

        settingHeightUnit.setUnit(HeightUnit.CM.getValue(), HeightUnit.INCH.getValue());
        settingHeightUnit.setSelectUnit(UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()) == HeightUnit.CM.getValue() ?
                0 : 1);

    }

    private void setCurrentLanguage() {
        sivSwitchLanguage.setSubTitle(LanguageManager.getInstance().getLanguageUsing(context));
    }

    @OnClick({R.id.civ_app_time_format, R.id.cv_my_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_app_time_format:
                AlertTimeFormat alertTimeFormat = new AlertTimeFormat(this);
                alertTimeFormat.show(data -> {
                    // The dialog returns an Integer where 1 means 24-hour and any other value
                    // means 12-hour. The subtitle, the stored preference and the
                    // REFRESH_TIME_FORMAT event are updated in that order.
                    int timeFormat = (Integer) data;
                    setAppTimeFormat(timeFormat == 1);
                    FeoTimeUtil.set24HourView(SettingActivity.this, timeFormat == 1);
                    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_TIME_FORMAT));
                });
                break;
            case R.id.cv_my_device:
                // The device red point is marked as seen for the current user before the device
                // list opens.
                RedPointMe.getInstance().clickDeviceRedPoint(context, userStorage.getUserId());
                startActivity(new Intent(context, MyDeviceActivity.class));
                break;
        }
        // Each handled click is also reported to SensorsData tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setAppTimeFormat(boolean is24HourFormat) {
        sivTimeFormat.setSubTitle(is24HourFormat ? R.string.setting_time_format_24 : R.string.setting_time_format_12);
    }

    @OnClick(R.id.civ_switch_language)
    void switchLanguage() {
        startActivity(new Intent(this, SwitchLanguageActivity.class));
    }

    /**
     * A fast second tap is dropped. Turning on opens the set-passcode screen directly, while
     * turning off first asks for confirmation.
     */
    void passwordClick() {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        if (isOpenPassword) {
            dialogIfClosePassword();
        } else {
            PasswordManager.getInstance().openSetPasswordActivity(this);
        }
    }

    private void dialogIfClosePassword() {
        new FeoMessageDialog(this)
                .setAutoDismiss(true)
                .showCancelIcon(false)
                .setTitle(R.string.passcode_turm_off_popup)
                .setMessage(R.string.passcode_turm_off_popup_content)
                .setNegativeButton(R.string.prenatal_test_edit_quit_cancel, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.idfa_continue_button, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // Only the continue button opens the passcode turn-off screen; the cancel
                        // button just closes the dialog.
                        PasswordManager.getInstance().openClosePasswordActivity(context);
                    }
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPasswordOpen();
        showDeviceRedPoint();
    }

    public void showDeviceRedPoint() {
        if (RedPointMe.getInstance().hasDeviceRedPoint(context, userStorage.getUserId())) {
            cvMyDevice.setRedPoint();
        } else {
            // Passing null removes the icon when there is no red point to show.
            cvMyDevice.setSubIcon(null);
        }
    }


    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_setting;
    }
}
