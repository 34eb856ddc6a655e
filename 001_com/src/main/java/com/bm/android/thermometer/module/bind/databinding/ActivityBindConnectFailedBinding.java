/*
 * Binds the activity_bind_connect_failed layout and gives typed access to its send button and its
 * title bar. The inflate and bind overloads pass this layout's id to ViewDataBinding, with
 * DataBindingUtil's default component when none is given. A concrete subclass finds the two views
 * and passes them through the protected constructor.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBindConnectFailedBinding extends ViewDataBinding {
  /**
   * The button in the layout with id btn_send.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TitleBar toolbar;

  /**
   * The local field count goes straight to ViewDataBinding; the views arrive already found.
   */
  protected ActivityBindConnectFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindConnectFailedBinding>inflateInternal(inflater, R.layout.activity_bind_connect_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the result is not attached, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindConnectFailedBinding>inflateInternal(inflater, R.layout.activity_bind_connect_failed, null, false, component);
  }

  /**
   * Binds an existing view; the cast expects it to come from activity_bind_connect_failed.
   */
  public static ActivityBindConnectFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindConnectFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindConnectFailedBinding)bind(component, view, R.layout.activity_bind_connect_failed);
  }
}
