/*
 * Binds the ui_vertical_curve_lh layout, a RelativeLayout root holding a VerticalLhChart, a
 * DotLineBgTextView, a nested RelativeLayout and three TextViews, and exposes them as final
 * fields. Inflation and binding follow one path: inflate builds the view tree, optionally attaches
 * it, and bind resolves each required child by id, throwing on the first one missing. The binding
 * keeps no other state, so each call to inflate or bind yields a new, independent object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalLhChart;
import com.bm.android.thermometer.module.curve.special.lh.widgets.DotLineBgTextView;

public final class UiVerticalCurveLhBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final DotLineBgTextView tvDesExplain;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLhDes;

  @NonNull
  public final VerticalLhChart verticalLhChart;

  private UiVerticalCurveLhBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvChartUnit,
      @NonNull DotLineBgTextView tvDesExplain, @NonNull TextView tvEmpty, @NonNull TextView tvLhDes,
      @NonNull VerticalLhChart verticalLhChart) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvChartUnit = tvChartUnit;
    this.tvDesExplain = tvDesExplain;
    this.tvEmpty = tvEmpty;
    this.tvLhDes = tvLhDes;
    this.verticalLhChart = verticalLhChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; layout params on the root then come
   * only from the layout file itself.
   */
  @NonNull
  public static UiVerticalCurveLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVerticalCurveLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout rather than the parent; attaching is
    // then done explicitly so the same view reaches bind either way.
    View root = inflater.inflate(R.layout.ui_vertical_curve_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up once, in declaration order. On a null result the break leaves the block
   * with id naming that view, and the code after the block converts it to a readable resource name
   * for the exception.
   */
  @NonNull
  public static UiVerticalCurveLhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_chart_unit;
      TextView tvChartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_des_explain;
      DotLineBgTextView tvDesExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDesExplain == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_lh_des;
      TextView tvLhDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLhDes == null) {
        break missingId;
      }

      id = R.id.vertical_lh_chart;
      VerticalLhChart verticalLhChart = ViewBindings.findChildViewById(rootView, id);
      if (verticalLhChart == null) {
        break missingId;
      }

      // After all six children are found, the root is cast to RelativeLayout; a different root
      // type throws ClassCastException here.
      return new UiVerticalCurveLhBinding((RelativeLayout) rootView, rlBottom, tvChartUnit,
          tvDesExplain, tvEmpty, tvLhDes, verticalLhChart);
    }
    // A NullPointerException with the resource name is thrown, not a null binding, so callers
    // never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
