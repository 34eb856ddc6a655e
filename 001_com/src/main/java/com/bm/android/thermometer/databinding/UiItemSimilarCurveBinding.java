/*
 * Binds the similar-curve item layout. Its LinearLayout root holds a curve image inside a
 * RelativeLayout, an overlay button, a LoadingView, an index label and a refresh row with its
 * text. inflate builds the tree and passes the root to bind. bind resolves seven children one
 * after another and stops at the first absent id. The binding has no logic beyond these lookups;
 * it only exposes the views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.period.summary.LoadingView;

public final class UiItemSimilarCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOverlay;

  @NonNull
  public final ImageView ivCurve;

  /**
   * The lookup result is generic and unchecked, so a view of another class under lav_loading fails
   * with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LoadingView lavLoading;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RelativeLayout rlCurve;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRefresh;

  private UiItemSimilarCurveBinding(@NonNull LinearLayout rootView, @NonNull Button btnOverlay,
      @NonNull ImageView ivCurve, @NonNull LoadingView lavLoading,
      @NonNull LinearLayout llRefresh, @NonNull RelativeLayout rlCurve, @NonNull TextView tvIndex,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.btnOverlay = btnOverlay;
    this.ivCurve = ivCurve;
    this.lavLoading = lavLoading;
    this.llRefresh = llRefresh;
    this.rlCurve = rlCurve;
    this.tvIndex = tvIndex;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSimilarCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSimilarCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the add happens afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_item_similar_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSimilarCurveBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one throw through this labeled block. id is reassigned before each
    // lookup, so the exception names exactly the first missing view. For example, it names
    // rl_curve when the first four views were found.
    missingId: {
      id = R.id.btn_overlay;
      Button btnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlay == null) {
        break missingId;
      }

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

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rl_curve;
      RelativeLayout rlCurve = ViewBindings.findChildViewById(rootView, id);
      if (rlCurve == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Unlike rlCurve and llRefresh, the root is not looked up by id. It is cast directly and
      // must be a LinearLayout.
      return new UiItemSimilarCurveBinding((LinearLayout) rootView, btnOverlay, ivCurve, lavLoading,
          llRefresh, rlCurve, tvIndex, tvRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
