/*
 * Binds the fragment_calendar layout to fifteen typed fields under a LinearLayout root, mixing
 * platform widgets, Material, AndroidX and the app's own calendar and button views. inflate builds
 * the tree from that layout and passes its root to bind. bind looks up every child by ID in a
 * fixed order and throws on the first one that is missing. A binding is constructed only when all
 * fields were found, so callers can use any field without null checks. The root is reachable only
 * through getRoot.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.bm.android.thermometer.module.calendar.widgets.CalendarSelectWeekViewPager;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;
import com.bm.android.thermometer.widgets.CalendarWeekView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Held privately; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddLog;

  @NonNull
  public final NewCalendarMonthView calendar;

  @NonNull
  public final RelativeLayout calendarAll;

  @NonNull
  public final NestedScrollView calendarNestedScrollView;

  @NonNull
  public final CalendarWeekView calendarWeek;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageViewButton ivCycleAnalyze;

  @NonNull
  public final LinearLayout llAllContent;

  @NonNull
  public final NewRecordOnDayView recordView;

  @NonNull
  public final RelativeLayout rlTimeBar;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final CalendarSelectWeekViewPager selectCycle;

  /**
   * Typed as plain View, so any widget with this ID fits. For the other fields, a view of the
   * wrong class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final View statusBarBg;

  @NonNull
  public final SmoothSwitchButton switchButton;

  @NonNull
  public final ClickTextView tvCalendar;

  /**
   * Private, so bind, after all fifteen lookups pass, is the only way to build an instance.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnAddLog, @NonNull NewCalendarMonthView calendar,
      @NonNull RelativeLayout calendarAll, @NonNull NestedScrollView calendarNestedScrollView,
      @NonNull CalendarWeekView calendarWeek, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageViewButton ivCycleAnalyze, @NonNull LinearLayout llAllContent,
      @NonNull NewRecordOnDayView recordView, @NonNull RelativeLayout rlTimeBar,
      @NonNull RelativeLayout rlWeek, @NonNull CalendarSelectWeekViewPager selectCycle,
      @NonNull View statusBarBg, @NonNull SmoothSwitchButton switchButton,
      @NonNull ClickTextView tvCalendar) {
    this.rootView = rootView;
    this.btnAddLog = btnAddLog;
    this.calendar = calendar;
    this.calendarAll = calendarAll;
    this.calendarNestedScrollView = calendarNestedScrollView;
    this.calendarWeek = calendarWeek;
    this.coordinator = coordinator;
    this.ivCycleAnalyze = ivCycleAnalyze;
    this.llAllContent = llAllContent;
    this.recordView = recordView;
    this.rlTimeBar = rlTimeBar;
    this.rlWeek = rlWeek;
    this.selectCycle = selectCycle;
    this.statusBarBg = statusBarBg;
    this.switchButton = switchButton;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params from a parent.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attaching here would make the inflater
    // return the parent instead of the root. The root is added by hand below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Every step first writes the ID it is about to look up into id. After any break, id still
    // names the missing view, and getResourceName can report it.
    missingId: {
      id = R.id.btn_add_log;
      FloatingActionButton btnAddLog = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLog == null) {
        break missingId;
      }

      id = R.id.calendar;
      NewCalendarMonthView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_all;
      RelativeLayout calendarAll = ViewBindings.findChildViewById(rootView, id);
      if (calendarAll == null) {
        break missingId;
      }

      id = R.id.calendar_nested_scroll_view;
      NestedScrollView calendarNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (calendarNestedScrollView == null) {
        break missingId;
      }

      id = R.id.calendar_week;
      CalendarWeekView calendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order. For example, if both coordinator and rl_week are
      // absent, the block is left at coordinator, the message names it, and rl_week is never
      // checked.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_cycle_analyze;
      ImageViewButton ivCycleAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (ivCycleAnalyze == null) {
        break missingId;
      }

      id = R.id.ll_all_content;
      LinearLayout llAllContent = ViewBindings.findChildViewById(rootView, id);
      if (llAllContent == null) {
        break missingId;
      }

      id = R.id.record_view;
      NewRecordOnDayView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.rl_time_bar;
      RelativeLayout rlTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeBar == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.select_cycle;
      CalendarSelectWeekViewPager selectCycle = ViewBindings.findChildViewById(rootView, id);
      if (selectCycle == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so these children may sit at any depth under
      // the root, not just as direct children.
      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SmoothSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      ClickTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // Reached only after all fifteen checks passed. The cast fixes the root type and throws
      // ClassCastException for any root that is not a LinearLayout.
      return new FragmentCalendarBinding((LinearLayout) rootView, btnAddLog, calendar,
          calendarAll, calendarNestedScrollView, calendarWeek, coordinator, ivCycleAnalyze,
          llAllContent, recordView, rlTimeBar, rlWeek, selectCycle, statusBarBg, switchButton,
          tvCalendar);
    }
    // Converts the stored numeric ID to its resource name, for example one ending in
    // id/tv_calendar when only that view is missing, and wraps it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
