/*
 * Binds the ui_layout_slices_pageview layout, a LinearLayout root. The required children are a
 * FlashButton, a Guideline, a TabLayout, a TextView, two plain Views and a ViewPager2. bind looks
 * them up one by one and builds the binding only if all seven are found, throwing a
 * NullPointerException with the resource name of the first missing one. inflate creates the tree,
 * attaches it on request and reuses that same check.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.widgets.FlashButton;
import com.google.android.material.tabs.TabLayout;

public final class UiLayoutSlicesPageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlashButton btnFlash;

  /**
   * The Guideline is looked up like any other child, so the layout must give it the id
   * horizon_center_guideline or binding fails.
   */
  @NonNull
  public final Guideline horizonCenterGuideline;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * viewLeft and viewRight are typed as plain View, so any view class with those ids is accepted.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ViewPager2 viewpager2;

  private UiLayoutSlicesPageviewBinding(@NonNull LinearLayout rootView,
      @NonNull FlashButton btnFlash, @NonNull Guideline horizonCenterGuideline,
      @NonNull TabLayout tablayout, @NonNull TextView tvDesc, @NonNull View viewLeft,
      @NonNull View viewRight, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.horizonCenterGuideline = horizonCenterGuideline;
    this.tablayout = tablayout;
    this.tvDesc = tvDesc;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutSlicesPageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutSlicesPageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A true attachToParent also needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.ui_layout_slices_pageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutSlicesPageviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // The order is btn_flash, horizon_center_guideline, tablayout, tv_desc, view_left, view_right,
    // viewpager2. A tree lacking tablayout and viewpager2 reports tablayout, and the later ids are
    // not searched.
    missingId: {
      id = R.id.btn_flash;
      // The assignment casts to FlashButton, so a btn_flash of another class throws
      // ClassCastException instead of the missing-view error.
      FlashButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.horizon_center_guideline;
      Guideline horizonCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizonCenterGuideline == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new UiLayoutSlicesPageviewBinding((LinearLayout) rootView, btnFlash,
          horizonCenterGuideline, tablayout, tvDesc, viewLeft, viewRight, viewpager2);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
