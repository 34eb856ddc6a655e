/*
 * Uses ButterKnife to bind views under a CalendarFragment's root to the fragment's fields. Clicks
 * on the cycle-analyze button and on the calendar title both go to the fragment's onClick. The
 * constructor does every lookup and attaches the listeners. unbind reverses this by clearing the
 * fields and detaching both listeners, and it can run only once per binding.
 */
package com.bm.android.thermometer.module.calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.bm.android.thermometer.module.calendar.widgets.CalendarSelectWeekViewPager;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.widgets.CalendarWeekView;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the binding is still live.
   */
  private CalendarFragment target;

  /**
   * Kept so unbind can detach the listener, because unbind clears target.ivCycleAnalyze before it
   * reaches the listeners.
   */
  private View ivCycleAnalyzeClickView;

  /**
   * The tv_calendar view has no fragment field, so this reference is the only way unbind can reach
   * it.
   */
  private View tvCalendarClickView;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with the id, so a layout missing any of
    // these ids fails at bind time, and the quoted field name appears in the message.
    target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
    target.calendarWeekView = Utils.findRequiredViewAsType(source, R.id.calendar_week, "field 'calendarWeekView'", CalendarWeekView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", NewCalendarMonthView.class);
    // The view is looked up once as a plain View, so the same instance is both the typed field
    // (through castView) and the click target.
    view = Utils.findRequiredView(source, R.id.iv_cycle_analyze, "field 'ivCycleAnalyze' and method 'onClick'");
    target.ivCycleAnalyze = Utils.castView(view, R.id.iv_cycle_analyze, "field 'ivCycleAnalyze'", ImageViewButton.class);
    ivCycleAnalyzeClickView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // rapid double tap calls onClick once. The fragment receives the clicked view and can tell the
    // two buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stv = Utils.findRequiredViewAsType(source, R.id.select_cycle, "field 'stv'", CalendarSelectWeekViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.calendarAll = Utils.findRequiredView(source, R.id.calendar_all, "field 'calendarAll'");
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", NewRecordOnDayView.class);
    // This view is bound only for its click, so the description names just the method and no field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.tv_calendar, "method 'onClick'");
    tvCalendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind call throws here rather than nulling the fields of a fragment that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarBg = null;
    target.calendarWeekView = null;
    target.calendarView = null;
    target.ivCycleAnalyze = null;
    target.stv = null;
    target.coordinatorLayout = null;
    target.calendarAll = null;
    target.llAllContent = null;
    target.recordView = null;

    // Removing the listeners drops their reference to the fragment, so these views no longer keep
    // it reachable.
    ivCycleAnalyzeClickView.setOnClickListener(null);
    ivCycleAnalyzeClickView = null;
    tvCalendarClickView.setOnClickListener(null);
    tvCalendarClickView = null;
  }
}
