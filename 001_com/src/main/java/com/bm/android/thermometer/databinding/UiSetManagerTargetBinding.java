/*
 * Wraps the ui_set_manager_target layout, a LinearLayout root with a single required ImageView
 * iv_add_target. inflate builds the tree and calls bind, which looks up that one child and either
 * returns the holder or throws.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiSetManagerTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddTarget;

  private UiSetManagerTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddTarget) {
    this.rootView = rootView;
    this.ivAddTarget = ivAddTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSetManagerTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSetManagerTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_set_manager_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSetManagerTargetBinding bind(@NonNull View rootView) {
    // With one child there is a single check instead of a labeled block. A missing iv_add_target
    // throws a NullPointerException whose message carries its resource name.
    int id = R.id.iv_add_target;
    ImageView ivAddTarget = ViewBindings.findChildViewById(rootView, id);
    if (ivAddTarget == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout.
    return new UiSetManagerTargetBinding((LinearLayout) rootView, ivAddTarget);
  }
}
