/*
 * Declares the typed view fields of the ui_other_methods layout and the static factories that
 * produce them through the data binding library. These are two LinearLayouts, an ImageView, a
 * TextView and an IndexLoginThirdView. The class is abstract: a subclass resolves the views and
 * passes them to the protected constructor, which stores them in final fields. The factories
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those overloads name R.layout.ui_other_methods when asking the library to
 * inflate or bind, so the library decides which concrete class comes back.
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
import com.bm.android.signup.widgets.IndexLoginThirdView;

public abstract class UiOtherMethodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flChangeWay;

  @NonNull
  public final ImageView ivChangeWay;

  @NonNull
  public final LinearLayout llOtherMethod;

  @NonNull
  public final IndexLoginThirdView loginThird;

  @NonNull
  public final TextView tvChangeWay;

  /**
   * A subclass supplies each view. _localFieldCount is forwarded so the base class can size its
   * tracking of observed fields.
   */
  protected UiOtherMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flChangeWay, ImageView ivChangeWay, LinearLayout llOtherMethod,
      IndexLoginThirdView loginThird, TextView tvChangeWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChangeWay = flChangeWay;
    this.ivChangeWay = ivChangeWay;
    this.llOtherMethod = llOtherMethod;
    this.loginThird = loginThird;
    this.tvChangeWay = tvChangeWay;
  }

  @NonNull
  public static UiOtherMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so the caller need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * #### Deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static UiOtherMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates R.layout.ui_other_methods, attaching to parent only when attachToParent
    // is true, and returns the binding registered for that layout.
    return ViewDataBinding.<UiOtherMethodsBinding>inflateInternal(inflater, R.layout.ui_other_methods, parent, attachToParent, component);
  }

  @NonNull
  public static UiOtherMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * #### Deprecated
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static UiOtherMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a container.
    return ViewDataBinding.<UiOtherMethodsBinding>inflateInternal(inflater, R.layout.ui_other_methods, null, false, component);
  }

  @NonNull
  public static UiOtherMethodsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * #### Deprecated
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static UiOtherMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for R.layout.ui_other_methods and the result is cast, so
    // the view must come from that layout.
    return (UiOtherMethodsBinding)bind(component, view, R.layout.ui_other_methods);
  }
}
