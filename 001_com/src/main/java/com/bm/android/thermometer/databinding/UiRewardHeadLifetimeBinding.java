/*
 * Wraps the reward lifetime header layout ui_reward_head_lifetime, which exposes no child views,
 * so the holder carries only its LinearLayout root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiRewardHeadLifetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiRewardHeadLifetimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRewardHeadLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRewardHeadLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_reward_head_lifetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRewardHeadLifetimeBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null root would be stored silently and
    // surface later from getRoot().
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    return new UiRewardHeadLifetimeBinding((LinearLayout) rootView);
  }
}
