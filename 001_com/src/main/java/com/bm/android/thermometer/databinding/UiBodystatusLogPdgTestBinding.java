/*
 * Abstract binding type for the `ui_bodystatus_log_pdg_test` layout. It exposes the container and
 * the RecyclerView and holds the bindable item. Each static `inflate` and `bind` overload ends in
 * `ViewDataBinding`'s `inflateInternal` or `bind` with this layout id, and uses
 * `DataBindingUtil`'s default component when none is supplied. A concrete subclass must implement
 * `setItem` and apply the item to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.PDGTestLogItem;

public abstract class UiBodystatusLogPdgTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's `setItem`, and null until then.
   */
  @Bindable
  protected PDGTestLogItem mItem;

  /**
   * The container and recycler come from the subclass's slot mapping. `_localFieldCount` counts
   * the observable fields it tracks.
   */
  protected UiBodystatusLogPdgTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation must store the item here, because `getItem` returns only this field.
   */
  public abstract void setItem(@Nullable PDGTestLogItem item);

  @Nullable
  public PDGTestLogItem getItem() {
    return mItem;
  }

  /**
   * The inflated tree joins `root` only when `attachToRoot` is true.
   */
  @NonNull
  public static UiBodystatusLogPdgTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_pdg_test, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogPdgTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `component` is forwarded untyped to the data binding runtime.
    return ViewDataBinding.<UiBodystatusLogPdgTestBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_pdg_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the view.
   */
  @NonNull
  public static UiBodystatusLogPdgTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_pdg_test, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogPdgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogPdgTestBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_pdg_test, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static UiBodystatusLogPdgTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogPdgTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views whose layout is `ui_bodystatus_log_pdg_test`.
    return (UiBodystatusLogPdgTestBinding)bind(component, view, R.layout.ui_bodystatus_log_pdg_test);
  }
}
