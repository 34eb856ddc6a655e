/*
 * Declares the data-binding type for the slices page layout: a tab bar, a horizontal guideline, a
 * ViewPager2, left and right side views, a description text and a flash button. The inflate and
 * bind overloads supply the default binding component when none is given. They pass this layout's
 * id to ViewDataBinding, which builds the concrete class. UiLayoutSlicesPageviewBindingImpl fills
 * these fields from its own index table.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.FlashButton;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class UiLayoutSlicesPageviewBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final Guideline horizonCenterGuideline;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvDesc;

  // viewLeft is a plain View, so callers can use only View methods on it, and on viewRight,
  // without a cast.
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ViewPager2 viewpager2;

  // The arguments arrive in field order, not in the order the Impl indexes them: the Impl passes
  // slot 7 as btnFlash, slot 2 as the guideline and slot 1 as the tab layout.
  protected UiLayoutSlicesPageviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlashButton btnFlash, Guideline horizonCenterGuideline,
      TabLayout tablayout, TextView tvDesc, View viewLeft, View viewRight, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.horizonCenterGuideline = horizonCenterGuideline;
    this.tablayout = tablayout;
    this.tvDesc = tvDesc;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static UiLayoutSlicesPageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's root and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutSlicesPageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the library adds the new
    // view to it.
    return ViewDataBinding.<UiLayoutSlicesPageviewBinding>inflateInternal(inflater, R.layout.ui_layout_slices_pageview, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutSlicesPageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutSlicesPageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached: a null root and false mean the caller attaches the view later.
    return ViewDataBinding.<UiLayoutSlicesPageviewBinding>inflateInternal(inflater, R.layout.ui_layout_slices_pageview, null, false, component);
  }

  @NonNull
  public static UiLayoutSlicesPageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutSlicesPageviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick UiLayoutSlicesPageviewBindingImpl for view, and the
    // result is cast back to the abstract type.
    return (UiLayoutSlicesPageviewBinding)bind(component, view, R.layout.ui_layout_slices_pageview);
  }
}
