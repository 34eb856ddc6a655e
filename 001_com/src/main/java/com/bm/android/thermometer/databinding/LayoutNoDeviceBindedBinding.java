/*
 * Binds the layout_no_device_binded layout, whose FrameLayout root holds a ConstraintLayout
 * pairing area with an add icon and an add label. The inflate overloads feed the inflated root
 * into bind, which looks up the three children by id, stops at the first one absent, and reports
 * that view's resource name.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutNoDeviceBindedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPair;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAdd;

  private LayoutNoDeviceBindedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPair, @NonNull ImageView ivAdd, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clPair = clPair;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDeviceBindedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDeviceBindedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root, which bind
    // needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_no_device_binded, parent, false);
    // Attaching is done by hand, and it requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDeviceBindedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is cl_pair, iv_add, tv_add. id is updated before each search, so a break always
    // carries the id of the view that came back null, and no later lookups run.
    missingId: {
      id = R.id.cl_pair;
      ConstraintLayout clPair = ViewBindings.findChildViewById(rootView, id);
      if (clPair == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutNoDeviceBindedBinding((FrameLayout) rootView, clPair, ivAdd, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
