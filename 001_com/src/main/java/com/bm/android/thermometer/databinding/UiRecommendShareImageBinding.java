/*
 * Binds the share image layout ui_recommend_share_image, whose root FrameLayout holds a QR image
 * and a share image. bind looks up those two children and stops at the first missing one. rlShare
 * is not looked up at all but is the root itself, so rlShare and getRoot() return the same view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiRecommendShareImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout rlShare;

  private UiRecommendShareImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivShare, @NonNull FrameLayout rlShare) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.rlShare = rlShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRecommendShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRecommendShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.ui_recommend_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRecommendShareImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root serves as rlShare, so there is no child lookup and no missing-id case for it. A
      // root that is not a FrameLayout throws ClassCastException here, before the holder is built.
      FrameLayout rlShare = (FrameLayout) rootView;

      return new UiRecommendShareImageBinding((FrameLayout) rootView, ivQr, ivShare, rlShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
