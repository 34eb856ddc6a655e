/*
 * Binds the views of the activity_measure_habit layout to typed fields, so callers can reach its
 * chart, buttons, text views and BmLottieAnimView without their own findViewById calls. Callers
 * get an instance from one of the two inflate methods, which inflate the layout and pass the root
 * to bind, or by calling bind directly on a view that already holds that layout. bind looks up all
 * twenty-three child ids in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find. Once built, the object only holds
 * references and keeps no other state.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityMeasureHabitBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot, which returns it typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final Button btnRemeasure;

  /**
   * Typed as TextView rather than Button, so code using this field gets only the TextView API even
   * though its name starts like the two Button fields above.
   */
  @NonNull
  public final TextView btnStartTest;

  /**
   * Typed as the LineChart class of the com.github.mikephil.charting library, so bind expects that
   * chart type under R.id.chart.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout gridRightWay;

  @NonNull
  public final BmLottieAnimView ivLoading;

  @NonNull
  public final RelativeLayout llBtn;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final RelativeLayout llCurveTip;

  @NonNull
  public final RelativeLayout llTesting;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvMeasureResult;

  @NonNull
  public final TextView tvMeasureSuccess;

  @NonNull
  public final TextView tvMeasureTemperature;

  @NonNull
  public final TextView tvMyCurve;

  @NonNull
  public final TextView tvMyTemperatureCurve;

  @NonNull
  public final TextView tvStableCurve;

  @NonNull
  public final TextView tvStableTemperatureCurve;

  @NonNull
  public final TextView tvTestMeasureTip;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvYouKnow;

  /**
   * Typed as plain View, so any kind of view with the id view_placeholder satisfies bind.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null; the constructor only stores them.
   */
  private ActivityMeasureHabitBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackToHome,
      @NonNull Button btnRemeasure, @NonNull TextView btnStartTest, @NonNull LineChart chart,
      @NonNull FrameLayout gridRightWay, @NonNull BmLottieAnimView ivLoading,
      @NonNull RelativeLayout llBtn, @NonNull LinearLayout llChart,
      @NonNull RelativeLayout llCurveTip, @NonNull RelativeLayout llTesting,
      @NonNull LinearLayout start, @NonNull TitleBar toolbar, @NonNull TextView tvMeasureResult,
      @NonNull TextView tvMeasureSuccess, @NonNull TextView tvMeasureTemperature,
      @NonNull TextView tvMyCurve, @NonNull TextView tvMyTemperatureCurve,
      @NonNull TextView tvStableCurve, @NonNull TextView tvStableTemperatureCurve,
      @NonNull TextView tvTestMeasureTip, @NonNull TextView tvUploadTip,
      @NonNull TextView tvYouKnow, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnRemeasure = btnRemeasure;
    this.btnStartTest = btnStartTest;
    this.chart = chart;
    this.gridRightWay = gridRightWay;
    this.ivLoading = ivLoading;
    this.llBtn = llBtn;
    this.llChart = llChart;
    this.llCurveTip = llCurveTip;
    this.llTesting = llTesting;
    this.start = start;
    this.toolbar = toolbar;
    this.tvMeasureResult = tvMeasureResult;
    this.tvMeasureSuccess = tvMeasureSuccess;
    this.tvMeasureTemperature = tvMeasureTemperature;
    this.tvMyCurve = tvMyCurve;
    this.tvMyTemperatureCurve = tvMyTemperatureCurve;
    this.tvStableCurve = tvStableCurve;
    this.tvStableTemperatureCurve = tvStableTemperatureCurve;
    this.tvTestMeasureTip = tvTestMeasureTip;
    this.tvUploadTip = tvUploadTip;
    this.tvYouKnow = tvYouKnow;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: a given parent is used only to
    // build the root's layout params, and the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.activity_measure_habit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after the view is added, so if bind throws while attachToParent is true, the
    // root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHabitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back_to_home;
      Button btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btn_remeasure;
      Button btnRemeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnRemeasure == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      TextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.grid_right_way;
      FrameLayout gridRightWay = ViewBindings.findChildViewById(rootView, id);
      if (gridRightWay == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      BmLottieAnimView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      RelativeLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_curve_tip;
      RelativeLayout llCurveTip = ViewBindings.findChildViewById(rootView, id);
      if (llCurveTip == null) {
        break missingId;
      }

      id = R.id.ll_testing;
      RelativeLayout llTesting = ViewBindings.findChildViewById(rootView, id);
      if (llTesting == null) {
        break missingId;
      }

      id = R.id.start;
      LinearLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_measure_result;
      TextView tvMeasureResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureResult == null) {
        break missingId;
      }

      id = R.id.tv_measure_success;
      TextView tvMeasureSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureSuccess == null) {
        break missingId;
      }

      id = R.id.tv_measure_temperature;
      TextView tvMeasureTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTemperature == null) {
        break missingId;
      }

      id = R.id.tv_my_curve;
      TextView tvMyCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCurve == null) {
        break missingId;
      }

      id = R.id.tv_my_temperature_curve;
      TextView tvMyTemperatureCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTemperatureCurve == null) {
        break missingId;
      }

      id = R.id.tv_stable_curve;
      TextView tvStableCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvStableCurve == null) {
        break missingId;
      }

      id = R.id.tv_stable_temperature_curve;
      TextView tvStableTemperatureCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvStableTemperatureCurve == null) {
        break missingId;
      }

      id = R.id.tv_test_measure_tip;
      TextView tvTestMeasureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMeasureTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_you_know;
      TextView tvYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvYouKnow == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the root of the bound view
      // must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMeasureHabitBinding((LinearLayout) rootView, btnBackToHome, btnRemeasure,
          btnStartTest, chart, gridRightWay, ivLoading, llBtn, llChart, llCurveTip, llTesting,
          start, toolbar, tvMeasureResult, tvMeasureSuccess, tvMeasureTemperature, tvMyCurve,
          tvMyTemperatureCurve, tvStableCurve, tvStableTemperatureCurve, tvTestMeasureTip,
          tvUploadTip, tvYouKnow, viewPlaceholder);
    }
    // id still holds the last value assigned before the break, which is the failed lookup;
    // getResourceName expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, which keeps the @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
