/*
 * Binds the item_upgrade_pic layout, a ConstraintLayout root with an ImageView, a TextView and a
 * plain View, to typed fields. inflate creates the tree, and bind resolves the three children in a
 * fixed order, throwing on the first one that is missing; getRoot returns the ConstraintLayout.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemUpgradePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpgradePic;

  @NonNull
  public final TextView tvVersionInfoContent;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAnchor;

  private ItemUpgradePicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUpgradePic,
      @NonNull TextView tvVersionInfoContent, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.ivUpgradePic = ivUpgradePic;
    this.tvVersionInfoContent = tvVersionInfoContent;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_upgrade_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradePicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, text, then vAnchor, and each break leaves id on the view that failed. So
    // with both the TextView and vAnchor absent, the message names tv_version_info_content.
    missingId: {
      id = R.id.iv_upgrade_pic;
      ImageView ivUpgradePic = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradePic == null) {
        break missingId;
      }

      id = R.id.tv_version_info_content;
      TextView tvVersionInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoContent == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // Here the root must be a ConstraintLayout or this cast throws.
      return new ItemUpgradePicBinding((ConstraintLayout) rootView, ivUpgradePic,
          tvVersionInfoContent, vAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
