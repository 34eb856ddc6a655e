/*
 * Connects MeasureHabitActivity's view fields to views found by resource id under a root view, and
 * routes taps on the start-test, remeasure and back-to-home buttons to the matching activity
 * methods. Each lookup goes through ButterKnife's Utils, which fails with an exception naming the
 * field if a view is missing or has the wrong type. The three clickable views are also kept in
 * this object so unbind can detach their listeners later. unbind may run only once, and it clears
 * every field it set on the activity.
 */
package com.bm.android.thermometer.module.home.measure;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.github.mikephil.charting.charts.LineChart;

public class MeasureHabitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private MeasureHabitActivity target;

  /**
   * Held only so unbind can remove this view's click listener; views without listeners need no
   * reference here.
   */
  private View startTestView;

  private View remeasureView;

  private View backToHomeView;

  /**
   * Uses the activity's window decor view as the search root, so the layout must already be set on
   * the window before this runs.
   */
  public MeasureHabitActivity_ViewBinding(MeasureHabitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeasureHabitActivity_ViewBinding(final MeasureHabitActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.tvTestMeasureTip = Utils.findRequiredViewAsType(source, R.id.tv_test_measure_tip, "field 'tvTestMeasureTip'", TextView.class);
    target.tvMeasureSuccess = Utils.findRequiredViewAsType(source, R.id.tv_measure_success, "field 'tvMeasureSuccess'", TextView.class);
    target.tvMeasureTemperature = Utils.findRequiredViewAsType(source, R.id.tv_measure_temperature, "field 'tvMeasureTemperature'", TextView.class);
    target.groupChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'groupChart'", ViewGroup.class);
    target.tvMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_measure_result, "field 'tvMeasureResult'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.groupTesting = Utils.findRequiredViewAsType(source, R.id.ll_testing, "field 'groupTesting'", ViewGroup.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", LottieAnimationView.class);
    // Reused for each clickable view; its description names both the field and the method so a
    // lookup failure points to both.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_start_test, "field 'btnStartTest' and method 'clickStartTest'");
    target.btnStartTest = Utils.castView(view, R.id.btn_start_test, "field 'btnStartTest'", TextView.class);
    startTestView = view;
    // The debouncing listener drops a further tap until its reset is posted to the main thread, so
    // a quick double tap calls clickStartTest once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTest();
      }
    });
    target.groupBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'groupBtn'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_remeasure, "field 'btnRemeasure' and method 'clickRemeasure'");
    target.btnRemeasure = Utils.castView(view, R.id.btn_remeasure, "field 'btnRemeasure'", Button.class);
    remeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemeasure();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_to_home, "field 'btnBackToHome' and method 'clickBackToHome'");
    target.btnBackToHome = Utils.castView(view, R.id.btn_back_to_home, "field 'btnBackToHome'", Button.class);
    backToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackToHome();
      }
    });
    target.gridRightWay = Utils.findRequiredViewAsType(source, R.id.grid_right_way, "field 'gridRightWay'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MeasureHabitActivity target = this.target;
    // Guards against unbinding twice, for example from repeated teardown calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTestMeasureTip = null;
    target.tvMeasureSuccess = null;
    target.tvMeasureTemperature = null;
    target.groupChart = null;
    target.tvMeasureResult = null;
    target.chart = null;
    target.groupTesting = null;
    target.ivLoading = null;
    target.btnStartTest = null;
    target.groupBtn = null;
    target.btnRemeasure = null;
    target.btnBackToHome = null;
    target.gridRightWay = null;

    // The anonymous listeners capture the activity, so they are removed to stop these views from
    // holding a reference to it.
    startTestView.setOnClickListener(null);
    startTestView = null;
    remeasureView.setOnClickListener(null);
    remeasureView = null;
    backToHomeView.setOnClickListener(null);
    backToHomeView = null;
  }
}
