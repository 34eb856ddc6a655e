/*
 * Abstract binding type for the `ui_bodystatus_log_lhtest` layout. It exposes the container and
 * the RecyclerView and holds the bindable item. Every static `inflate` and `bind` overload ends in
 * `ViewDataBinding.inflateInternal` or `bind` with this layout id, and uses `DataBindingUtil`'s
 * default component when none is passed. The concrete subclass supplies `setItem` and performs the
 * view updates.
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
import com.bm.android.thermometer.module.bodylog.logitem.LHTestLogItem;

public abstract class UiBodystatusLogLhtestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's `setItem`. It stays null until the first call.
   */
  @Bindable
  protected LHTestLogItem mItem;

  /**
   * The views arrive already located by the subclass's `mapBindings`. `_localFieldCount` is the
   * number of observable fields the subclass tracks.
   */
  protected UiBodystatusLogLhtestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation must store the item, mark it dirty and schedule a rebind, because `getItem`
   * reads only this field.
   */
  public abstract void setItem(@Nullable LHTestLogItem item);

  @Nullable
  public LHTestLogItem getItem() {
    return mItem;
  }

  /**
   * The new view tree is added to `root` only when `attachToRoot` is true.
   */
  @NonNull
  public static UiBodystatusLogLhtestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_lhtest, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogLhtestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The `component` Object is passed through untyped to the data binding runtime.
    return ViewDataBinding.<UiBodystatusLogLhtestBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_lhtest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which suits callers that add the view themselves.
   */
  @NonNull
  public static UiBodystatusLogLhtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_lhtest, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogLhtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogLhtestBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_lhtest, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this returns its binding using the default
   * component.
   */
  public static UiBodystatusLogLhtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogLhtestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is `ui_bodystatus_log_lhtest`.
    return (UiBodystatusLogLhtestBinding)bind(component, view, R.layout.ui_bodystatus_log_lhtest);
  }
}
