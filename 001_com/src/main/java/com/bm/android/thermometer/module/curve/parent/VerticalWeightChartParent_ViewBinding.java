/*
 * Connects VerticalWeightChartParent to the views of its inflated layout with ButterKnife: the
 * constructor looks up each view by id, assigns it to the matching field, and sends clicks on the
 * three tab labels to onClick. unbind undoes this exactly once, nulling the fields and removing
 * the listeners. It must run after the layout is inflated into the target, as init does before
 * calling ButterKnife.bind.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalFatChart;
import com.bm.android.thermometer.module.curve.chart.VerticalMuscleChart;
import com.bm.android.thermometer.module.curve.chart.VerticalWeightChart;
import com.bm.android.thermometer.module.curve.widgets.WeightChartBackgroundView;

public class VerticalWeightChartParent_ViewBinding implements Unbinder {
  private VerticalWeightChartParent target;

  private View view7f0a0e7a;

  private View view7f0a0d1a;

  private View view7f0a0c91;

  public VerticalWeightChartParent_ViewBinding(VerticalWeightChartParent target) {
    // The target itself is the root searched for views, which works because init inflates the
    // layout into this view.
    this(target, target);
  }

  public VerticalWeightChartParent_ViewBinding(final VerticalWeightChartParent target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws an exception whose message names the field
    // given here.
    target.selectBg = Utils.findRequiredViewAsType(source, R.id.select_bg, "field 'selectBg'", WeightChartBackgroundView.class);
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onClick'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // The view is kept so unbind can remove its listener.
    view7f0a0e7a = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before it re-enables,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_muscle, "field 'tvMuscle' and method 'onClick'");
    target.tvMuscle = Utils.castView(view, R.id.tv_muscle, "field 'tvMuscle'", TextView.class);
    view7f0a0d1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fat, "field 'tvFat' and method 'onClick'");
    target.tvFat = Utils.castView(view, R.id.tv_fat, "field 'tvFat'", TextView.class);
    view7f0a0c91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The charts and the empty-state text take no clicks, so they are only assigned to fields.
    target.chartWeight = Utils.findRequiredViewAsType(source, R.id.chart_weight, "field 'chartWeight'", VerticalWeightChart.class);
    target.chartMuscle = Utils.findRequiredViewAsType(source, R.id.chart_muscle, "field 'chartMuscle'", VerticalMuscleChart.class);
    target.chartFat = Utils.findRequiredViewAsType(source, R.id.chart_fat, "field 'chartFat'", VerticalFatChart.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    VerticalWeightChartParent target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBg = null;
    target.tvWeight = null;
    target.tvMuscle = null;
    target.tvFat = null;
    target.chartWeight = null;
    target.chartMuscle = null;
    target.chartFat = null;
    target.tvEmpty = null;

    // Removing the listeners drops the views' references to the anonymous classes that call back
    // into the target.
    view7f0a0e7a.setOnClickListener(null);
    view7f0a0e7a = null;
    view7f0a0d1a.setOnClickListener(null);
    view7f0a0d1a = null;
    view7f0a0c91.setOnClickListener(null);
    view7f0a0c91 = null;
  }
}
