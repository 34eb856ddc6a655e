/*
 * Binds the ui_baby_growth_video layout, whose root must be a RelativeLayout, exposing its single
 * ImageView ivBaby. inflate inflates without attaching, adds the root to the parent when asked,
 * and passes it to bind, which throws a NullPointerException naming iv_baby if that view is
 * absent.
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

public final class UiBabyGrowthVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBaby;

  private UiBabyGrowthVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBaby) {
    this.rootView = rootView;
    this.ivBaby = ivBaby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBabyGrowthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBabyGrowthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ui_baby_growth_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBabyGrowthVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can report it by name.
    int id;
    missingId: {
      id = R.id.iv_baby;
      ImageView ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      return new UiBabyGrowthVideoBinding((RelativeLayout) rootView, ivBaby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
