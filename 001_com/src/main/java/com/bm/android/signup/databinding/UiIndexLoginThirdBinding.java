/*
 * Declares the data-binding type for layout ui_index_login_third, exposing its ImageView,
 * LinearLayout and TextView children as final fields while a concrete subclass handles rebinding.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads funnel into ViewDataBinding.bind. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The overloads taking a component are marked
 * deprecated.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.signup.R;

public abstract class UiIndexLoginThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginThird;

  @NonNull
  public final LinearLayout llLoginThird;

  @NonNull
  public final TextView tvLoginThird;

  /**
   * _localFieldCount tells the superclass how many observable fields the binding tracks.
   */
  protected UiIndexLoginThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoginThird, LinearLayout llLoginThird, TextView tvLoginThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginThird = ivLoginThird;
    this.llLoginThird = llLoginThird;
    this.tvLoginThird = tvLoginThird;
  }

  @NonNull
  public static UiIndexLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static UiIndexLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<UiIndexLoginThirdBinding>inflateInternal(inflater, R.layout.ui_index_login_third, root, attachToRoot, component);
  }

  @NonNull
  public static UiIndexLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static UiIndexLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiIndexLoginThirdBinding>inflateInternal(inflater, R.layout.ui_index_login_third, null, false, component);
  }

  public static UiIndexLoginThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiIndexLoginThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given view and layout id; the cast expects
    // it to be an instance of this type.
    return (UiIndexLoginThirdBinding)bind(component, view, R.layout.ui_index_login_third);
  }
}
