/*
 * Binds SleepView's annotated fields and click methods with ButterKnife. The constructor looks up
 * each required child by id in source and casts it into the matching package-private field. For
 * clickable rows it also keeps the view and attaches a debouncing listener that calls the matching
 * SleepView method. unbind clears the fields and detaches those listeners, and it may run only
 * once.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public class SleepView_ViewBinding implements Unbinder {
  private SleepView target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View selectDateView;

  private View changeModeView;

  private View selectStartView;

  private View selectEndView;

  private View selectHoursView;

  public SleepView_ViewBinding(SleepView target) {
    // Uses the view as its own source, matching the layout inflated into SleepView.
    this(target, target);
  }

  public SleepView_ViewBinding(SleepView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, and
    // castView reports a wrong type the same way.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", CommonSelectItem.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    // tvChangeMode and tvDuration take no clicks, so they are assigned without keeping the view.
    target.tvChangeMode = Utils.findRequiredViewAsType(source, R.id.tv_change_mode, "field 'tvChangeMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_mode, "field 'ivChangeMode' and method 'changeMode'");
    target.ivChangeMode = Utils.castView(view, R.id.iv_change_mode, "field 'ivChangeMode'", ImageView.class);
    changeModeView = view;
    // DebouncingOnClickListener is ButterKnife's guard against rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMode();
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_start, "field 'selectStart' and method 'selectSleepTime'");
    target.selectStart = Utils.castView(view, R.id.select_start, "field 'selectStart'", CommonSelectItem.class);
    selectStartView = view;
    // Start and end both call selectSleepTime with the clicked view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSleepTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_end, "field 'selectEnd' and method 'selectSleepTime'");
    target.selectEnd = Utils.castView(view, R.id.select_end, "field 'selectEnd'", CommonSelectItem.class);
    selectEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSleepTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_hours, "field 'selectHours' and method 'selectHours'");
    target.selectHours = Utils.castView(view, R.id.select_hours, "field 'selectHours'", CommonSelectItem.class);
    selectHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHours();
      }
    });
    // symptomSleep is bound last; its click handling is set up in SleepView's constructor.
    target.symptomSleep = Utils.findRequiredViewAsType(source, R.id.symptom_sleep, "field 'symptomSleep'", SymptomCategoryItem.class);
  }

  /**
   * A second call throws, because the first call nulled target; fields are cleared before
   * listeners are detached.
   */
  @Override
  public void unbind() {
    SleepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.tvChangeMode = null;
    target.ivChangeMode = null;
    target.tvDuration = null;
    target.selectStart = null;
    target.selectEnd = null;
    target.selectHours = null;
    target.symptomSleep = null;

    selectDateView.setOnClickListener(null);
    selectDateView = null;
    changeModeView.setOnClickListener(null);
    changeModeView = null;
    selectStartView.setOnClickListener(null);
    selectStartView = null;
    selectEndView.setOnClickListener(null);
    selectEndView = null;
    selectHoursView.setOnClickListener(null);
    selectHoursView = null;
  }
}
