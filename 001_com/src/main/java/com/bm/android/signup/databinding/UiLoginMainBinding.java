/*
 * Declares the typed view fields of the ui_login_main layout and the static factories that produce
 * them through the data binding library. The class is abstract: a subclass finds the views and
 * passes them to the constructor, which stores them in final fields. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * matching deprecated overload. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.ui_login_main, and the library picks the concrete class that fills these fields.
 */
package com.bm.android.signup.databinding;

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

import com.bm.android.signup.R;

public abstract class UiLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Takes views already found by a subclass. _localFieldCount goes to the base class, which uses
   * it to size its tracking of observed fields.
   */
  protected UiLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RelativeLayout titleBar, TextView tvAnchor, TextView tvSignIn,
      TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.titleBar = titleBar;
    this.tvAnchor = tvAnchor;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static UiLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component so callers need not supply one.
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
  public static UiLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates R.layout.ui_login_main and builds the binding class registered for that
    // layout, attaching to parent only when attachToParent is true.
    return ViewDataBinding.<UiLoginMainBinding>inflateInternal(inflater, R.layout.ui_login_main, parent, attachToParent, component);
  }

  @NonNull
  public static UiLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UiLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root has no layout params from a
    // container.
    return ViewDataBinding.<UiLoginMainBinding>inflateInternal(inflater, R.layout.ui_login_main, null, false, component);
  }

  @NonNull
  public static UiLoginMainBinding bind(@NonNull View view) {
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
  public static UiLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for R.layout.ui_login_main and casts it, so the
    // view must come from that layout.
    return (UiLoginMainBinding)bind(component, view, R.layout.ui_login_main);
  }
}
