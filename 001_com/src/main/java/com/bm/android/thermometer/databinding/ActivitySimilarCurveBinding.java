/*
 * Gives typed access to the views of the similar-curve screen layout, whose root is a
 * LinearLayout. Both inflate methods inflate the layout and pass the root to bind. bind looks up
 * every required child view by id, in order, and builds the holder only if all of them are
 * present. If any view is missing, bind fails and the error names that view's id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.similar.curve.SimplePullToRefreshScrollView;
import com.bm.android.thermometer.module.similar.curve.SummarySimilaryCurve;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

/**
 * Holds final references to the root and to 14 child views, so callers never look views up again.
 */
public final class ActivitySimilarCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SummarySimilaryCurve curve;

  @NonNull
  public final NoCycleView emptyCurrent;

  @NonNull
  public final ImageView ivCurveMine;

  @NonNull
  public final LinearLayout llConditionFilter;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final SimplePullToRefreshScrollView pullToRefresh;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCycleSelect;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final WatermarkView watermarkView;

  private ActivitySimilarCurveBinding(@NonNull LinearLayout rootView,
      @NonNull SummarySimilaryCurve curve, @NonNull NoCycleView emptyCurrent,
      @NonNull ImageView ivCurveMine, @NonNull LinearLayout llConditionFilter,
      @NonNull NoInternetView noNetwork, @NonNull SimplePullToRefreshScrollView pullToRefresh,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCycleSelect,
      @NonNull RecyclerView rvSimilar, @NonNull TextView tvConditions, @NonNull TextView tvCycle,
      @NonNull TextView tvCycleTitle, @NonNull TextView tvEmpty,
      @NonNull WatermarkView watermarkView) {
    // The constructor is private, so the static inflate and bind methods are the only way to get
    // an instance.
    this.rootView = rootView;
    this.curve = curve;
    this.emptyCurrent = emptyCurrent;
    this.ivCurveMine = ivCurveMine;
    this.llConditionFilter = llConditionFilter;
    this.noNetwork = noNetwork;
    this.pullToRefresh = pullToRefresh;
    this.rlContent = rlContent;
    this.rlCycleSelect = rlCycleSelect;
    this.rvSimilar = rvSimilar;
    this.tvConditions = tvConditions;
    this.tvCycle = tvCycle;
    this.tvCycleTitle = tvCycleTitle;
    this.tvEmpty = tvEmpty;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimilarCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself; when attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_similar_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarCurveBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when the block is left early it names the view
    // that was missing.
    int id;
    // The labelled block gives one exit point: the first null lookup breaks out to the error code
    // below, and the later lookups are skipped.
    missingId: {
      id = R.id.curve;
      SummarySimilaryCurve curve = ViewBindings.findChildViewById(rootView, id);
      if (curve == null) {
        break missingId;
      }

      id = R.id.empty_current;
      NoCycleView emptyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (emptyCurrent == null) {
        break missingId;
      }

      id = R.id.iv_curve_mine;
      ImageView ivCurveMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveMine == null) {
        break missingId;
      }

      id = R.id.ll_condition_filter;
      LinearLayout llConditionFilter = ViewBindings.findChildViewById(rootView, id);
      if (llConditionFilter == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SimplePullToRefreshScrollView pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_cycle_select;
      RelativeLayout rlCycleSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlCycleSelect == null) {
        break missingId;
      }

      id = R.id.rv_similar;
      RecyclerView rvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilar == null) {
        break missingId;
      }

      id = R.id.tv_conditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_title;
      TextView tvCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeed; the cast requires the root passed in to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivitySimilarCurveBinding((LinearLayout) rootView, curve, emptyCurrent,
          ivCurveMine, llConditionFilter, noNetwork, pullToRefresh, rlContent, rlCycleSelect,
          rvSimilar, tvConditions, tvCycle, tvCycleTitle, tvEmpty, watermarkView);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, for example
    // ending in id/tv_empty when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an exception instead of returning a holder that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
