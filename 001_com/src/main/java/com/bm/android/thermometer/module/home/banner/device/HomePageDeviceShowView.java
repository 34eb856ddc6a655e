/*
 * Home-page banner page for thermometer users: it shows today's temperature through the base
 * banner view and sends taps to the history screen or to a first-measurement guide. Its center is
 * a DeviceCenterView created once on demand. Titles take one of two paths: device users (bound to
 * a type in DEVICES) see the first non-deleted reading from today among all their data, and other
 * users see today's manual reading for the self member. An event listener, registered only while
 * the view is attached, pushes today's new readings in, re-renders on a unit change and refreshes
 * after a bind.
 */
package com.bm.android.thermometer.module.home.banner.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.Temperature;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.home.banner.BannerCenterView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.extend.TemperatureHistoryActivity;
import com.bm.android.thermometer.module.home.measure.MeasureCourseActivity;
import com.bm.android.thermometer.temperature.ChangeTemperatureUnitEvent;
import com.bm.android.thermometer.temperature.OperateTemperatureEvent;
import com.bm.android.thermometer.temperature.Utils;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.utils.comparator.TemperatureModelComparator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class HomePageDeviceShowView extends Hilt_HomePageDeviceShowView {

    /**
     * Request code for the history screen, so the host Activity can recognise its result in
     * onActivityResult.
     */
    public static final int START_TEMPERATURE_HISTORY = 445;

    /**
     * Device types checked when deciding whether the user is a device user and when testing for a
     * bound or connected thermometer.
     */
    private static final DeviceType[] DEVICES = new DeviceType[]{
            DeviceType.BASAL_THERMOMETER,
            DeviceType.VINCA2
    };

    private DeviceCenterView deviceCenterView;

    private OnEvent receiveManualTemperatureEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() instanceof OperateTemperatureEvent) {
                TemperatureModel temperatureModel = ((OperateTemperatureEvent) event.getEvent()).getTemperatureModel();
                // A dayBetween of 0 means the reading falls on today; readings from other days,
                // deleted ones and abnormal ones are ignored.
                int dayBetween = TimeUtil.daysBetween(TimeUtil.getTimeInMillis(temperatureModel.getTimestamp()), System.currentTimeMillis());
                if (dayBetween == 0 && !temperatureModel.isDeleted() && !temperatureModel.isAbnormal()) {
                    receiveMeasureTemperature(temperatureModel);
                }
            } else if (event.getEvent() instanceof ChangeTemperatureUnitEvent) {
                setDevicesTitle();
            } else if (event.getEvent() == FemometerEvent.REFRESH_AFTER_BIND) {
                setDeviceUserTitle();
            }
        }
    };

    @Inject
    UserStorage userStorage;

    public HomePageDeviceShowView(Context context) {
        this(context, null);
    }

    public HomePageDeviceShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageDeviceShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected BannerCenterView getCenterShowView() {
        // Created only once and reused, so later refreshTemperatureUnit calls in this class act on
        // the same instance returned here.
        if (this.deviceCenterView == null) {
            this.deviceCenterView = new DeviceCenterView(context);
        }
        return this.deviceCenterView;
    }

    private boolean isInit = false;

    private int userId = userStorage.getUserId();

    private void initView(){
        // deviceCenterView is only assigned in getCenterShowView, so this line needs that method
        // to have run before initView.
        deviceCenterView.refreshTemperatureUnit();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dashLine.getLayoutParams();
        // Sets a 60 dp bottom margin on the inherited dashLine, converted to pixels.
        layoutParams.bottomMargin = CommonUtil.dpToPx(60);
        dashLine.setLayoutParams(layoutParams);
    }

    @Override
    protected void doClickCenter(View v) {
        // With valid data on screen a tap opens the history; otherwise a user with no counted
        // temperatures goes to the first-measurement flow, and one with stored readings still goes
        // to the history.
        if (v.getId() == R.id.rl_real_content) {
            if (hasValidData) {
                showToTemperatureHistory();
            } else {
                if (TemperatureManager.getInstance().getTemperatureCount(userId, true) == 0) {
                    jumpToFirstMeasure();
                } else {
                    showToTemperatureHistory();
                }
            }
        }
    }

    private void jumpToFirstMeasure(){
        // The checks run in order, bound device first and connection second; each failure shows a
        // toast and stops, and only when both pass does MeasureCourseActivity start with
        // first_measure set to true.
        if (!hasBindThermometer()) {
            Toast.makeText(context, getString(R.string.home_bind_device_first), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!hasConnected()) {
            Toast.makeText(context, getString(R.string.toast_text_connecting), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, MeasureCourseActivity.class);
        intent.putExtra("first_measure", true);
        context.startActivity(intent);
    }

    private boolean hasBindThermometer() {
        // Both device checks look only at the DEVICES types for the current user id.
        return FeoDeviceManager.getInstance().hasBindDevice(context, userStorage.getUserId(), DEVICES);
    }

    private boolean hasConnected() {
        return FeoDeviceManager.getInstance().hasConnectedDevice(context, userStorage.getUserId(), DEVICES);
    }

    private void showToTemperatureHistory(){
        // The cast needs the view's context to be an Activity, otherwise it throws
        // ClassCastException; the result returns under START_TEMPERATURE_HISTORY (445).
        Intent intent = new Intent(context, TemperatureHistoryActivity.class);
        ((Activity)context).startActivityForResult(intent, START_TEMPERATURE_HISTORY);
    }

    public void setDevicesTitle(){
        if (isDeviceUser()) {
            setDeviceUserTitle();
        } else {
            setNoDeviceUserTitle();
        }
        // The unit icon is refreshed after either title path.
        deviceCenterView.refreshTemperatureUnit();
    }

    private void setDeviceUserTitle(){
        List<TemperatureModel> temperatureModels = TemperatureManager.getInstance().getAllData(userId);
        boolean hasDeviceTemperature = hasDeviceTemperature(temperatureModels);
        List<TemperatureModel> effectList = getEffectList(temperatureModels);
        // No records at all, or no device readings and nothing non-deleted, gives the tap-to-start
        // prompt and hides the history row; for example, a list holding only deleted manual
        // entries ends here.
        if (temperatureModels.isEmpty() || (!hasDeviceTemperature && effectList.isEmpty())) {
            setDataEmpty(R.string.home_temperature_textlink_taptostart);
            llHistory.setVisibility(View.INVISIBLE);
            return;
        }
        llHistory.setVisibility(View.VISIBLE);
        // Reached when device readings exist but all are deleted: history stays visible while the
        // text asks the user to keep measuring.
        if (effectList.isEmpty()) {
            setDataEmpty(R.string.home_temperature_text_keepmeasuring);
            return;
        }
        // A manual reading shows its display time and a device reading its timestamp; with no
        // reading from today the no-temperature-today text is shown.
        TemperatureModel todayTemperature = getTodayTemperature(effectList);
        if (todayTemperature != null) {
            if (todayTemperature.isManualInput()) {
                setMeasureDataTime(todayTemperature);
            } else {
                setTemperatureTime(todayTemperature);
            }
            // The value is set only while isTemperatureAnimation is false.
            if (!super.isTemperatureAnimation) {
                setTemperatureInit(todayTemperature);
            }
        } else {
            setDataEmpty(R.string.home_temperature_text_notempoday);
        }
    }

    private void setNoDeviceUserTitle(){
        // Asks for the self member's manual reading counted from the start of today.
        TemperatureModel temperatureModel = TemperatureManager.getInstance().getCountManualToday(userStorage.getSelfMemberId(), TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())));
        if (temperatureModel == null) {
            setDataEmpty(R.string.home_temperature_text_nodatatoday);
            return;
        } else {
            setMeasureDataTime(temperatureModel);
        }
        if (!super.isTemperatureAnimation) {
            setTemperatureInit(temperatureModel);
        }
    }

    private void setTemperatureInit(TemperatureModel temperatureModel) {
        // The first call animates to the value converted to the display unit with 2 decimals;
        // later calls show a formatted string without animation, and isInit is never reset here,
        // so only the first value per instance animates.
        if (!isInit) {
            float temperature = Utils.showTemperatureByUnit(context, temperatureModel.getTemperature(), temperatureModel.getUnit(), 2, temperatureModel.getFromDevice());
            showDataWithAnimation(temperature, temperatureModel.getTemperatureCelsius());
            isInit = true;
        } else {
            String temperature = formatTemperature(temperatureModel);
            showDataWithoutAnimation(temperature, temperatureModel.getTemperatureCelsius());
        }
    }


    public void receiveMeasureTemperature(TemperatureModel temperatureModel) {
        // A null reading shows empty text that depends on whether the user is a device user. A
        // non-null reading sets the time, animates the value, marks data as present, then posts
        // JumpHomeBannerIndex carrying this class's simple name.
        if (temperatureModel != null) {
            setTemperatureTime(temperatureModel);
            if (!super.isTemperatureAnimation) {
                float temperature = Utils.showTemperatureByUnit(context, temperatureModel.getTemperature(), temperatureModel.getUnit(), 2, temperatureModel.getFromDevice());
                showDataWithAnimation(temperature, temperatureModel.getTemperatureCelsius());
                setDateExist();
            }
            BelvatixEventBus.post(new BelvatixEvent<>(new HomePageBannerView.JumpHomeBannerIndex(HomePageDeviceShowView.this.getClass().getSimpleName())));
        } else {
            if (isDeviceUser()) {
                setDataEmpty(R.string.home_temperature_text_notempoday);
            } else {
                setDataEmpty(R.string.home_temperature_text_nodatatoday);
            }
        }
    }

    // Keeps only records without the deleted flag
    private List<TemperatureModel> getEffectList(List<TemperatureModel> temperatureModels) {
        List<TemperatureModel> effectList = new ArrayList<>();
        for (TemperatureModel temperature : temperatureModels){
            // A record is dropped only when every bit of the deleted flag is set in getFlag; with
            // a deleted value of 4, a flag of 5 gives 5 & 4 = 4 and is dropped, while a flag of 1
            // gives 0 and is kept.
            if ((temperature.getFlag() & Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue()) != Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue()){
                effectList.add(temperature);
            }
        }
        return effectList;
    }

    private boolean hasDeviceTemperature(List<TemperatureModel> temperatureModels) {
        // Returns true at the first non-manual record; an empty list gives false.
        for (TemperatureModel temperature : temperatureModels) {
            if (!temperature.isManualInput()) {
                return true;
            }
        }
        return false;
    }

    private void setTemperatureTime(TemperatureModel temperatureModel) {
        setMeasureDataTime(temperatureModel);
    }

    private void setMeasureDataTime(TemperatureModel temperature) {
        if (temperature.isManualInput()) {
            // A manual entry with a display time of 0 falls back to its timestamp; device readings
            // always use the timestamp.
            if (temperature.getDisplayTime() == 0) {
                setValidDataTimeDetail(temperature.getTimestamp());
            } else {
                setValidDataTimeDetail(temperature.getDisplayTime());
            }
        } else {
            setValidDataTimeDetail(temperature.getTimestamp());
        }
    }

    private TemperatureModel getTodayTemperature(List<TemperatureModel> temperatureModels) {
        // todayTime is the start of today in TimeUtil's timestamp units. The sort reorders the
        // caller's list in place, and the first record at or after the start of the day in
        // comparator order is returned, or null if there is none.
        int todayTime = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        Collections.sort(temperatureModels, new TemperatureModelComparator());
        for (TemperatureModel temperature : temperatureModels) {
            if (temperature.getTimestamp() >= todayTime) {
                return temperature;
            }
        }
        return null;
    }

    private String formatTemperature(TemperatureModel temperatureModel) {
        // The real result is divided by 100 before unit conversion, so 3650 becomes 36.5, which is
        // then formatted with two decimals.
        return String.format("%.2f", Utils.showTemperatureByUnit(context, temperatureModel.getRealResult() / 100f, temperatureModel.getUnit(), 2, temperatureModel.getFromDevice()));
    }

    @Override
    protected float getMaxData() {
        // The 38 and 35 constants below are returned to the base view as its maximum and minimum.
        return MAX_TEMPERATURE;
    }

    @Override
    protected float getMinData() {
        return MIN_TEMPERATURE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach ties the listener to the window, so
        // events posted while the view is detached are not received.
        BelvatixEventBus.register(receiveManualTemperatureEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(receiveManualTemperatureEvent);
    }

    public static final float MAX_TEMPERATURE = 38;
    public static final float MIN_TEMPERATURE = 35;

    private boolean isDeviceUser(){
        return FeoDeviceManager.getInstance().isDeviceUser(userStorage, DEVICES);
    }

}
