/*
 * View-binding holder for the period summary item: a LinearLayout root plus seven child views
 * found by id. inflate builds the layout with LayoutInflater and passes it to bind. bind looks up
 * each required child in a fixed order and stops at the first one missing; otherwise it builds the
 * holder once with final references. It keeps no data or state beyond these references.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.period.summary.LoadingView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;

public final class ItemPeriodSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final LoadingView lavLoading;

  @NonNull
  public final TextView tvCurveType;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOvulation;

  @NonNull
  public final PoppinsBoldTextView tvPeriod;

  @NonNull
  public final TextView tvTooLong;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private ItemPeriodSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurve,
      @NonNull LoadingView lavLoading, @NonNull TextView tvCurveType, @NonNull TextView tvEmpty,
      @NonNull TextView tvOvulation, @NonNull PoppinsBoldTextView tvPeriod,
      @NonNull TextView tvTooLong) {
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
    // No parent means the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_period_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one error path. id always holds the id of
    // the lookup that just failed, so the message names the first missing view.
    missingId: {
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
      PoppinsBoldTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_too_long;
      TextView tvTooLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTooLong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a layout whose root is another view type
      // throws ClassCastException.
      return new ItemPeriodSummaryBinding((LinearLayout) rootView, ivCurve, lavLoading, tvCurveType,
          tvEmpty, tvOvulation, tvPeriod, tvTooLong);
    }
    // getResourceName turns the numeric id into its resource name. A missing tv_empty, for
    // instance, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
