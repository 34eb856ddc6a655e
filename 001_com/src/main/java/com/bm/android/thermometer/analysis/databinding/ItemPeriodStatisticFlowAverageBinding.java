/*
 * Binds the item_period_statistic_flow_average layout and exposes its PrimaryBarView and tvDay
 * TextView as final fields. inflate creates the view tree and hands it to bind. bind looks up both
 * children, fails fast on the first absent one, and casts the root to LinearLayout.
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
import com.bm.android.thermometer.analysis.widgets.PrimaryBarView;

public final class ItemPeriodStatisticFlowAverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryBarView pbv;

  @NonNull
  public final TextView tvDay;

  private ItemPeriodStatisticFlowAverageBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryBarView pbv, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.pbv = pbv;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that only when asked. A null parent
    // is therefore fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_period_statistic_flow_average, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked in this order, pbv before tv_day. If both are missing, the exception names pbv
      // only.
      id = R.id.pbv;
      PrimaryBarView pbv = ViewBindings.findChildViewById(rootView, id);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field can be null.
      return new ItemPeriodStatisticFlowAverageBinding((LinearLayout) rootView, pbv, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
