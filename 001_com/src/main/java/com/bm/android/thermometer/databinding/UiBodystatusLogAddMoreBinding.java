/*
 * Abstract data binding for the add-more row of the body log. It holds one bindable variable, an
 * AddMoreLogItem, and no child view fields. The subclass implements setItem to store mItem, and
 * getItem reads it back. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which returns the generated implementation; those without a component argument
 * use DataBindingUtil's default one.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.AddMoreLogItem;

public abstract class UiBodystatusLogAddMoreBinding extends ViewDataBinding {
  @Bindable
  protected AddMoreLogItem mItem;

  protected UiBodystatusLogAddMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * UiBodystatusLogAddMoreBindingImpl implements this by assigning mItem and nothing more.
   */
  public abstract void setItem(@Nullable AddMoreLogItem item);

  @Nullable
  public AddMoreLogItem getItem() {
    return mItem;
  }

  @NonNull
  public static UiBodystatusLogAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogAddMoreBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_add_more, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLogAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogAddMoreBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_add_more, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from ui_bodystatus_log_add_more for the cast
   * in the overload below to succeed.
   */
  public static UiBodystatusLogAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiBodystatusLogAddMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiBodystatusLogAddMoreBinding)bind(component, view, R.layout.ui_bodystatus_log_add_more);
  }
}
