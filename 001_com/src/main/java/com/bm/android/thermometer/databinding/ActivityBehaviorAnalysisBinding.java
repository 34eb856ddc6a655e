/*
 * Connects the behavior-analysis screen's layout to twelve typed child views plus its LinearLayout
 * root. inflate builds activity_behavior_analysis and hands the root to bind. bind resolves each
 * id in field order, from empty_current through tv_empty, and constructs the binding only after
 * all twelve are found. A missing view stops the search at that point and raises a
 * NullPointerException carrying that id's resource name, so later views are never looked up.
 * Callers read the public fields directly, and the class adds no behavior beyond the lookup.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView;
import com.bm.android.thermometer.module.evaluate.piechart.BehaviorAnalysisPieChart;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityBehaviorAnalysisBinding implements ViewBinding {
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
    // Behaves like the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBehaviorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_behavior_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBehaviorAnalysisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.empty_current;
      NoCycleView emptyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (emptyCurrent == null) {
        break missingId;
      }

      id = R.id.evaluate_view;
      // findChildViewById runs findViewById on each child of rootView, so these views can sit at
      // any depth below the root, not only as direct children.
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

      // The arguments must follow the constructor's parameter order. Several share a type (three
      // TextViews, two LinearLayouts), so swapping them would still compile.
      return new ActivityBehaviorAnalysisBinding((LinearLayout) rootView, emptyCurrent, evaluateView,
          llDesc, llDesc2, materMark, pieChart, redPoint, scrollView, titleBar, tvDesc1, tvDesc2,
          tvEmpty);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
