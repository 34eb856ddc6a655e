/*
 * Holds typed references to the ui_master_index_banner layout: a FrameLayout root with four
 * indicator images and an AutoScrollViewPager. inflate inflates without attaching, adds the root
 * to the parent only when asked, and passes it to bind. bind resolves the five children in a fixed
 * order. The binding is built only when all five are found; otherwise the first missing ID ends
 * the lookup with an exception that names it.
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

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public final class UiMasterIndexBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIndicator0;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private UiMasterIndexBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIndicator0, @NonNull ImageView ivIndicator1,
      @NonNull ImageView ivIndicator2, @NonNull ImageView ivIndicator3,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivIndicator0 = ivIndicator0;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMasterIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMasterIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; attaching is done by hand so the returned
    // view is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.ui_master_index_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMasterIndexBannerBinding bind(@NonNull View rootView) {
    // Holds the ID being tested, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_indicator0;
      // findChildViewById searches below rootView, so the root itself is never matched.
      ImageView ivIndicator0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator0 == null) {
        break missingId;
      }

      id = R.id.iv_indicator1;
      ImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_indicator2;
      ImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator3;
      ImageView ivIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Lookups stop at the first null: if iv_indicator2 is absent, view_pager is never searched
      // and the message names iv_indicator2.
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here.
      return new UiMasterIndexBannerBinding((FrameLayout) rootView, ivIndicator0, ivIndicator1,
          ivIndicator2, ivIndicator3, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
