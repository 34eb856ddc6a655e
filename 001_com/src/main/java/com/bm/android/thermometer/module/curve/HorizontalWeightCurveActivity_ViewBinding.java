/*
 * Connects HorizontalWeightCurveActivity's @BindView fields and @OnClick methods to its layout.
 * The constructor looks up each ID in the source view, casts it to the field's type and stores it
 * on the activity. It then wraps the click methods in DebouncingOnClickListener so that the three
 * tabs call onClick, the two arrows call selectPeriod and the back button calls clickBack. Each
 * clickable view is kept in a field of its own so that unbind can detach its listener; after
 * unbind the activity's view fields are null and this binding cannot be reused.
 */
package com.bm.android.thermometer.module.curve;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizontalFatChart;
import com.bm.android.thermometer.module.curve.chart.HorizontalMuscleChart;
import com.bm.android.thermometer.module.curve.chart.HorizontalWeightChart;
import com.bm.android.thermometer.module.curve.widgets.WeightChartBackgroundView;

public class HorizontalWeightCurveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private HorizontalWeightCurveActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; btnBackView has no matching
   * activity field.
   */
  private View tvWeightView;
  private View tvMuscleView;
  private View tvFatView;
  private View ivCurveSelectLeftView;
  private View ivCurveSelectRightView;
  private View btnBackView;

  public HorizontalWeightCurveActivity_ViewBinding(HorizontalWeightCurveActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalWeightCurveActivity_ViewBinding(final HorizontalWeightCurveActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.selectBg = Utils.findRequiredViewAsType(source, R.id.select_bg, "field 'selectBg'", WeightChartBackgroundView.class);
    View view;
    // Views that are both fields and click targets are looked up once, then cast separately so the
    // error text can name the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onClick'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    tvWeightView = view;
    // DebouncingOnClickListener drops a second click that arrives while one is still pending, so
    // rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_muscle, "field 'tvMuscle' and method 'onClick'");
    target.tvMuscle = Utils.castView(view, R.id.tv_muscle, "field 'tvMuscle'", TextView.class);
    tvMuscleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fat, "field 'tvFat' and method 'onClick'");
    target.tvFat = Utils.castView(view, R.id.tv_fat, "field 'tvFat'", TextView.class);
    tvFatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chartWeight = Utils.findRequiredViewAsType(source, R.id.chart_weight, "field 'chartWeight'", HorizontalWeightChart.class);
    target.chartMuscle = Utils.findRequiredViewAsType(source, R.id.chart_muscle, "field 'chartMuscle'", HorizontalMuscleChart.class);
    target.chartFat = Utils.findRequiredViewAsType(source, R.id.chart_fat, "field 'chartFat'", HorizontalFatChart.class);
    target.tvPeriodData = Utils.findRequiredViewAsType(source, R.id.tv_period_date, "field 'tvPeriodData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_curve_select_left, "field 'ivCurveSelectLeft' and method 'selectPeriod'");
    target.ivCurveSelectLeft = Utils.castView(view, R.id.iv_curve_select_left, "field 'ivCurveSelectLeft'", ImageView.class);
    ivCurveSelectLeftView = view;
    // Both arrows call the same selectPeriod, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPeriod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_curve_select_right, "field 'ivCurveSelectRight' and method 'selectPeriod'");
    target.ivCurveSelectRight = Utils.castView(view, R.id.iv_curve_select_right, "field 'ivCurveSelectRight'", ImageView.class);
    ivCurveSelectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPeriod(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button is looked up for its click only; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    HorizontalWeightCurveActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once it is destroyed.
    target.selectBg = null;
    target.tvWeight = null;
    target.tvMuscle = null;
    target.tvFat = null;
    target.chartWeight = null;
    target.chartMuscle = null;
    target.chartFat = null;
    target.tvPeriodData = null;
    target.ivCurveSelectLeft = null;
    target.ivCurveSelectRight = null;
    target.tvEmpty = null;

    // Listeners are removed because each anonymous listener holds the activity through target.
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
    tvMuscleView.setOnClickListener(null);
    tvMuscleView = null;
    tvFatView.setOnClickListener(null);
    tvFatView = null;
    ivCurveSelectLeftView.setOnClickListener(null);
    ivCurveSelectLeftView = null;
    ivCurveSelectRightView.setOnClickListener(null);
    ivCurveSelectRightView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
