package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.widgets.AlertV2BaseView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Hour picker of the sex record (R.layout.alert_sex_love_time): an hour wheel, plus an AM/PM wheel
 * in 12-hour mode. Confirm reports the picked hour of day (0-23) with its label; clear reports -1,
 * which means no time.
 */
public class AlertSexLoveTime extends AlertV2BaseView {

    public interface OnTimeChooseListener {
        void onTimeChoose(String time, int hour);
    }

    private final boolean is24Hour;
    private final ArrayList<WheelTextInfo> hourList;
    private final ArrayList<WheelTextInfo> ampmList;
    private WheelView wheelStart;
    private WheelView wheelAmPm;
    private OnTimeChooseListener onTimeChooseListener;

    public AlertSexLoveTime(Context context) {
        super(context);
        is24Hour = FeoTimeUtil.is24HourView(context);
        hourList = FeoTimeUtil.getHourFormatList(context);
        ampmList = FeoTimeUtil.getAmPmList(context);
        initView(context);
    }

    private void initView(Context context) {
        initTitleView(R.layout.alert_sex_love_time, R.string.Records_title_choose_time);
        setConfirmText(R.string.common_button_confirm);
        setCancelText(R.string.search_text_clear);

        LinearLayout llAmPm = findViewById(R.id.ll_am_pm);
        wheelAmPm = findViewById(R.id.wheel_am_pm);
        wheelStart = findViewById(R.id.wheel_start);

        WheelTextAdapter hourAdapter = new WheelTextAdapter(context);
        WheelTextAdapter ampmAdapter = new WheelTextAdapter(context);
        wheelStart.setAdapter(hourAdapter);
        wheelAmPm.setAdapter(ampmAdapter);
        hourAdapter.setData(hourList);
        ampmAdapter.setData(ampmList);
        // The AM/PM wheel is only used in 12-hour mode.
        llAmPm.setVisibility(is24Hour ? View.GONE : View.VISIBLE);
        wheelAmPm.setVisibility(is24Hour ? View.GONE : View.VISIBLE);
    }

    public void setOnTimeChooseListener(OnTimeChooseListener onTimeChooseListener) {
        this.onTimeChooseListener = onTimeChooseListener;
    }

    /**
     * Moves the wheels to the given hour of day (0-23).
     */
    public void setCurrentHour(int hour) {
        if (is24Hour) {
            wheelStart.setSelection(hour);
        } else {
            // Position 0 of the 12-hour list shows "12", so hour 12 and hour 0 both land there.
            wheelStart.setSelection(hour % 12);
            wheelAmPm.setSelection(hour < 12 ? 0 : 1);
        }
    }

    /**
     * The hour of day (0-23) the wheels show.
     */
    private int getHour() {
        int position = wheelStart.getSelectedItemPosition();
        if (is24Hour) {
            return position;
        }
        return wheelAmPm.getSelectedItemPosition() == 0 ? position : position + 12;
    }

    /**
     * The label of the hour the wheels show, e.g. "14:00", or "02:00 PM" in 12-hour mode.
     */
    public String getSexTime() {
        String hourText = hourList.get(wheelStart.getSelectedItemPosition()).text;
        if (is24Hour) {
            return String.format(Locale.getDefault(), "%s:00", hourText);
        }
        return String.format(Locale.getDefault(), "%s:00 %s", hourText,
                ampmList.get(wheelAmPm.getSelectedItemPosition()).text);
    }

    @Override
    protected void doConfirm() {
        if (onTimeChooseListener != null) {
            onTimeChooseListener.onTimeChoose(getSexTime(), getHour());
        }
        dismissByAnimation();
    }

    @Override
    protected void doCancel() {
        super.doCancel();
        // Clearing reports no time.
        if (onTimeChooseListener != null) {
            onTimeChooseListener.onTimeChoose("", -1);
        }
    }
}
