/*
 * Resolves the views of the ui_home_advertising layout under its FrameLayout root: a
 * PlaceholderImageView ivAd, the ImageViews ivDeleteIv and ivDeleteTv, the RelativeLayouts rlIv
 * and rlTv, and the TextView tvAd. The inflate overloads feed the tree into bind. bind checks each
 * id in turn and builds the binding only when all six are present, so every public field is
 * non-null afterwards.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.PlaceholderImageView;

/**
 * All six view fields are final and set once by the private constructor, which only bind reaches
 * after every lookup has passed.
 */
public final class UiHomeAdvertisingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderImageView ivAd;

  @NonNull
  public final ImageView ivDeleteIv;

  @NonNull
  public final ImageView ivDeleteTv;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final TextView tvAd;

  private UiHomeAdvertisingBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholderImageView ivAd, @NonNull ImageView ivDeleteIv,
      @NonNull ImageView ivDeleteTv, @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivDeleteIv = ivDeleteIv;
    this.ivDeleteTv = ivDeleteTv;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root has no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies the parent's LayoutParams, and attaching
    // is done below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_home_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeAdvertisingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Order is iv_ad, iv_delete_iv, iv_delete_tv, rl_iv, rl_tv, tv_ad; with rl_iv and tv_ad both
    // absent, the error names rl_iv, the fourth check.
    missingId: {
      id = R.id.iv_ad;
      // findChildViewById is generic, so assigning its result to this variable adds a cast; a view
      // with id iv_ad that is not a PlaceholderImageView throws ClassCastException here rather
      // than returning null.
      PlaceholderImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_delete_iv;
      ImageView ivDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIv == null) {
        break missingId;
      }

      id = R.id.iv_delete_tv;
      ImageView ivDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTv == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rl_tv;
      RelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new UiHomeAdvertisingBinding((FrameLayout) rootView, ivAd, ivDeleteIv, ivDeleteTv,
          rlIv, rlTv, tvAd);
    }
    // Only the first failed id reaches the message, as a full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
