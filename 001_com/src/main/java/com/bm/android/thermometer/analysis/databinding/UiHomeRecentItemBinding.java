/*
 * Wraps the ui_home_recent_item layout: a LinearLayout root with an error ImageView, a curve
 * RelativeLayout holding a curve TextView, and a title TextView. inflate inflates the layout and
 * passes it to bind. bind looks up four children by id and reuses the root itself for llContent.
 * If a lookup fails, it throws a NullPointerException naming that id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiHomeRecentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * This is the same object that getRoot returns, so changing llContent changes the root view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCurve;

  @NonNull
  public final TextView tvCurve;

  @NonNull
  public final TextView tvTitle;

  private UiHomeRecentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlCurve, @NonNull TextView tvCurve,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llContent = llContent;
    this.rlCurve = rlCurve;
    this.tvCurve = tvCurve;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent matters, because bind reuses that root as
    // llContent.
    View root = inflater.inflate(R.layout.ui_home_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeRecentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // iv_error is checked first, so it is the id reported when it is missing, whatever else is
      // also absent.
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_curve;
      RelativeLayout rlCurve = ViewBindings.findChildViewById(rootView, id);
      if (rlCurve == null) {
        break missingId;
      }

      // tv_curve is found by searching from the root, not from rlCurve.
      id = R.id.tv_curve;
      TextView tvCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvCurve == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiHomeRecentItemBinding((LinearLayout) rootView, ivError, llContent, rlCurve,
          tvCurve, tvTitle);
    }
    // For example, if iv_error and rl_curve exist but tv_curve does not, id is R.id.tv_curve here
    // and the message ends in id/tv_curve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
