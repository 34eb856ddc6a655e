/*
 * Binds the statistics page layout, the largest binding here. inflate builds
 * R.layout.layout_page_statistic, and bind resolves ten children by id under a NestedScrollView
 * root. These include horizontal scroll views, a selector row, a StatisticNestedScrollView, an
 * empty-state container and several statistic views. The root is also exposed as scrollView, so
 * scrollView and getRoot() return one object. Lookups run in a fixed order, and the first null
 * aborts with a NullPointerException naming that id.
 */
package com.bm.android.thermometer.analysis.databinding;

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

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.statistic.StatAlignSelectorView;
import com.bm.android.thermometer.analysis.statistic.StatisticNestedScrollView;
import com.bm.android.thermometer.analysis.statistic.StatisticsView;
import com.bm.android.thermometer.analysis.statistic.StatisticsViewGroup;
import com.bm.android.thermometer.analysis.symptomsta.ServerAnalysisView;

public final class LayoutPageStatisticBinding implements ViewBinding {
  /**
   * A NestedScrollView rather than a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final HorizontalScrollView hsvSelector;

  @NonNull
  public final LinearLayout llSelector;

  /**
   * Found by id under the root; it is a different object from rootView and scrollView.
   */
  @NonNull
  public final StatisticNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ServerAnalysisView sav;

  /**
   * The same reference as rootView; no lookup is made for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatAlignSelectorView selectorAlign;

  /**
   * Plain View; bind only checks that it exists.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final StatisticsView sv;

  @NonNull
  public final StatisticsViewGroup svg;

  /**
   * Takes twelve views. bind has checked each one for null, and it passes the same root reference
   * as both rootView and scrollView.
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
    // Inflates with no parent, so the page root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; adding it to the parent is a separate step
    // below.
    View root = inflater.inflate(R.layout.layout_page_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageStatisticBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break exits with it naming the view not found, for
    // example R.id.sav if the five lookups before it succeed.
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

      // No lookup and no id change: the root itself is cast and reused, so this step never breaks
      // the block.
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

      // Casting the root again here means a non-NestedScrollView root fails at the earlier
      // scrollView cast before reaching this line.
      return new LayoutPageStatisticBinding((NestedScrollView) rootView, hsv, hsvSelector,
          llSelector, nsv, rlEmpty, sav, scrollView, selectorAlign, shadow, sv, svg);
    }
    // Maps the int id in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
