/*
 * A sleep-time dialog in which one set of hour, minute and AM/PM wheels edits either the bedtime
 * (startTime) or the wake-up time (endTime), depending on which of two label views is selected.
 * Construction loads both times from the SleepInfo, or from defaults, builds the wheel lists and
 * shows the bedtime. When a fling ends, the wheel time is written into the field of the selected
 * label. Switching labels first stores the wheel time into the field being left and then loads the
 * other field. Confirm moves the bedtime to the day before the wake-up day when its clock time is
 * not earlier, then reports both timestamps and the hours slept; clearing reports zeros.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AlertSelectSleepTime extends AlertV2BaseView implements TosGallery.OnEndFlingListener {
    //睡眠类型
    public enum Sleep {
        WAKE_UP,
        BED
    }

    private SleepInfo sleepInfo;
    /**
     * The Calendar field whose value sets the hour wheel position: HOUR_OF_DAY (0–23) in 24-hour
     * mode, HOUR (0–11) otherwise, so 12 o'clock maps to position 0.
     */
    private int timeFiled;
    /**
     * Working copies of the SleepInfo times. The wheels and label switches update them, and
     * SleepInfo changes only on confirm or cancel.
     */
    private int startTime;
    private int endTime;
    private boolean is24Hour;

    private ArrayList<WheelTextInfo> hourList = new ArrayList<>();
    private ArrayList<WheelTextInfo> minuteList = new ArrayList<>();
    private ArrayList<WheelTextInfo> ampmList;
    private WheelTextAdapter hourAdapter;
    private WheelTextAdapter minuteAdapter;
    private WheelTextAdapter ampmAdapter;

    private TextView tvBedTime;
    private TextView tvWakeUp;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelView ampmWheel;


    public AlertSelectSleepTime(Context context, SleepInfo sleepInfo) {
        super(context);
        this.sleepInfo = sleepInfo;
        init(context);
    }

    private void init(Context context) {
        is24Hour = FeoTimeUtil.is24HourView(context);
        timeFiled = is24Hour ? Calendar.HOUR_OF_DAY : Calendar.HOUR;
        // initData must run first, because initView hands the lists to the adapters and positions
        // the wheels from startTime.
        initData();
        initView(context);
    }

    private void initData() {
        startTime = sleepInfo.getStartTime();
        endTime = sleepInfo.getEndTime();
        // With no stored times, the dialog starts at 22:00 yesterday to 07:00 today. Seconds and
        // milliseconds keep the current clock values.
        if (startTime <= 0 && endTime <= 0) {
            Calendar calendar1 = Calendar.getInstance();
            // Subtracting one from the day of year relies on the lenient Calendar, so on January 1
            // it rolls back to December 31 of the previous year.
            calendar1.set(Calendar.DAY_OF_YEAR, calendar1.get(Calendar.DAY_OF_YEAR) - 1);
            calendar1.set(Calendar.HOUR_OF_DAY, 22);
            calendar1.set(Calendar.MINUTE, 0);
            startTime = TimeUtil.getTimestamp(calendar1.getTimeInMillis());
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.HOUR_OF_DAY, 7);
            calendar2.set(Calendar.MINUTE, 0);
            endTime = TimeUtil.getTimestamp(calendar2.getTimeInMillis());
        }
        // The hour wheel is positioned by the raw timeFiled value, so hour n must sit at position
        // n. getWheelTime parses the item text back to an hour.
        hourList = FeoTimeUtil.getHourFormatList(getContext());
        for (int i = 0; i < 60; i++) {
            // The item index equals the minute, so position, index and Calendar.MINUTE line up for
            // 0–59.
            String text = String.format(Locale.getDefault(), "%02d", i);
            minuteList.add(new WheelTextInfo(i, text, false));
        }
        ampmList = FeoTimeUtil.getAmPmList(getContext());
    }

    private void initView(Context context) {
        initTitleView(R.layout.alert_select_sleep_time, R.string.calendar_text_sleep);
        setConfirmText(R.string.common_button_save);
        setCancelText(R.string.search_text_clear);

        tvBedTime = findViewById(R.id.tv_bedtime);
        tvWakeUp = findViewById(R.id.tv_wakeup);
        hourWheel = findViewById(R.id.wheel_sleep_hour);
        minuteWheel = findViewById(R.id.wheel_sleep_minute);
        ampmWheel = findViewById(R.id.wheel_am_pm);

        hourWheel.setOnEndFlingListener(this);
        minuteWheel.setOnEndFlingListener(this);
        ampmWheel.setOnEndFlingListener(this);

        hourAdapter = new WheelTextAdapter(context);
        minuteAdapter = new WheelTextAdapter(context);
        ampmAdapter = new WheelTextAdapter(context);
        hourWheel.setAdapter(hourAdapter);
        minuteWheel.setAdapter(minuteAdapter);
        ampmWheel.setAdapter(ampmAdapter);
        hourAdapter.setData(hourList);
        minuteAdapter.setData(minuteList);
        ampmAdapter.setData(ampmList);

        setBedTime();
        tvBedTime.setSelected(true);
        tvWakeUp.setSelected(false);
        ampmWheel.setVisibility(is24Hour ? View.GONE : View.VISIBLE);
        tvBedTime.setOnClickListener(onClickListener);
        tvWakeUp.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping the wake-up label passes BED, and any other tap passes WAKE_UP. In
            // setSleepType, BED selects the wake-up label and loads endTime, while WAKE_UP selects
            // the bedtime label and loads startTime.
            setSleepType(view == tvWakeUp ? Sleep.BED : Sleep.WAKE_UP);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * 切换设置的睡眠类型
     */
    public void setSleepType(Sleep sleep) {
        switch (sleep) {
            case WAKE_UP:
                // The wheel time is stored into endTime only when leaving the wake-up label.
                // Tapping the label that is already selected just reloads its time, which
                // onEndFling has already kept current.
                if (!tvBedTime.isSelected()) {
                    endTime = getWheelTime();
                }
                tvBedTime.setSelected(true);
                tvWakeUp.setSelected(false);
                setBedTime();
                break;
            case BED:
                if (!tvWakeUp.isSelected()) {
                    startTime = getWheelTime();
                }
                tvBedTime.setSelected(false);
                tvWakeUp.setSelected(true);
                setWakeUpTime();
                break;
            default:
                break;
        }
    }

    //设置入睡时间
    private void setBedTime() {
        Calendar bedTimeCalendar = Calendar.getInstance();
        bedTimeCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(startTime));
        hourWheel.setSelection(bedTimeCalendar.get(timeFiled));
        minuteWheel.setSelection(bedTimeCalendar.get(Calendar.MINUTE));
        ampmWheel.setSelection(bedTimeCalendar.get(Calendar.AM_PM));
    }

    // 设置起床时间
    private void setWakeUpTime() {
        Calendar wakeUpCalendar = Calendar.getInstance();
        wakeUpCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(endTime));
        hourWheel.setSelection(wakeUpCalendar.get(timeFiled));
        minuteWheel.setSelection(wakeUpCalendar.get(Calendar.MINUTE));
        ampmWheel.setSelection(wakeUpCalendar.get(Calendar.AM_PM));
    }

    @Override
    protected void doCancel() {
        super.doCancel();
        // Clearing zeroes the times and hours, and this is reported only when a callback is set.
        if (callback != null) {
            sleepInfo.setStartTime(0);
            sleepInfo.setEndTime(0);
            sleepInfo.setSleepHours(0);
            callback.doCallback(sleepInfo);
        }
    }

    private int getWheelTime() {
        boolean isBefore12 = ampmWheel.getSelectedItemPosition() == 0;
        int hour = Integer.valueOf(hourList.get(hourWheel.getSelectedItemPosition()).text);
        // In 12-hour mode the AM/PM position picks the 24-hour value. AM (position 0) maps 12 to 0
        // and keeps 1–11. PM keeps 12 and adds 12 to the rest, so PM with 3 gives 15. In 24-hour
        // mode the hidden AM/PM wheel is ignored.
        hour = is24Hour ? hour : isBefore12 ? hour == 12 ? 0 : hour : hour == 12 ? hour : hour + 12;
        int minute = minuteList.get(minuteWheel.getSelectedItemPosition()).index;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // The date is always today's, so only the clock time carries meaning; doConfirm works out
        // the days.
        return TimeUtil.getTimestampInMinute(calendar.getTimeInMillis());
    }


    @Override
    protected void doConfirm() {
        if (callback != null) {
            Calendar bedTimeCalendar = Calendar.getInstance();
            bedTimeCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(startTime));
            int st_hour = bedTimeCalendar.get(Calendar.HOUR_OF_DAY);
            int st_minute = bedTimeCalendar.get(Calendar.MINUTE);

            Calendar wackupTimeCalendar = Calendar.getInstance();
            wackupTimeCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(endTime));
            int et_hour = wackupTimeCalendar.get(Calendar.HOUR_OF_DAY);
            int et_minute = wackupTimeCalendar.get(Calendar.MINUTE);

            int minuteTimStart = st_hour * 60 + st_minute;
            int minuteTimEnd = et_hour * 60 + et_minute;
            // Only clock times are compared. If bedtime is at or after wake-up, for example 23:30
            // (1410) against 07:00 (420), bedtime moves to the day before the wake-up day, and
            // equal times give a full day. Otherwise bedtime keeps its own date.
            if (minuteTimStart >= minuteTimEnd) {
                bedTimeCalendar.set(Calendar.DAY_OF_YEAR, wackupTimeCalendar.get(Calendar.DAY_OF_YEAR) - 1);
            }
            int startTime = TimeUtil.getTimestamp(bedTimeCalendar.getTimeInMillis());
            int endTime = TimeUtil.getTimestamp(wackupTimeCalendar.getTimeInMillis());
            sleepInfo.setStartTime(startTime);
            sleepInfo.setEndTime(endTime);
            // sleepHours is the timestamp difference divided by 3600.
            sleepInfo.setSleepHours((endTime - startTime) * 1.0 / 60 / 60);
            callback.doCallback(sleepInfo);
        }
        // The dialog closes on confirm even when no callback is set.
        dismissByAnimation();
    }

    @Override
    public void onEndFling(TosGallery parent) {
        // The minute and AM/PM wheels report here too, so any wheel that comes to rest refreshes
        // the whole time of the selected label.
        if (tvBedTime.isSelected()) {
            startTime = getWheelTime();
        } else if (tvWakeUp.isSelected()) {
            endTime = getWheelTime();
        }
    }


}
