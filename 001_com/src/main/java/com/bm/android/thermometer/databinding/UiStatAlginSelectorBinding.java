/*
 * Binds the ui_stat_algin_selector layout, a RelativeLayout holding left, center and right
 * ImageViews, to typed fields. inflate creates the tree, and bind resolves each image by id in the
 * order center, left, right, building the binding only when all three exist. A missing child ends
 * the labeled block early, and bind throws NullPointerException naming that child's resource, so a
 * returned binding never holds a null view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiStatAlginSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  private UiStatAlginSelectorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatAlginSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatAlginSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because the view is added with
    // addView after inflation.
    View root = inflater.inflate(R.layout.ui_stat_algin_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatAlginSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that could not be found.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      return new UiStatAlginSelectorBinding((RelativeLayout) rootView, ivCenter, ivLeft, ivRight);
    }
    // id still holds the lookup that failed. If iv_center and iv_left exist but iv_right does not,
    // the message carries the resource name of iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
