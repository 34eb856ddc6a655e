/*
 * Abstract data-binding class for ui_home_page_banner. It exposes seven views from that layout: a
 * FrameLayout and a RelativeLayout container, a CircleViewPager2, a PageIndicator, a
 * BmLottieAnimView, an ImageViewButton and a TextView. The inflate overloads route into
 * ViewDataBinding.inflateInternal, and the bind overloads into ViewDataBinding.bind, each with
 * R.layout.ui_home_page_banner. The library call then returns the binding for that layout, so
 * callers only see this abstract type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.CircleViewPager2;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.pageindicator.PageIndicator;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class UiHomePageBannerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageViewButton ivLog;

  @NonNull
  public final BmLottieAnimView lavHome;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvPmsToast;

  @NonNull
  public final CircleViewPager2 vpBanner;

  /**
   * Subclasses supply each view already located in the tree; the superclass receives the root and
   * the count of observable local fields.
   */
  protected UiHomePageBannerBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flBanner, @NonNull ImageViewButton ivLog,
      @NonNull BmLottieAnimView lavHome, @NonNull PageIndicator pageIndicator,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvPmsToast,
      @NonNull CircleViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.ivLog = ivLog;
    this.lavHome = lavHome;
    this.pageIndicator = pageIndicator;
    this.rlBanner = rlBanner;
    this.tvPmsToast = tvPmsToast;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static UiHomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this class.
    return ViewDataBinding.<UiHomePageBannerBinding>inflateInternal(inflater, R.layout.ui_home_page_banner, root, attachToRoot, component);
  }

  @NonNull
  public static UiHomePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component; the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach: the root gets no layout params and no parent.
    return ViewDataBinding.<UiHomePageBannerBinding>inflateInternal(inflater, R.layout.ui_home_page_banner, null, false, component);
  }

  @NonNull
  public static UiHomePageBannerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this class.
    return (UiHomePageBannerBinding)bind(component, view, R.layout.ui_home_page_banner);
  }
}
