/*
 * Binds the activity_horizontal_lh layout by finding its chart parent and tv_black text view under
 * a RelativeLayout root. Both inflate overloads end in bind, which returns an instance only when
 * every view is found, so its fields are never null.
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
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent;

public final class ActivityHorizontalLhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizonLhCurveParent chartParent;

  @NonNull
  public final TextView tvBlack;

  private ActivityHorizontalLhBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizonLhCurveParent chartParent, @NonNull TextView tvBlack) {
    this.rootView = rootView;
    this.chartParent = chartParent;
    this.tvBlack = tvBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching to
    // the explicit addView; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_horizontal_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalLhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before testing, so a break leaves id naming the first view not
    // found; e.g. with chart_parent present and tv_black absent, id ends as R.id.tv_black and the
    // message names it.
    missingId: {
      id = R.id.chart_parent;
      HorizonLhCurveParent chartParent = ViewBindings.findChildViewById(rootView, id);
      if (chartParent == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ActivityHorizontalLhBinding((RelativeLayout) rootView, chartParent, tvBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
