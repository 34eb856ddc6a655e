/*
 * Process-wide singleton that lets the calendar screen's views drive one another. init captures
 * the month view, week pager, day record view, today label, add-log button and month/year switch
 * from one inflated layout. The refresh and scroll methods forward calls to whichever of those
 * views are still attached. It also stores the last selected day, which the year-page navigation
 * and the add-log button read. Each forwarding method checks its view for null, so calls made
 * before init or after onDestroy do nothing.
 */
package com.bm.android.thermometer.module.calendar;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.bm.android.thermometer.module.calendar.widgets.CalendarSelectWeekViewPager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class CalendarActionManager
{
    public static final String TAG = "CalendarActionManager";

    /**
     * Created eagerly, and the private constructor allows no other instance, so the view fields
     * below belong to whichever layout was passed to init last.
     */
    private static final CalendarActionManager instance = new CalendarActionManager();

    private CalendarActionManager()
    {

    }

    /**
     * Selected day in TimeUtil's int timestamp form, converted to millis with
     * TimeUtil.getTimeInMillis; it stays 0 until refreshTitle is first called.
     */
    private int timestamp;
    private NewCalendarMonthView calendarView;
    private CalendarSelectWeekViewPager calendarSelectWeekViewPager;
    private NewRecordOnDayView recordView;
    private View tvToday;
    private FloatingActionButton btnAddLog;
    private SmoothSwitchButton switchButton;
    /**
     * Set through setMarkManager after init. The add-log click reads it only when tapped, and if
     * it is null both guide checks are skipped.
     */
    private MarkManager markManager;

    /**
     * Looks each view up by id under parent. An id not found leaves that field null, and a missing
     * switch_button or btn_add_log throws a NullPointerException when its listener is set below.
     */
    public void init(View parent)
    {
        calendarView = parent.findViewById(R.id.calendar);
        calendarSelectWeekViewPager = parent.findViewById(R.id.select_cycle);
        recordView = parent.findViewById(R.id.record_view);
        tvToday = parent.findViewById(R.id.tv_calendar);
        btnAddLog = parent.findViewById(R.id.btn_add_log);
        switchButton = parent.findViewById(R.id.switch_button);

        //设置类型选择按钮
        switchButton.setOnSwitchButtonClickListener(type ->
        {
            // Only switching away from SRC opens the year page. That page receives the stored
            // timestamp and the switch's current width, and overridePendingTransition(0, 0) turns
            // off the activity transition.
            if (type == SmoothSwitchButton.Type.SRC) return;
            ARouter
                    .getInstance()
                    .build("/calendar/year")
                    .withInt("timestamp", CalendarActionManager.getInstance().getTimestamp())
                    .withInt("button_width", switchButton.getWidth())
                    .navigation();
            // overridePendingTransition exists only on Activity, so a context of any other type
            // keeps the default transition.
            if (parent.getContext() instanceof Activity)
            {
                ((Activity) parent.getContext()).overridePendingTransition(0, 0);
            }
        });

        btnAddLog.setOnClickListener(v -> {
            FeoStatisticManager.getInstance().clickLogButton();
            String content = "";//说明哪个弹窗触发了
            boolean needShow = false;//是否需要切换tab
            if(markManager != null){
                if (markManager.getTimestamp(MarkEnum.PMS_TOAST_STATE) == 1){
                    content = "pms_guide";
                    needShow = true;
                }
                // This check runs second, so when both marks equal 1 content ends up as
                // period_detail_guide; either mark alone still sets need_change_tab to true.
                if (markManager.getTimestamp(MarkEnum.PERIOD_DETAIL_TOAST_STATE) == 1){
                    content = "period_detail_guide";
                    needShow = true;
                }
            }
            //通知工具取消掉 模拟
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.HIDDEN_SIMULATION_TOAST));
            // The log page opens on the stored selected day, converted from the int timestamp to
            // millis.
            ARouter.getInstance()
                    .build("/bodystatus/log")
                    .withString("content",content)
                    .withBoolean("need_change_tab",needShow)
                    .withLong("extra_date", com.basic.util.TimeUtil.getTimeInMillis(timestamp))
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Drops every view reference and the MarkManager so the singleton no longer holds the
     * destroyed layout. timestamp is kept, so the last selected day carries over into the next
     * init.
     */
    public void onDestroy()
    {
        calendarView = null;
        calendarSelectWeekViewPager = null;
        recordView = null;
        tvToday = null;
        btnAddLog = null;
        switchButton = null;
        markManager = null;
    }

    public static CalendarActionManager getInstance()
    {
        return instance;
    }

    public void changeMonthView(long millis)
    {
        if (calendarView != null)
        {
            calendarView.scrollToTarget(millis);
        }
    }

    /**
     * Forwards to the pager with the given index. Like the neighbouring methods, it does nothing
     * once onDestroy has cleared the pager.
     */
    public void scrollToNextWeek(int selectedIndex)
    {
        if (calendarSelectWeekViewPager != null)
        {
            calendarSelectWeekViewPager.gotoRight(selectedIndex);
        }
    }

    public void scrollToLastWeek(int selectedIndex)
    {
        if (calendarSelectWeekViewPager != null)
        {
            calendarSelectWeekViewPager.gotoLeft(selectedIndex);
        }
    }

    public void refreshWeekContent(long millis, boolean isCalOpera, boolean isCurOpera)
    {
        if (calendarSelectWeekViewPager != null)
        {
            calendarSelectWeekViewPager.refreshCurrent(millis, isCalOpera, isCurOpera);
        }
    }

    public void scrollToNext(int selectedIndex)
    {
        if (calendarSelectWeekViewPager != null)
        {
            calendarSelectWeekViewPager.setNextSelected(selectedIndex);
        }
    }

    /**
     * Reloads the day's records, then shows the add-log button only for a day whose millis are
     * earlier than now and only for a non-partner. For example, tomorrow, or any day for a
     * partner, hides it. btnAddLog is not null-checked; it is set and cleared together with
     * recordView.
     */
    public void refreshDayContent(long millis)
    {
        if (recordView != null)
        {
            recordView.refresh(millis);
            if (System.currentTimeMillis() > millis && !PrimePartnerManager.getInstance().isPartner())
            {
                btnAddLog.setVisibility(View.VISIBLE);
            }else{
                btnAddLog.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-runs the month-start check for the stored day, for example after a user-type switch.
     */
    public void refreshTitle()
    {
        refreshTitle(timestamp);
    }

    /**
     * Stores the timestamp as the selected day first, so it is saved even when tvToday is
     * detached. Then it sets a Calendar to day 1 of the same month, at the same time of day, and
     * converts that back to a timestamp. DataLoadHelper checks for missing data from that month
     * start, and it needs tvToday for a context.
     */
    public void refreshTitle(int timestamp)
    {
        this.timestamp = timestamp;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int startDayLong = TimeUtil.getTimestamp(calendar.getTimeInMillis());
        if (tvToday != null)
        {
            DataLoadHelper.INSTANCE.checkDataMiss(tvToday.getContext(), startDayLong);
        }
    }

    public int getTimestamp()
    {
        return timestamp;
    }

    public void refreshQing(int cycleBaseTimeStamp)
    {
        if (calendarView != null)
        {
            calendarView.refreshQing(cycleBaseTimeStamp);
        }
    }

    public void refreshPeriodRecord(long timeMillis)
    {
        if (calendarView != null)
        {
            calendarView.refreshPeriodRecord(timeMillis);
        }
    }

    /**
     * Sets the switch labels to CalendarManager's month text and the year as a decimal string,
     * then performs SRC. The listener set in init returns early for SRC, so this does not open the
     * year page.
     */
    public void refreshSwitchButton(int timestamp)
    {
        if (switchButton != null)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
            switchButton.setButton(CalendarManager.getInstance().getMonth(switchButton.getContext(), timestamp), calendar.get(Calendar.YEAR) + "", true);
            switchButton.perform(SmoothSwitchButton.Type.SRC);
        }
    }

    public void setMarkManager(MarkManager markManager)
    {
        this.markManager = markManager;
    }

    public MarkManager getMarkManager()
    {
        return markManager;
    }
}
