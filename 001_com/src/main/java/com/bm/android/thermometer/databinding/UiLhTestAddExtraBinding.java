/*
 * Binds the ui_lh_test_add_extra layout. inflate builds the view tree and hands the root to bind,
 * which finds the layout_native_ad FrameLayout and the recommend FragmentContainerView below the
 * LinearLayout root and stores all three in a new instance. If either child is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiLhTestAddExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeAd;

  @NonNull
  public final FragmentContainerView recommend;

  private UiLhTestAddExtraBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNativeAd, @NonNull FragmentContainerView recommend) {
    this.rootView = rootView;
    this.layoutNativeAd = layoutNativeAd;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLhTestAddExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLhTestAddExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the LinearLayout root itself, not the parent.
    View root = inflater.inflate(R.layout.ui_lh_test_add_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLhTestAddExtraBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.layout_native_ad;
      // layout_native_ad is looked up first, so when both children are missing the error names
      // layout_native_ad.
      FrameLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.recommend;
      FragmentContainerView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new UiLhTestAddExtraBinding((LinearLayout) rootView, layoutNativeAd, recommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
