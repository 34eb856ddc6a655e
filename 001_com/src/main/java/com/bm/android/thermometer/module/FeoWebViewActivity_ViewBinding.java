package com.bm.android.thermometer.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for feo_web_view_activity_view. The fields are the views with ids that the callers use.
 */
public final class FeoWebViewActivity_ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeoWebViewActivity_ViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeoWebViewActivity_ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeoWebViewActivity_ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feo_web_view_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeoWebViewActivity_ViewBinding bind(@NonNull View rootView) {
    return new FeoWebViewActivity_ViewBinding((LinearLayout) rootView);
  }
}
