/*
 * Binds the ui_item_similar_curve layout. bind searches the root for seven required children of
 * fixed types: a Button, an ImageView, a LoadingView, a LinearLayout, a RelativeLayout and two
 * TextViews. It builds the binding only when every one is found. The root is kept as rootView and
 * returned by getRoot. Both inflate overloads inflate without attaching, add to the parent on
 * request, and then run the same bind check.
 */
package com.bm.android.thermometer.analysis.databinding;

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

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.LoadingView;

public final class UiItemSimilarCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOverlay;

  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final LoadingView lavLoading;

  /**
   * Unlike the root-derived fields in similar bindings, llRefresh is a separate child found by id,
   * not the root.
   */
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
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSimilarCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent also needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.ui_item_similar_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSimilarCurveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // The order is btn_overlay, iv_curve, lav_loading, ll_refresh, rl_curve, tv_index, tv_refresh,
    // and the first missing one ends the search. For example, a tree lacking iv_curve and
    // tv_refresh reports iv_curve, and lav_loading onward are never looked up.
    missingId: {
      id = R.id.btn_overlay;
      // Each assignment casts the found view to its declared type. A view with the right id but a
      // different class throws ClassCastException instead of taking the missing-view path.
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

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new UiItemSimilarCurveBinding((LinearLayout) rootView, btnOverlay, ivCurve, lavLoading,
          llRefresh, rlCurve, tvIndex, tvRefresh);
    }
    // id holds the resource that failed, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
