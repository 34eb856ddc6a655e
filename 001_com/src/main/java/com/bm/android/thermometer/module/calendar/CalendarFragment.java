/*
 * Hosts the calendar tab. onCreateView inflates the layout, hands it to the CalendarActionManager
 * singleton, and wires month and week taps. Each tap selects a day through that singleton: title
 * timestamp, month view, day records, week pager and period shading. An event-bus listener follows
 * cache refreshes, user-type switches, year-page day picks and HCG results. A loading dialog is
 * shown only while isShow and isRefreshData are both true. show and hide set isShow and resume or
 * pause the month view. onDestroyView unregisters the listener and releases the views.
 */
package com.bm.android.thermometer.module.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.detector.HCGLogEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.bm.android.thermometer.module.calendar.widgets.CalendarSelectWeekViewPager;
import com.bm.android.thermometer.module.calendar.year.DaySelectOnYear;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.widgets.CalendarWeekView;
import com.bm.android.thermometer.widgets.dialog.CalendarGuideDialog;

import javax.inject.Inject;

public class CalendarFragment extends Hilt_CalendarFragment
{

    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;
    @BindView(R.id.calendar)
    NewCalendarMonthView calendarView;
    @BindView(R.id.calendar_week)
    CalendarWeekView calendarWeekView;
    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.calendar_all)
    View calendarAll;
    @BindView(R.id.record_view)
    NewRecordOnDayView recordView;
    @BindView(R.id.select_cycle)
    CalendarSelectWeekViewPager stv;

    @BindView(R.id.iv_cycle_analyze)
    ImageViewButton ivCycleAnalyze;

    /**
     * Created in onCreateView; until then checkPd does nothing.
     */
    private BelvatixLoadingDialog pd;
    /**
     * True from REFRESH_CACHE_START until REFRESH_CACHE_DONE.
     */
    private boolean isRefreshData;
    /**
     * Set by a user-type switch and cleared by the next show, which re-runs the title refresh for
     * the stored day.
     */
    private boolean needRefreshTitle;
    private boolean isShow;
    private View root;

    /**
     * lastClickKey1 holds the millis of the last tapped day and lastClickKey2 the wall-clock time
     * of that tap; together they detect a double tap on the month view.
     */
    private long lastClickKey1, lastClickKey2;

    /**
     * The REFRESH_CACHE flags update isRefreshData, and a rebuilt cache (after a record is saved or
     * deleted) reloads the day's records. The loading dialog is shown only when checkPd runs
     * from show(), and is dismissed when the refresh completes.
     */
    private OnEvent onEvent = new OnEvent()
    {
        @Override
        public void onReceived(BelvatixEvent event)
        {
            if (event.getEvent() == FemometerEvent.REFRESH_CACHE_START)
            {
                isRefreshData = true;
            }
            else if (event.getEvent() == FemometerEvent.REFRESH_CACHE_DONE)
            {
                isRefreshData = false;
                // isRefreshData is already false here, so checkPd always dismisses the dialog
                // before the records reload.
                checkPd();
                recordView.refresh();
            }
            else if (event.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS)
            {
                needRefreshTitle = true;
            } else if(event.getEvent() instanceof DaySelectOnYear){
                // A day picked on the year page only updates the month/year switch labels here,
                // not the selected day.
                DaySelectOnYear month = (DaySelectOnYear) event.getEvent();
                CalendarActionManager.getInstance().refreshSwitchButton(month.getTimestamp());
            }
            else if (event.getEvent() instanceof HCGLogEvent)
            {
                // Opens the HCG dialog route with the event's integer value and image URL.
                ARouter.getInstance()
                        .build("/app/hcgDialog")
                        .withInt("data", ((HCGLogEvent) event.getEvent()).getValue())
                        .withString("content", ((HCGLogEvent) event.getEvent()).getImgUrl())
                        .navigation();
            }
        }
    };

    @Inject
    UserStorage userStorage;

    @Inject
    MarkManager markManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Registered here and unregistered in onDestroyView, so events are handled only while this
        // fragment has a view.
        BelvatixEventBus.register(onEvent);
        root = inflater.inflate(R.layout.fragment_calendar, container, false);
        // The singleton finds its views on root by itself, separately from ButterKnife.bind.
        // Passing the current time makes today the first selected day.
        CalendarActionManager.getInstance().init(root);
        CalendarActionManager.getInstance().refreshTitle(com.basic.util.TimeUtil.getTimestamp(System.currentTimeMillis()));
        CalendarActionManager.getInstance().setMarkManager(markManager);
        ButterKnife.bind(this, root);
        //调整状态栏高度
        setStatusBarBgHeight(statusBarBg);

        // Partner accounts get no cycle-analysis button.
        if (PrimePartnerManager.getInstance().isPartner())
        {
            ivCycleAnalyze.setVisibility(View.GONE);
        }
        CalendarActionManager.getInstance().refreshSwitchButton(com.basic.util.TimeUtil.getTimestamp(System.currentTimeMillis()));
        calendarWeekView.refreshWeek();
        //设置月视图点击事件
        calendarView.setDoClickListener(new MonthView.DoClickListener()
        {
            @Override
            public void doClickListener(long millis)
            {
                CalendarActionManager.getInstance().refreshSwitchButton(com.basic.util.TimeUtil.getTimestamp(millis));
                //双击 逻辑
                if (PrimePartnerManager.getInstance().isMaster())
                {
                    // A double tap means a second tap on the same day within 400 ms, on a day
                    // earlier than now, by the master account. For example, taps at t and t+300 ms
                    // on yesterday open the log page for that day. Both keys are reset to 0, so a
                    // third tap counts as a new first tap.
                    if (lastClickKey1 == millis && (System.currentTimeMillis() - lastClickKey2 < 400) && lastClickKey1 < System.currentTimeMillis())
                    {
                        lastClickKey1 = 0;
                        lastClickKey2 = 0;
                        FeoStatisticManager.getInstance().doubleClickCalendar();
                        ARouter.getInstance()
                                .build("/bodystatus/log")
                                .withLong("extra_date", millis)
                                .navigation();
                        return;
                    }
                }
                // Every tap that is not a double tap records the day and time, then selects that
                // day across all views.
                lastClickKey1 = millis;
                lastClickKey2 = System.currentTimeMillis();
                CalendarActionManager.getInstance().refreshTitle(com.basic.util.TimeUtil.getTimestamp(millis));
                CalendarActionManager.getInstance().changeMonthView(millis);
                CalendarActionManager.getInstance().refreshDayContent(millis);
                CalendarActionManager.getInstance().refreshWeekContent(millis, true, false);
                CalendarActionManager.getInstance().refreshPeriodRecord(millis);//刷新经期区间背景色
            }
        });
        // Week-pager taps select the day the same way, but they skip refreshSwitchButton and
        // refreshWeekContent and have no double-tap handling.
        stv.setDoClickListener(new NewCalendarWeekView.DoClickListener()
        {
            @Override
            public void doClickListener(long millis)
            {
                CalendarActionManager.getInstance().refreshTitle(com.basic.util.TimeUtil.getTimestamp(millis));
                CalendarActionManager.getInstance().changeMonthView(millis);
                CalendarActionManager.getInstance().refreshDayContent(millis);
                CalendarActionManager.getInstance().refreshPeriodRecord(millis);//刷新经期区间背景色
            }
        });
        pd = new BelvatixLoadingDialog(getContext());
        coordinatorLayout.setEnabled(false);
        return root;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        BelvatixEventBus.unregister(onEvent);
        // Releases the month view, then the singleton's view references and ScrollUtils; the
        // fragment's own bound fields stay set.
        calendarView.onDestroy();
        CalendarActionManager.getInstance().onDestroy();
        ScrollUtils.getInstance().onDestroy();
    }

    @Override
    public void show()
    {
        // show may run before onCreateView, and every view access below depends on this guard.
        if (!isViewCreated)
        {
            return;
        }
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) getActivity().findViewById(android.R.id.content), "日历页", "日历页");
        // On the first show only: if CalendarManager is not refreshing, a REFRESH_CACHE_DONE is
        // posted, so onEvent dismisses the dialog and loads the day's records.
        if (!initFlag)
        {
            initFlag = true;
            if (!CalendarManager.getInstance().isRefreshing())
            {
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_CACHE_DONE));
            }
        }

        // isShow is set before checkPd, so the dialog appears if a cache refresh is already under
        // way.
        isShow = true;
        checkPd();
        if (calendarView != null)
        {
            calendarView.onResume();
        }
        recordView.applyIconSKin();

        if (needRefreshTitle)
        {
            CalendarActionManager.getInstance().refreshTitle();
            needRefreshTitle = false;
        }

        calendarWeekView.refreshWeek();

        // The guide dialog is anchored on the month view. It appears only when UpgradeHelper
        // allows it and never for partners.
        if (UpgradeHelper.INSTANCE.showCalendarGuide() && !PrimePartnerManager.getInstance().isPartner())
        {
            new CalendarGuideDialog(context).show(calendarView);
        }
    }

    @Override
    public void hide()
    {
        // hide does not dismiss the dialog itself. With isShow false, the next checkPd, run on
        // REFRESH_CACHE_DONE, dismisses it.
        isShow = false;
        if (calendarView != null)
        {
            calendarView.onPause();
        }
    }

    /**
     * Shows the dialog only when the tab is visible and a refresh is running. Every other case
     * dismisses it, for example isShow true with isRefreshData false.
     */
    private void checkPd()
    {
        if (pd != null)
        {
            if (isShow && isRefreshData)
            {
                pd.show();
            }
            else
            {
                pd.dismiss();
            }
        }
    }

    @OnClick({R.id.tv_calendar, R.id.iv_cycle_analyze})
    void onClick(View view)
    {
        // Taps that CommonUtil judges too close to the previous one are dropped.
        if (CommonUtil.isFastDoubleClick())
        {
            return;
        }
        switch (view.getId())
        {
            case R.id.tv_calendar:
                //回到今天
                calendarView.gotoToday();
                break;
            case R.id.iv_cycle_analyze:
                // Starts the cycle log activity with the fragment's context.
                getContext().startActivity(new Intent(getContext(), NewCycleLogActivity.class));
                break;
        }
    }
}
