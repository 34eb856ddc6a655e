/*
 * Connects HorizontalLhCurveActivity's chart parent, period selector views and refer-curve text to
 * its fields by id, looked up under the window's decor view. It attaches debounced click listeners
 * that call the activity's next-period, previous-period, refer-curve and back handlers. Each
 * clickable view is also kept in a private field so unbind() can remove its listener after the
 * activity's fields are nulled. unbind() may run only once.
 */
package com.bm.android.thermometer.module.curve;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent;

/**
 * Binds the views and click handlers declared in HorizontalLhCurveActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class HorizontalLhCurveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). Its null value is how a second unbind() is detected.
   */
  private HorizontalLhCurveActivity target;

  /**
   * The views that received listeners, saved so unbind() can detach them without going through the
   * target's fields. viewIvBack has no target field at all.
   */
  private View viewIvSwitchNextPeriod;
  private View viewIvSwitchPrePeriod;
  private View viewIvReferCurve;
  private View viewIvBack;

  public HorizontalLhCurveActivity_ViewBinding(HorizontalLhCurveActivity target) {
    // Activities bind against the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalLhCurveActivity_ViewBinding(final HorizontalLhCurveActivity target, View source) {
    this.target = target;

    // Fails at bind time if chart_parent is missing or is not a HorizonLhCurveParent.
    target.chartParent = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'chartParent'", HorizonLhCurveParent.class);
    View view;
    // One lookup serves both the field, via castView, and the listener, so the id is resolved only
    // once.
    view = Utils.findRequiredView(source, R.id.iv_curve_select_right, "field 'ivSwitchNextPeriod' and method 'clickRightSelectButton'");
    target.ivSwitchNextPeriod = Utils.castView(view, R.id.iv_curve_select_right, "field 'ivSwitchNextPeriod'", ImageView.class);
    viewIvSwitchNextPeriod = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so the anonymous listeners can capture it.
        target.clickRightSelectButton();
      }
    });
    // The previous-period arrow is wired like the next-period one, with its own saved view and
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_curve_select_left, "field 'ivSwitchPrePeriod' and method 'clickLeftSelectButton'");
    target.ivSwitchPrePeriod = Utils.castView(view, R.id.iv_curve_select_left, "field 'ivSwitchPrePeriod'", ImageView.class);
    viewIvSwitchPrePeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeftSelectButton();
      }
    });
    target.groupPeriodSelect = Utils.findRequiredViewAsType(source, R.id.ll_period_select, "field 'groupPeriodSelect'", ViewGroup.class);
    target.tvPeriodDate = Utils.findRequiredViewAsType(source, R.id.tv_period_date, "field 'tvPeriodDate'", TextView.class);
    // The refer-curve view is a TextView, even though the field is named ivReferCurve.
    view = Utils.findRequiredView(source, R.id.tv_refer_curve, "field 'ivReferCurve' and method 'clickReferCurve'");
    target.ivReferCurve = Utils.castView(view, R.id.tv_refer_curve, "field 'ivReferCurve'", TextView.class);
    viewIvReferCurve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view. The other handlers take no argument.
        target.clickReferCurve(p0);
      }
    });
    // The back button gets a listener but no field, so viewIvBack is the only reference this
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HorizontalLhCurveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind() fail at the check above.
    this.target = null;

    target.chartParent = null;
    target.ivSwitchNextPeriod = null;
    target.ivSwitchPrePeriod = null;
    target.groupPeriodSelect = null;
    target.tvPeriodDate = null;
    target.ivReferCurve = null;

    // Listeners are removed through the saved views, because the target's fields were just nulled
    // and the back button never had one.
    viewIvSwitchNextPeriod.setOnClickListener(null);
    viewIvSwitchNextPeriod = null;
    viewIvSwitchPrePeriod.setOnClickListener(null);
    viewIvSwitchPrePeriod = null;
    viewIvReferCurve.setOnClickListener(null);
    viewIvReferCurve = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
