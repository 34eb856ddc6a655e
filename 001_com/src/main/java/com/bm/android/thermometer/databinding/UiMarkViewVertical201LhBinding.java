/*
 * Binds the ui_mark_view_vertical_201_lh layout. inflate creates the view tree, then bind finds
 * six required children below the LinearLayout root: two containers (lh_top, a LinearLayout, and
 * lh_bottom, a RelativeLayout) and four TextViews (lh_percent, lh_result, lh_time, tv_type). They
 * are looked up in the order lh_bottom, lh_percent, lh_result, lh_time, lh_top, tv_type, which
 * fixes which id the error names when several are absent. An instance exists only when all six
 * were found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiMarkViewVertical201LhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lhBottom;

  @NonNull
  public final TextView lhPercent;

  @NonNull
  public final TextView lhResult;

  @NonNull
  public final TextView lhTime;

  @NonNull
  public final LinearLayout lhTop;

  @NonNull
  public final TextView tvType;

  private UiMarkViewVertical201LhBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lhBottom, @NonNull TextView lhPercent, @NonNull TextView lhResult,
      @NonNull TextView lhTime, @NonNull LinearLayout lhTop, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lhBottom = lhBottom;
    this.lhPercent = lhPercent;
    this.lhResult = lhResult;
    this.lhTime = lhTime;
    this.lhTop = lhTop;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMarkViewVertical201LhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMarkViewVertical201LhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; any attaching happens in the next step, so
    // bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.ui_mark_view_vertical_201_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMarkViewVertical201LhBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.lh_bottom;
      RelativeLayout lhBottom = ViewBindings.findChildViewById(rootView, id);
      if (lhBottom == null) {
        break missingId;
      }

      id = R.id.lh_percent;
      TextView lhPercent = ViewBindings.findChildViewById(rootView, id);
      if (lhPercent == null) {
        break missingId;
      }

      id = R.id.lh_result;
      TextView lhResult = ViewBindings.findChildViewById(rootView, id);
      if (lhResult == null) {
        break missingId;
      }

      id = R.id.lh_time;
      TextView lhTime = ViewBindings.findChildViewById(rootView, id);
      if (lhTime == null) {
        break missingId;
      }

      id = R.id.lh_top;
      // lh_top is checked fifth, after lh_bottom; with both absent the error names lh_bottom.
      LinearLayout lhTop = ViewBindings.findChildViewById(rootView, id);
      if (lhTop == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new UiMarkViewVertical201LhBinding((LinearLayout) rootView, lhBottom, lhPercent,
          lhResult, lhTime, lhTop, tvType);
    }
    // getResourceName maps the failing id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
