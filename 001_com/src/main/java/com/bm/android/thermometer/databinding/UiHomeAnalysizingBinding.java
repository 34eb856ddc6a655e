/*
 * Wraps the ui_home_analysizing layout, whose root is a RelativeLayout, and keeps five of its
 * child views in final fields so callers avoid repeated lookups. Both inflate overloads end in
 * bind. bind resolves each child by ID in a fixed order and builds the instance only when all five
 * are found. If one is missing, it throws and names the first missing ID. getRoot returns the root
 * so the caller can place it in a window or parent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.HomeAnalysizingProgressView;

public final class UiHomeAnalysizingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeAnalysizingProgressView hapv;

  @NonNull
  public final ImageView lavLoading;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvResult;

  private UiHomeAnalysizingBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeAnalysizingProgressView hapv, @NonNull ImageView lavLoading,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llLoading,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.hapv = hapv;
    this.lavLoading = lavLoading;
    this.llComplete = llComplete;
    this.llLoading = llLoading;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeAnalysizingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root keeps
    // no params from its XML. The caller must attach and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeAnalysizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. That way the
    // inflater returns the layout's own root, not the parent, and bind gets the view it expects.
    // Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.ui_home_analysizing, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeAnalysizingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the code below the block can report
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. Lookups run
    // as hapv, lav_loading, ll_complete, ll_loading, tv_result. For example, if ll_complete is
    // absent, the first two succeed, id stays R.id.ll_complete, and the message names that
    // resource.
    missingId: {
      id = R.id.hapv;
      HomeAnalysizingProgressView hapv = ViewBindings.findChildViewById(rootView, id);
      if (hapv == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      ImageView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // throws ClassCastException here.
      return new UiHomeAnalysizingBinding((RelativeLayout) rootView, hapv, lavLoading, llComplete,
          llLoading, tvResult);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
