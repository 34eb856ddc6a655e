/*
 * Binds the layout_free_trail_desc layout to six typed fields: a centre view, three image views
 * and two text views. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and then call bind. bind resolves the six views in a fixed order and throws on the first
 * one absent, so every field of a returned binding is non-null. The root is kept private and
 * reached through getRoot.
 */
package com.bm.android.prime.databinding;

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

import com.bm.android.prime.R;

public final class LayoutFreeTrailDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class with the icon_center id.
   */
  @NonNull
  public final View iconCenter;

  @NonNull
  public final ImageView ivConnectBottom;

  @NonNull
  public final ImageView ivConnectTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and its checks run every time.
   */
  private LayoutFreeTrailDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconCenter, @NonNull ImageView ivConnectBottom,
      @NonNull ImageView ivConnectTop, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconCenter = iconCenter;
    this.ivConnectBottom = ivConnectBottom;
    this.ivConnectTop = ivConnectTop;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeTrailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeTrailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing attach as false keeps root equal to the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.layout_free_trail_desc, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeTrailDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id naming the view that failed.
    missingId: {
      id = R.id.icon_center;
      View iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = R.id.iv_connect_bottom;
      ImageView ivConnectBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBottom == null) {
        break missingId;
      }

      id = R.id.iv_connect_top;
      ImageView ivConnectTop = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutFreeTrailDescBinding((ConstraintLayout) rootView, iconCenter,
          ivConnectBottom, ivConnectTop, ivIcon, tvDesc, tvTitle);
    }
    // The lookup order decides which id is reported. For example, with iv_icon and tv_title both
    // absent, iv_icon is checked first, so the message names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
