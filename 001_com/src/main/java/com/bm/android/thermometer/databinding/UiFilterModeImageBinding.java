/*
 * Declares the data-binding class for the ui_filter_mode_image layout, exposing filterCentre,
 * ivIcon, ivRedBg and tvDesc as final fields. Unlike the plain view bindings, it is abstract and
 * extends ViewDataBinding, so inflating and binding go through ViewDataBinding, which builds the
 * concrete instance for the layout id. Each overload that takes no component passes
 * DataBindingUtil's default component to the matching overload that takes one.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Being abstract, it cannot be created directly; instances come only from the static inflate and
 * bind methods through ViewDataBinding.
 */
public abstract class UiFilterModeImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterCentre;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final TextView tvDesc;

  /**
   * The subclass supplies the four views it found, and the component, root and local field count
   * go unchanged to ViewDataBinding's constructor.
   */
  protected UiFilterModeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterCentre, ImageView ivIcon, ImageView ivRedBg, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCentre = filterCentre;
    this.ivIcon = ivIcon;
    this.ivRedBg = ivRedBg;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static UiFilterModeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds; the call is then
    // identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_filter_mode_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiFilterModeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ui_filter_mode_image into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<UiFilterModeImageBinding>inflateInternal(inflater, R.layout.ui_filter_mode_image, root, attachToRoot, component);
  }

  @NonNull
  public static UiFilterModeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a tree that has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_filter_mode_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiFilterModeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is inflated without a container and returned detached.
    return ViewDataBinding.<UiFilterModeImageBinding>inflateInternal(inflater, R.layout.ui_filter_mode_image, null, false, component);
  }

  public static UiFilterModeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiFilterModeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's bind(Object, View, int), which binds view to the
    // ui_filter_mode_image layout id; the result is cast to this type.
    return (UiFilterModeImageBinding)bind(component, view, R.layout.ui_filter_mode_image);
  }
}
