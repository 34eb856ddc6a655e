/*
 * Wraps the ui_hormone_level layout: a LinearLayout root with a chart frame and its ImageView, a
 * cover view, a red-point image, three LinearLayouts, a custom cycle text view and two TextViews.
 * inflate inflates the layout, optionally attaches it to parent, and passes it to bind. bind looks
 * up all ten children in declaration order, and the first missing one ends the search. That id is
 * reported in a NullPointerException, and the binding is built only when every lookup succeeds.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.current.HormoneLevelCycleTextView;

public final class UiHormoneLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chartView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDesc2;

  @NonNull
  public final LinearLayout llPhase;

  /**
   * The view with id tv_cycle must be a HormoneLevelCycleTextView, since the binding holds it
   * under that type.
   */
  @NonNull
  public final HormoneLevelCycleTextView tvCycle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOvulation;

  private UiHormoneLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView chartView,
      @NonNull View coverView, @NonNull FrameLayout flChart, @NonNull ImageView ivRedPoint,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llDesc2, @NonNull LinearLayout llPhase,
      @NonNull HormoneLevelCycleTextView tvCycle, @NonNull TextView tvMessage,
      @NonNull TextView tvOvulation) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.coverView = coverView;
    this.flChart = flChart;
    this.ivRedPoint = ivRedPoint;
    this.llDesc = llDesc;
    this.llDesc2 = llDesc2;
    this.llPhase = llPhase;
    this.tvCycle = tvCycle;
    this.tvMessage = tvMessage;
    this.tvOvulation = tvOvulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHormoneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHormoneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.ui_hormone_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHormoneLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves the block with id still set to the view just searched, and later
    // ids are never checked.
    missingId: {
      id = R.id.chart_view;
      ImageView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.fl_chart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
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

      id = R.id.ll_phase;
      LinearLayout llPhase = ViewBindings.findChildViewById(rootView, id);
      if (llPhase == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      // findChildViewById is generic, so the cast to HormoneLevelCycleTextView happens on this
      // assignment; a view of another class there throws ClassCastException.
      HormoneLevelCycleTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ovulation;
      TextView tvOvulation = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new UiHormoneLevelBinding((LinearLayout) rootView, chartView, coverView, flChart,
          ivRedPoint, llDesc, llDesc2, llPhase, tvCycle, tvMessage, tvOvulation);
    }
    // For example, if chart_view through ll_phase are all present but tv_cycle is not, id is
    // R.id.tv_cycle and the message ends in id/tv_cycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
