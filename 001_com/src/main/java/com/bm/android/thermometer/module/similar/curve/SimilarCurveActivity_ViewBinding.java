/*
 * Binds the similar-curve screen's views, found by resource id under one root view, into fields of
 * the activity. It also connects three of those views to activity methods through debounced click
 * listeners: cycle selection, condition filtering and zooming the user's own curve. The activity
 * and the three clickable views are held until unbind. unbind nulls every bound field, detaches
 * the listeners and clears the activity reference, so a second call throws instead of running
 * twice.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public class SimilarCurveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value is how unbind detects that bindings were already
   * cleared.
   */
  private SimilarCurveActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still reach them
   * to remove their listeners after those fields are nulled.
   */
  private View rlCycleSelectView;
  private View llConditionFilterView;
  private View ivCurveMineView;

  public SimilarCurveActivity_ViewBinding(SimilarCurveActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SimilarCurveActivity_ViewBinding(final SimilarCurveActivity target, View source) {
    this.target = target;

    target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefreshScrollView'", SimplePullToRefreshScrollView.class);
    View view;
    // A required lookup throws if the id is not under the root; the text names the field and
    // method so that error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_cycle_select, "field 'rlCycleSelect' and method 'selectCycle'");
    target.rlCycleSelect = Utils.castView(view, R.id.rl_cycle_select, "field 'rlCycleSelect'", RelativeLayout.class);
    rlCycleSelectView = view;
    // The debounced listener keeps a quick double tap from calling selectCycle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCycle();
      }
    });
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_filter, "field 'llConditionFilter' and method 'filterCondition'");
    target.llConditionFilter = Utils.castView(view, R.id.ll_condition_filter, "field 'llConditionFilter'", LinearLayout.class);
    llConditionFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterCondition();
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'tvCondition'", TextView.class);
    target.userCurve = Utils.findRequiredViewAsType(source, R.id.curve, "field 'userCurve'", SummarySimilaryCurve.class);
    view = Utils.findRequiredView(source, R.id.iv_curve_mine, "field 'ivCurveMine' and method 'zoomMyCurve'");
    target.ivCurveMine = Utils.castView(view, R.id.iv_curve_mine, "field 'ivCurveMine'", ImageView.class);
    ivCurveMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomMyCurve();
      }
    });
    target.rvSimilar = Utils.findRequiredViewAsType(source, R.id.rv_similar, "field 'rvSimilar'", RecyclerView.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkView'", WatermarkView.class);
    target.emptyCurrent = Utils.findRequiredViewAsType(source, R.id.empty_current, "field 'emptyCurrent'", NoCycleView.class);
    target.noInternetView = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'noInternetView'", NoInternetView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimilarCurveActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on an activity whose fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshScrollView = null;
    target.rlCycleSelect = null;
    target.tvCycle = null;
    target.llConditionFilter = null;
    target.tvCondition = null;
    target.userCurve = null;
    target.ivCurveMine = null;
    target.rvSimilar = null;
    target.watermarkView = null;
    target.emptyCurrent = null;
    target.noInternetView = null;
    target.rlContent = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes, which capture target.
    rlCycleSelectView.setOnClickListener(null);
    rlCycleSelectView = null;
    llConditionFilterView.setOnClickListener(null);
    llConditionFilterView = null;
    ivCurveMineView.setOnClickListener(null);
    ivCurveMineView = null;
  }
}
