/*
 * Binds the activity_behavior_analysis layout, whose root is a LinearLayout, into an object with
 * one final field per view. Both inflate overloads inflate the layout and delegate to bind. bind
 * checks twelve child views by id in a fixed sequence and throws naming the first absent one, so
 * any binding returned has every field non-null. Callers read views from the fields and get the
 * top-level view from getRoot.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.score.evaluate.BehaviorEvaluateView;
import com.bm.android.thermometer.analysis.score.piechart.BehaviorAnalysisPieChart;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityBehaviorAnalysisBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the argument of bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoCycleView emptyCurrent;

  @NonNull
  public final BehaviorEvaluateView evaluateView;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDesc2;

  @NonNull
  public final WatermarkView materMark;

  @NonNull
  public final BehaviorAnalysisPieChart pieChart;

  @NonNull
  public final BmLottieAnimView redPoint;

  @NonNull
  public final SimpleScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private constructor; bind is the only caller and passes views already checked for null.
   */
  private ActivityBehaviorAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull NoCycleView emptyCurrent, @NonNull BehaviorEvaluateView evaluateView,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llDesc2,
      @NonNull WatermarkView materMark, @NonNull BehaviorAnalysisPieChart pieChart,
      @NonNull BmLottieAnimView redPoint, @NonNull SimpleScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyCurrent = emptyCurrent;
    this.evaluateView = evaluateView;
    this.llDesc = llDesc;
    this.llDesc2 = llDesc2;
    this.materMark = materMark;
    this.pieChart = pieChart;
    this.redPoint = redPoint;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBehaviorAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and its XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBehaviorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout's root. With true the inflater
    // would return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.activity_behavior_analysis, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBehaviorAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id the error names when more than one view is missing.
    missingId: {
      id = R.id.empty_current;
      NoCycleView emptyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (emptyCurrent == null) {
        break missingId;
      }

      id = R.id.evaluate_view;
      BehaviorEvaluateView evaluateView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateView == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_desc2;
      LinearLayout llDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc2 == null) {
        break missingId;
      }

      id = R.id.mater_mark;
      WatermarkView materMark = ViewBindings.findChildViewById(rootView, id);
      if (materMark == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      BehaviorAnalysisPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.red_point;
      BmLottieAnimView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, so the layout must declare it as scrollView
      // for the lookup to succeed.
      id = R.id.scrollView;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast happens only after all twelve views are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityBehaviorAnalysisBinding((LinearLayout) rootView, emptyCurrent,
          evaluateView, llDesc, llDesc2, materMark, pieChart, redPoint, scrollView, titleBar,
          tvDesc1, tvDesc2, tvEmpty);
    }
    // Reached only by break, with id left at the failing lookup. If the first eleven views exist
    // but tv_empty does not, id equals R.id.tv_empty and the thrown NullPointerException ends with
    // its full resource name in package:id/tv_empty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
