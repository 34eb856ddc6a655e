/*
 * Bottom popup that lets the user pick an hour and a minute, and writes the pick back into the
 * Calendar it was given. An AM/PM wheel appears only when the device uses 12-hour time. initData
 * fills the hour and minute lists, then initView binds them to wheels and positions each wheel
 * from the Calendar. Flings update selectHour and selectMinute through onEndFling. doConfirm turns
 * them into a 24-hour time, optionally rejects a time later than now, then hands the Calendar to
 * the callback and closes.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 选择时间弹窗
 */
public class AlertTime extends AlertV2BaseView implements TosGallery.OnEndFlingListener {
    private static final int MAX_HOUR_12 = 12;
    private static final int MAX_HOUR_24 = 24;
    private static final int MAX_MINUTE = 60;

    /**
     * String resource id handed to initTitleView, not the title text itself.
     */
    private int title;
    /**
     * Calendar field read for the starting hour: HOUR_OF_DAY (0–23) in 24-hour mode and HOUR
     * (0–11) in 12-hour mode, so the value matches the hour wheel's positions.
     */
    private int timeFiled;
    private Calendar calendar;

    /**
     * Wheel position of the hour, 0–23 or 0–11; only doConfirm adds the PM offset to it.
     */
    private int selectHour;
    private int selectMinute;
    private ArrayList<WheelTextInfo> hours = new ArrayList<>();
    private ArrayList<WheelTextInfo> minutes = new ArrayList<>();
    private ArrayList<WheelTextInfo> wheelAMPM;

    private TextView tvType;
    private WheelView wheelHour;
    private WheelView wheelMinute;
    private WheelView wheelType;
    private WheelTextAdapter wheelHourAdapter;
    private WheelTextAdapter wheelMinuteAdapter;
    private WheelTextAdapter wheelTypeAdapter;
    /**
     * When true, doConfirm refuses times later than now; setNeedCheckTime turns this off.
     */
    private boolean needCheckTime = true;

    public void setNeedCheckTime(boolean check) {
        this.needCheckTime = check;
    }

    public AlertTime(Context context, int title, Calendar calendar) {
        super(context);
        this.title = title;
        this.calendar = calendar;
        init();
    }

    private void init() {
        initData();
        initView();
    }

    /**
     * Each list index equals its stored value, so a wheel position can be used directly as the
     * hour or minute.
     */
    private void initData() {
        timeFiled = FeoTimeUtil.is24HourView(getContext()) ? Calendar.HOUR_OF_DAY : Calendar.HOUR;//12小时，HOUR_OF_DAY%12 = HOUR

        if (FeoTimeUtil.is24HourView(getContext())) {
            for (int i = 0; i < MAX_HOUR_24; i++) {
                this.hours.add(new WheelTextInfo(i, String.valueOf(i), false));
            }
        } else {
            for (int i = 0; i < MAX_HOUR_12; i++) {
                // Position 0 is labelled 12, so the 12-hour wheel reads 12, 1, …, 11 while its
                // value stays 0.
                if (i == 0) {
                    this.hours.add(new WheelTextInfo(i, String.valueOf(MAX_HOUR_12), false));
                } else {
                    this.hours.add(new WheelTextInfo(i, String.valueOf(i), false));
                }
            }
        }

        for (int i = 0; i < MAX_MINUTE; i++) {
            this.minutes.add(new WheelTextInfo(i, String.valueOf(i), false));
        }
    }

    private void initView() {
        // E.g. 15:40 in 12-hour mode gives selectHour 3 and selectMinute 40.
        selectHour = calendar.get(timeFiled);
        selectMinute = calendar.get(Calendar.MINUTE);

        // Inflates the layout and sets up title, cancel and confirm; the findViewById calls below
        // depend on it having run first.
        initTitleView(R.layout.alert_time_v2, title);
        setConfirmText(R.string.common_button_save);
        tvConfirm.setTextColor(SkinUtil.getTintColor(getContext()));
        tvType = (TextView) findViewById(R.id.tv_type);
        wheelHour = (WheelView) findViewById(R.id.wheel_hour);
        wheelMinute = (WheelView) findViewById(R.id.wheel_minute);
        wheelType = (WheelView) findViewById(R.id.wheel_type);

        wheelHour.setOnEndFlingListener(this);
        wheelMinute.setOnEndFlingListener(this);

        wheelHourAdapter = new WheelTextAdapter(getContext());
        wheelHour.setAdapter(wheelHourAdapter);
        wheelHourAdapter.setData(hours);

        wheelMinuteAdapter = new WheelTextAdapter(getContext());
        wheelMinute.setAdapter(wheelMinuteAdapter);
        wheelMinuteAdapter.setData(minutes);

        if (!FeoTimeUtil.is24HourView(getContext())) {
            wheelTypeAdapter = new WheelTextAdapter(getContext());
            wheelType.setAdapter(wheelTypeAdapter);
            wheelAMPM = FeoTimeUtil.getAmPmList(getContext());
            wheelTypeAdapter.setData(wheelAMPM);

            // AM/PM is taken from the 24-hour value because HOUR alone loses it: 15:40 gives HOUR
            // 3, and isAM(15) decides between type row 0 and row 1.
            int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
            wheelType.setSelection(FeoTimeUtil.isAM(hour24) ? 0 : 1);

            wheelHour.setSelection(selectHour);
        } else {
            // 24-hour mode has no AM/PM, so the label and the wheel are hidden and wheelType never
            // gets an adapter.
            tvType.setVisibility(View.GONE);
            wheelType.setVisibility(View.GONE);
            wheelHour.setSelection(selectHour);
        }

        wheelMinute.setSelection(selectMinute);
    }

    @Override
    protected void doConfirm() {
        // Worked example in 12-hour mode: hour row 3 with type row 1 gives 15; row 0 (shown as 12)
        // gives 12 with type row 1 and 0 with type row 0.
        int hour = selectHour;
        if (!FeoTimeUtil.is24HourView(getContext()) && wheelType.getSelectedItemPosition() == 1) {
            hour += 12;
        }
        // The passed Calendar is changed here, before the future check, so a rejected choice still
        // leaves the new hour and minute in it.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, selectMinute);

        long selTime = calendar.getTimeInMillis();
        long currTime = System.currentTimeMillis();

        // A rejected time shows a toast and keeps the popup open so the user can pick again.
        if (needCheckTime && selTime > currTime) {
            ToastUtil.showDefaultToast(R.string.can_not_choose_future_time);
            return;
        }

        if (callback != null) {
            callback.doCallback(calendar);
        }
        dismissByAnimation();
    }

    @Override
    public void onEndFling(TosGallery parent) {
        // Only the hour and minute wheels register this listener, so AM/PM flings never arrive
        // here; doConfirm reads that wheel's position directly.
        int pos = parent.getSelectedItemPosition();
        if (parent == wheelHour) {
            WheelTextInfo info = hours.get(pos);
            // the wheel position is the hour value; in 12-hour mode position 0 is shown as "12"
            selectHour = pos;
            Log.d("onEndFling", "pos=" + pos + ",hour=" + selectHour);
            info.isSelected = true;
        } else if (parent == wheelMinute) {
            WheelTextInfo info = minutes.get(pos);
            // The minute label is the number itself, so parsing it gives the same value as pos.
            selectMinute = Integer.valueOf(info.text);
            info.isSelected = true;
        }
    }

}
