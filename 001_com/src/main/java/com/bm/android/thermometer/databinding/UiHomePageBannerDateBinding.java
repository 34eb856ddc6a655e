/*
 * Abstract data-binding class for ui_home_page_banner_date. It exposes two LinearLayouts and four
 * TextViews of that layout as final fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind. Both pass
 * R.layout.ui_home_page_banner_date, and the library call returns the binding instance. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The deprecated overloads are
 * the only ones that accept a caller-given component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiHomePageBannerDateBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llNotPregnancy;

  @NonNull
  public final LinearLayout llPregnancy;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPregnancyCycle;

  @NonNull
  public final TextView tvPregnancyDesc;

  /**
   * The superclass receives the component, root and observable field count; the six views are
   * stored as passed.
   */
  protected UiHomePageBannerDateBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llNotPregnancy, @NonNull LinearLayout llPregnancy,
      @NonNull TextView tvCycle, @NonNull TextView tvDate, @NonNull TextView tvPregnancyCycle,
      @NonNull TextView tvPregnancyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotPregnancy = llNotPregnancy;
    this.llPregnancy = llPregnancy;
    this.tvCycle = tvCycle;
    this.tvDate = tvDate;
    this.tvPregnancyCycle = tvPregnancyCycle;
    this.tvPregnancyDesc = tvPregnancyDesc;
  }

  @NonNull
  public static UiHomePageBannerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form that keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageBannerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes inflateInternal's generic result to this class; the parent and
    // attach flag pass through unchanged.
    return ViewDataBinding.<UiHomePageBannerDateBinding>inflateInternal(inflater, R.layout.ui_home_page_banner_date, root, attachToRoot, component);
  }

  @NonNull
  public static UiHomePageBannerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageBannerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach: the root is not attached and gets no layout params.
    return ViewDataBinding.<UiHomePageBannerDateBinding>inflateInternal(inflater, R.layout.ui_home_page_banner_date, null, false, component);
  }

  @NonNull
  public static UiHomePageBannerDateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageBannerDateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast.
    return (UiHomePageBannerDateBinding)bind(component, view, R.layout.ui_home_page_banner_date);
  }
}
