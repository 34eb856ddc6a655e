/*
 * Declares the data-binding class for the app-theme-shot layout, exposing a selection ImageView
 * and a RoundImageView. It is abstract: the inflate and bind methods get a concrete instance from
 * the data-binding library for R.layout.layout_app_theme_shot, and that subclass passes both views
 * into the protected constructor. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes it as an
 * Object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class LayoutAppThemeShotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundImageView ivThemeShot;

  /**
   * Called only by a subclass. The two views are kept as final fields, and the remaining arguments
   * go to ViewDataBinding unchanged.
   */
  protected LayoutAppThemeShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, RoundImageView ivThemeShot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivThemeShot = ivThemeShot;
  }

  @NonNull
  public static LayoutAppThemeShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutAppThemeShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight to the library rather than
    // being handled with an explicit addView.
    return ViewDataBinding.<LayoutAppThemeShotBinding>inflateInternal(inflater, R.layout.layout_app_theme_shot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppThemeShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutAppThemeShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutAppThemeShotBinding>inflateInternal(inflater, R.layout.layout_app_theme_shot, null, false, component);
  }

  @NonNull
  public static LayoutAppThemeShotBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutAppThemeShotBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The cast relies on the
    // view having been inflated from this layout.
    return (LayoutAppThemeShotBinding)bind(component, view, R.layout.layout_app_theme_shot);
  }
}
