/*
 * Wraps the ui_cycle_statistic_data layout: a LinearLayout root with two TextViews, tvDays and
 * tvDesc. inflate creates the view tree, optionally adds it to parent, and passes it to bind. bind
 * looks up tv_days and then tv_desc, and it builds the binding only when both are found. Otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiCycleStatisticDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  private UiCycleStatisticDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDays,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCycleStatisticDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCycleStatisticDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent only supplies layout
    // params at this point.
    View root = inflater.inflate(R.layout.ui_cycle_statistic_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCycleStatisticDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // tv_days is checked first, so if both views are absent the exception names tv_days and
      // tv_desc is never looked up.
      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new UiCycleStatisticDataBinding((LinearLayout) rootView, tvDays, tvDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // id/tv_days or id/tv_desc rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
