/*
 * Connects HorizontalBmiCurveActivity to its layout. The constructors look up each required view
 * under the window's decor view or a given root, store it in the activity's fields and attach
 * click listeners that forward to onClick or selectPeriod. The views that carry listeners are also
 * kept here so unbind can detach them; unbind then clears every field and may run only once. The
 * views must already be in the layout when binding runs, because a missing required view makes the
 * lookup throw.
 */
package com.bm.android.thermometer.module.curve;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizontalBMIChart;

public class HorizontalBmiCurveActivity_ViewBinding implements Unbinder {
  private HorizontalBmiCurveActivity target;

  private View viewCurveSelectLeft;

  private View viewCurveSelectRight;

  private View viewTvPeriodDate;

  private View viewIvBack;

  public HorizontalBmiCurveActivity_ViewBinding(HorizontalBmiCurveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalBmiCurveActivity_ViewBinding(final HorizontalBmiCurveActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view; each one is saved to its own field right after lookup so
    // unbind can reach it.
    View view;
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.bmCurve = Utils.findRequiredViewAsType(source, R.id.bm_curve, "field 'bmCurve'", HorizontalBMIChart.class);
    view = Utils.findRequiredView(source, R.id.iv_curve_select_left, "field 'ivCurveSelectLeft' and method 'onClick'");
    target.ivCurveSelectLeft = Utils.castView(view, R.id.iv_curve_select_left, "field 'ivCurveSelectLeft'", ImageView.class);
    viewCurveSelectLeft = view;
    // The debouncing listener ignores clicks that follow too closely on an accepted one, so a
    // quick double tap on an arrow steps index only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_curve_select_right, "field 'ivCurveSelectRight' and method 'onClick'");
    target.ivCurveSelectRight = Utils.castView(view, R.id.iv_curve_select_right, "field 'ivCurveSelectRight'", ImageView.class);
    viewCurveSelectRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_period_date, "field 'tvPeriodDate' and method 'selectPeriod'");
    target.tvPeriodDate = Utils.castView(view, R.id.tv_period_date, "field 'tvPeriodDate'", TextView.class);
    viewTvPeriodDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPeriod();
      }
    });
    target.llPeriodSelect = Utils.findRequiredViewAsType(source, R.id.ll_period_select, "field 'llPeriodSelect'", RelativeLayout.class);
    // The back icon has no field in the activity; it is looked up only to wire its click handler,
    // so viewIvBack is its only reference here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HorizontalBmiCurveActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.bmCurve = null;
    target.ivCurveSelectLeft = null;
    target.ivCurveSelectRight = null;
    target.tvPeriodDate = null;
    target.llPeriodSelect = null;

    // Removing the listeners stops the views from reaching the activity through the target
    // captured inside them.
    viewCurveSelectLeft.setOnClickListener(null);
    viewCurveSelectLeft = null;
    viewCurveSelectRight.setOnClickListener(null);
    viewCurveSelectRight = null;
    viewTvPeriodDate.setOnClickListener(null);
    viewTvPeriodDate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
