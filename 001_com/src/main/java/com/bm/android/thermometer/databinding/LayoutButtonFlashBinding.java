/*
 * Declares the data-binding class for the flash-button layout, exposing an ImageView and a
 * TextView. The class is abstract, so every inflate and bind overload obtains a concrete instance
 * from the data-binding library for R.layout.layout_button_flash. That instance passes the two
 * views to the protected constructor. Each overload without a component argument uses
 * DataBindingUtil's default component and delegates to a deprecated overload taking it as an
 * Object.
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

public abstract class LayoutButtonFlashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView tvFlash;

  /**
   * Only subclasses call this; flash and tvFlash are stored, and the other arguments go to
   * ViewDataBinding unchanged.
   */
  protected LayoutButtonFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flash, TextView tvFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flash = flash;
    this.tvFlash = tvFlash;
  }

  @NonNull
  public static LayoutButtonFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutButtonFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates by layout ID and honours attachToRoot itself; the caller gets back the
    // binding for the new root.
    return ViewDataBinding.<LayoutButtonFlashBinding>inflateInternal(inflater, R.layout.layout_button_flash, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutButtonFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return ViewDataBinding.<LayoutButtonFlashBinding>inflateInternal(inflater, R.layout.layout_button_flash, null, false, component);
  }

  @NonNull
  public static LayoutButtonFlashBinding bind(@NonNull View view) {
    // For a view that is already inflated; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LayoutButtonFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns ViewDataBinding, so the result is cast; the cast relies on the
    // view coming from layout_button_flash.
    return (LayoutButtonFlashBinding)bind(component, view, R.layout.layout_button_flash);
  }
}
