/*
 * Binds the activity_similar_curve layout, whose root is a LinearLayout, to fourteen typed view
 * fields. Callers use inflate to create the view tree, or bind for a tree that already exists;
 * both end in the same id checks. bind walks the required ids in alphabetical order and stops at
 * the first one missing, naming it in a NullPointerException. When every view is found, the
 * private constructor stores them, and getRoot returns the root for placing on screen.
 */
package com.bm.android.thermometer.analysis.databinding;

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

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.similar.SimplePullToRefreshScrollView;
import com.bm.android.thermometer.analysis.similar.SummarySimilaryCurve;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public final class ActivitySimilarCurveBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so binding a tree with
   * another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final, set once, and non-null once bind has returned.
   */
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

  /**
   * Private: instances come only from bind, where every argument has been found and null-checked
   * first.
   */
  private ActivitySimilarCurveBinding(@NonNull LinearLayout rootView,
      @NonNull SummarySimilaryCurve curve, @NonNull NoCycleView emptyCurrent,
      @NonNull ImageView ivCurveMine, @NonNull LinearLayout llConditionFilter,
      @NonNull NoInternetView noNetwork, @NonNull SimplePullToRefreshScrollView pullToRefresh,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCycleSelect,
      @NonNull RecyclerView rvSimilar, @NonNull TextView tvConditions, @NonNull TextView tvCycle,
      @NonNull TextView tvCycleTitle, @NonNull TextView tvEmpty,
      @NonNull WatermarkView watermarkView) {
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

  /**
   * Returns the root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's LayoutParams are not built from
   * any container.
   */
  @NonNull
  public static ActivitySimilarCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_similar_curve, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be attached, so a failed lookup leaves the root in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarCurveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every step writes id before the lookup, so a break carries out the id that failed. Lookups
    // follow alphabetical order of the id names, from curve through watermark_view.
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
      // The generic lookup returns whatever class the target variable names. A view with this id
      // but another class fails with ClassCastException instead of being reported as missing.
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
      // findChildViewById looks below rootView only, never at rootView itself.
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

      // Reached only when all fourteen lookups succeeded.
      return new ActivitySimilarCurveBinding((LinearLayout) rootView, curve, emptyCurrent,
          ivCurveMine, llConditionFilter, noNetwork, pullToRefresh, rlContent, rlCycleSelect,
          rvSimilar, tvConditions, tvCycle, tvCycleTitle, tvEmpty, watermarkView);
    }
    // Only reached by a break. getResourceName expands id into its package:id/entry form, for
    // example ending in id/tv_empty, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
