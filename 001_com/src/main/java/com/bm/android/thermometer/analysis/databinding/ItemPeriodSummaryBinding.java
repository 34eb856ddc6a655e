/*
 * Holds typed references into the item_period_summary layout: an ImageView, a LoadingView and five
 * TextViews under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing view tree to bind. Both paths end in bind, which looks up
 * all seven children by ID in a fixed order and throws NullPointerException naming the first one
 * absent. An instance exists only after every lookup has succeeded.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.LoadingView;

public final class ItemPeriodSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurve;

  /**
   * Typed as LoadingView, so if the lav_loading view in the layout is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingView lavLoading;

  @NonNull
  public final TextView tvCurveType;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOvulation;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTooLong;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * null-checked.
   */
  private ItemPeriodSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurve,
      @NonNull LoadingView lavLoading, @NonNull TextView tvCurveType, @NonNull TextView tvEmpty,
      @NonNull TextView tvOvulation, @NonNull TextView tvPeriod, @NonNull TextView tvTooLong) {
    this.rootView = rootView;
    this.ivCurve = ivCurve;
    this.lavLoading = lavLoading;
    this.tvCurveType = tvCurveType;
    this.tvEmpty = tvEmpty;
    this.tvOvulation = tvOvulation;
    this.tvPeriod = tvPeriod;
    this.tvTooLong = tvTooLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root rather than
    // the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_period_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if tv_empty and tv_period are both absent, only
      // tv_empty is reported, because the break happens there first.
      id = R.id.iv_curve;
      ImageView ivCurve = ViewBindings.findChildViewById(rootView, id);
      if (ivCurve == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LoadingView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.tv_curve_type;
      TextView tvCurveType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurveType == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ovulation;
      TextView tvOvulation = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulation == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_too_long;
      TextView tvTooLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTooLong == null) {
        break missingId;
      }

      return new ItemPeriodSummaryBinding((LinearLayout) rootView, ivCurve, lavLoading, tvCurveType,
          tvEmpty, tvOvulation, tvPeriod, tvTooLong);
    }
    // id still holds the ID assigned just before the failed lookup, which is what makes the
    // reported name accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
