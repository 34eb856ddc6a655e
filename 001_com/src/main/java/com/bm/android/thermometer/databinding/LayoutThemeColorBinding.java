/*
 * Gives typed access to the three image views of the theme colour layout. inflate creates the
 * layout and passes its root to bind. bind looks up ivPrime, ivStroke and ivThemeColor in that
 * order, then either builds the binding or throws NullPointerException naming the first ID it
 * could not find. The root is cast to FrameLayout, so bind fails on any other root type.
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

public final class LayoutThemeColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final ImageView ivThemeColor;

  private LayoutThemeColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPrime,
      @NonNull ImageView ivStroke, @NonNull ImageView ivThemeColor) {
    this.rootView = rootView;
    this.ivPrime = ivPrime;
    this.ivStroke = ivStroke;
    this.ivThemeColor = ivThemeColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind receives the layout's own root; attachment,
    // when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeColorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing ends in the exception below.
    int id;
    // A failed lookup breaks out with id set to that view's ID, which the lines after the block
    // turn into the exception message.
    missingId: {
      id = R.id.iv_prime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.iv_theme_color;
      ImageView ivThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeColor == null) {
        break missingId;
      }

      return new LayoutThemeColorBinding((FrameLayout) rootView, ivPrime, ivStroke, ivThemeColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
