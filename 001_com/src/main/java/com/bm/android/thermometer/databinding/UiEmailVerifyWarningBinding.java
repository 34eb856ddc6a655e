/*
 * Base binding for the ui_email_verify_warning layout, exposing its continue and content text
 * views. It declares no binding variables, so apart from construction it adds only factory
 * methods. Each inflate or bind overload fills in the default binding component when none is given
 * and lets the data binding runtime build the concrete binding for the layout.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiEmailVerifyWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView tvContent;

  /**
   * The two views are stored as given, so a subclass must pass them in btnContinue, tvContent
   * order.
   */
  protected UiEmailVerifyWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvContent = tvContent;
  }

  @NonNull
  public static UiEmailVerifyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiEmailVerifyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the runtime maps to that
    // layout.
    return ViewDataBinding.<UiEmailVerifyWarningBinding>inflateInternal(inflater, R.layout.ui_email_verify_warning, parent, attachToRoot, component);
  }

  @NonNull
  public static UiEmailVerifyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiEmailVerifyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent layout params when it is inflated.
    return ViewDataBinding.<UiEmailVerifyWarningBinding>inflateInternal(inflater, R.layout.ui_email_verify_warning, null, false, component);
  }

  public static UiEmailVerifyWarningBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and is shared by every binding that asks
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiEmailVerifyWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to choose the binding class for the view, and the cast fixes
    // the static type.
    return (UiEmailVerifyWarningBinding)bind(component, view, R.layout.ui_email_verify_warning);
  }
}
