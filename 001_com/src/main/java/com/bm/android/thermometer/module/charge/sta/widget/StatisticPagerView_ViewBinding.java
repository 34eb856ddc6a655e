/*
 * ButterKnife binding for StatisticPagerView. The constructor looks up each required view by id in
 * the source view, stores it in the target's fields and routes the left, right and center buttons
 * to click. unbind clears those fields and listeners, and it may be called only once.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class StatisticPagerView_ViewBinding implements Unbinder {
  private StatisticPagerView target;

  private View ivLeftView;

  private View ivRightView;

  private View ivCenterView;

  public StatisticPagerView_ViewBinding(StatisticPagerView target) {
    // Uses the view itself as the place to search, which matches ButterKnife.bind(this) in
    // StatisticPagerView after its layout has been inflated into it.
    this(target, target);
  }

  public StatisticPagerView_ViewBinding(final StatisticPagerView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception quoting the given field description when the id is
    // missing from the layout or the view has a different type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.serverAnalysisView = Utils.findRequiredViewAsType(source, R.id.sav, "field 'serverAnalysisView'", ServerAnalysisView.class);
    target.selectorAlignView = Utils.findRequiredViewAsType(source, R.id.selector_align, "field 'selectorAlignView'", StatAlignSelectorView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", StatisticsView.class);
    target.svg = Utils.findRequiredViewAsType(source, R.id.svg, "field 'svg'", StatisticsViewGroup.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", StatisticNestedScrollView.class);
    target.rlEmpty = Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.hscSelector = Utils.findRequiredViewAsType(source, R.id.hsv_selector, "field 'hscSelector'", HorizontalScrollView.class);
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'click'");
    // The button is kept so unbind can remove its listener later.
    ivLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled on the same frame, so a double tap triggers only one alignment change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'click'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "method 'click'");
    ivCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticPagerView target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.serverAnalysisView = null;
    target.selectorAlignView = null;
    target.sv = null;
    target.svg = null;
    target.hsv = null;
    target.nsv = null;
    target.rlEmpty = null;
    target.shadow = null;
    target.hscSelector = null;
    target.llSelector = null;

    // Removing the listeners breaks the link from the buttons to the target that each anonymous
    // listener keeps.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivCenterView.setOnClickListener(null);
    ivCenterView = null;
  }
}
