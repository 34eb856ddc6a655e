/*
 * Binds layout_page_statistic, a NestedScrollView page that holds horizontal scrollers, a selector
 * row, statistics views, an analysis view, an empty-state block and a shadow view. Either inflate
 * path ends in bind, which finds ten children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root is stored twice: as the private
 * rootView returned by getRoot and as the public scrollView field, so both refer to one object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.widget.ServerAnalysisView;
import com.bm.android.thermometer.module.charge.sta.widget.StatAlignSelectorView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticNestedScrollView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticsView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticsViewGroup;

public final class LayoutPageStatisticBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final HorizontalScrollView hsvSelector;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final StatisticNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ServerAnalysisView sav;

  /**
   * Not looked up by id: bind assigns the root view itself here, so scrollView == getRoot() always
   * holds.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatAlignSelectorView selectorAlign;

  /**
   * Typed as plain View, so any view class with this id is accepted and no widget-specific methods
   * are reachable through it.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final StatisticsView sv;

  @NonNull
  public final StatisticsViewGroup svg;

  /**
   * Parameter order matches the order in bind and in the call at the end of bind. Adding a view
   * means changing all three places together.
   */
  private LayoutPageStatisticBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalScrollView hsv, @NonNull HorizontalScrollView hsvSelector,
      @NonNull LinearLayout llSelector, @NonNull StatisticNestedScrollView nsv,
      @NonNull RelativeLayout rlEmpty, @NonNull ServerAnalysisView sav,
      @NonNull NestedScrollView scrollView, @NonNull StatAlignSelectorView selectorAlign,
      @NonNull View shadow, @NonNull StatisticsView sv, @NonNull StatisticsViewGroup svg) {
    this.rootView = rootView;
    this.hsv = hsv;
    this.hsvSelector = hsvSelector;
    this.llSelector = llSelector;
    this.nsv = nsv;
    this.rlEmpty = rlEmpty;
    this.sav = sav;
    this.scrollView = scrollView;
    this.selectorAlign = selectorAlign;
    this.shadow = shadow;
    this.sv = sv;
    this.svg = svg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so bind gets the NestedScrollView root and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_page_statistic, parent, false);
    // When attaching is requested, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageStatisticBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a failed lookup reports the current view. If both
    // hsv and sv are missing, only hsv is named, because the block exits at the first null.
    missingId: {
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.hsv_selector;
      HorizontalScrollView hsvSelector = ViewBindings.findChildViewById(rootView, id);
      if (hsvSelector == null) {
        break missingId;
      }

      id = R.id.ll_selector;
      LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.nsv;
      StatisticNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.sav;
      ServerAnalysisView sav = ViewBindings.findChildViewById(rootView, id);
      if (sav == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step does not touch id. A root of
      // another class throws ClassCastException here, before selector_align is searched.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.selector_align;
      StatAlignSelectorView selectorAlign = ViewBindings.findChildViewById(rootView, id);
      if (selectorAlign == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.sv;
      StatisticsView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.svg;
      StatisticsViewGroup svg = ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The same root object is passed both as
      // rootView and as scrollView.
      return new LayoutPageStatisticBinding((NestedScrollView) rootView, hsv, hsvSelector,
          llSelector, nsv, rlEmpty, sav, scrollView, selectorAlign, shadow, sv, svg);
    }
    // getResourceName turns the integer id into its resource name for the message. It runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
