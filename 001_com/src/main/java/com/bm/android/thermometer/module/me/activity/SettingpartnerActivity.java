/*
 * Shows and edits the app's settings: temperature, weight and height units, the 12/24-hour time
 * format and the language, with links to the language picker and the about page. initView attaches
 * a listener to each unit view that stores the unit the user picks. process reads the stored
 * values back to preselect each unit view and to fill the language and time-format subtitles. A
 * change to weight, height or time format is also posted as an event on BelvatixEventBus; a
 * temperature change is only saved. SettingpartnerActivity_ViewBinding fills the annotated fields
 * and sends row clicks to switchLanguage and onClick.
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
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.AlertTimeFormat;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Setting.
 */
public class SettingpartnerActivity extends BaseActivity {
    @BindView(R.id.setting_temp_unit)
    UnitSettingView settingTempUnit;
    @BindView(R.id.setting_weight_unit)
    UnitSettingView settingWeightUnit;
    @BindView(R.id.setting_height_unit)
    UnitSettingView settingHeightUnit;
    @BindView(R.id.civ_app_time_format)
    CommonItemView  sivTimeFormat;
    @BindView(R.id.civ_switch_language)
    CommonItemView  sivSwitchLanguage;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Below Lollipop, the language row is drawn without its bottom divider line.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sivSwitchLanguage.showBottomLine(false);
        }
        settingTempUnit.setOnUnitSelectListener(new UnitSettingView.OnUnitSelectListener() {
            @Override
            public void selectUnit(int value) {
                // The picked value is converted with TemperatureUnit.fromValue before saving,
                // while the weight and height listeners pass their raw int to UnitUtil.
                Utils.saveTemperatureUnit(context, TemperatureUnit.fromValue(value));
            }
        });

        settingWeightUnit.setOnUnitSelectListener(new UnitSettingView.OnUnitSelectListener() {
            @Override
            public void selectUnit(int value) {
                // Weight is written twice: once as the app unit and once as the hardware unit,
                // with the flag set to true. Only after both writes is the change event posted.
                UnitUtil.saveWeightUnit(context, value);
                UnitUtil.saveHardwareWeightUnit(context, value, true);
                BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.CHANGE_APP_WEIGHT_UNIT));
            }
        });

        settingHeightUnit.setOnUnitSelectListener(new UnitSettingView.OnUnitSelectListener() {
            @Override
            public void selectUnit(int value) {
                UnitUtil.saveHeightUnit(context, value);
                BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.CHANGE_APP_HEIGHT_UNIT));
            }
        });
    }

    @Override
    protected void process() {
        setDefaultUnit();
        setCurrentLanguage();
        setAppTimeFormat(FeoTimeUtil.is24HourView(this));
    }

    /**
     * Each view is given its two unit values in a fixed order and then selected by position, 0 for
     * the first and 1 for the second. For example, if getAppWeightUnit returns POUND's value, the
     * comparison with KILOGRAM fails and position 1 is selected. Any stored value other than the
     * first unit's also falls to position 1.
     */
    private void setDefaultUnit() {
        settingTempUnit.setUnit(TemperatureUnit.CELSIUS.getValue(), TemperatureUnit.FAHRENHEIT.getValue());
        settingTempUnit.setSelectUnit(Utils.isUnitCentigrade(context) ? 0 : 1);


        settingWeightUnit.setUnit(WeightUnit.KILOGRAM.getValue(), WeightUnit.POUND.getValue());
        settingWeightUnit.setSelectUnit(UnitUtil.getAppWeightUnit(context, userStorage) == WeightUnit.KILOGRAM.getValue() ? 0 : 1);


        settingHeightUnit.setUnit(HeightUnit.CM.getValue(), HeightUnit.INCH.getValue());
        settingHeightUnit.setSelectUnit(UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()) == HeightUnit.CM.getValue() ? 0 : 1);
    }

    private void setCurrentLanguage() {
        sivSwitchLanguage.setSubTitle(LanguageManager.getInstance().getLanguageUsing(context));
    }

    /**
     * Takes the format as a parameter instead of reading storage. This lets process pass the
     * stored value and the dialog callback pass the user's fresh choice.
     */
    private void setAppTimeFormat(boolean is24HourView) {
        sivTimeFormat.setSubTitle(is24HourView ? R.string.setting_time_format_24 : R.string.setting_time_format_12);
    }

    @OnClick(R.id.civ_switch_language)
    void switchLanguage() {
        startActivity(new Intent(this, SwitchLanguageActivity.class));
    }

    /**
     * One handler serves both the time-format row and the about row, and the binding class routes
     * both views here.
     */
    @OnClick({R.id.civ_app_time_format, R.id.cv_about})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.civ_app_time_format:
                new AlertTimeFormat(this).show(new BaseAlertCallback() {
                    @Override
                    public void doCallback(Object object) {
                        // The dialog result is cast to int. A value of 1 means 24-hour and any
                        // other value means 12-hour. The subtitle, the stored preference and the
                        // REFRESH_TIME_FORMAT event all follow from that one value.
                        int chooseTime = (int) object;
                        setAppTimeFormat(chooseTime == 1 ? true : false);
                        FeoTimeUtil.set24HourView(SettingpartnerActivity.this, chooseTime == 1 ? true : false);
                        BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.REFRESH_TIME_FORMAT));
                    }
                });
                break;
            case R.id.cv_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
        // Runs for every click that reaches this handler, whichever case matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_setting_partner;
    }
}
