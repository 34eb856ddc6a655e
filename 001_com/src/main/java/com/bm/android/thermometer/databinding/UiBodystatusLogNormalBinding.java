/*
 * Abstract binding type for the `ui_bodystatus_log_normal` layout, which exposes only a
 * LinearLayout container plus the bindable item. Every `inflate` and `bind` factory resolves to
 * the data binding runtime with this layout id, and falls back to `DataBindingUtil`'s default
 * component when none is given. The subclass implements `setItem` and applies the item to the
 * views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.NormalBodyLogItem;

public abstract class UiBodystatusLogNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Set only by the subclass's `setItem`, and null until then. `getItem` returns it as stored.
   */
  @Bindable
  protected NormalBodyLogItem mItem;

  /**
   * `container` is the view the subclass found at binding slot 1.
   */
  protected UiBodystatusLogNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The implementation must update `mItem` as well as schedule a rebind, since `getItem` reads
   * only that field.
   */
  public abstract void setItem(@Nullable NormalBodyLogItem item);

  @Nullable
  public NormalBodyLogItem getItem() {
    return mItem;
  }

  /**
   * Attaches the inflated tree to `root` only when `attachToRoot` is true.
   */
  @NonNull
  public static UiBodystatusLogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_normal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `component` is handed on untyped to `inflateInternal`.
    return ViewDataBinding.<UiBodystatusLogNormalBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_normal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the resulting view itself.
   */
  @NonNull
  public static UiBodystatusLogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_normal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogNormalBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_normal, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static UiBodystatusLogNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout is `ui_bodystatus_log_normal`.
    return (UiBodystatusLogNormalBinding)bind(component, view, R.layout.ui_bodystatus_log_normal);
  }
}
