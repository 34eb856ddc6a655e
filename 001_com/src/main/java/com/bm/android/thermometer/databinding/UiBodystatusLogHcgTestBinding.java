/*
 * Declares a typed holder for the HCG test log row. It exposes the container and recycler view as
 * final fields and keeps the HCGTestLogItem being shown. inflate builds the
 * ui_bodystatus_log_hcg_test layout and bind wraps a view that already has it, both through
 * ViewDataBinding, which chooses the concrete subclass. That subclass implements setItem to store
 * the item and refresh the views.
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
import com.bm.android.thermometer.module.bodylog.logitem.HCGTestLogItem;

public abstract class UiBodystatusLogHcgTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bound item. getItem reads it, and it is written only through setItem so that a refresh is
   * scheduled at the same time.
   */
  @Bindable
  protected HCGTestLogItem mItem;

  /**
   * Receives the container and recycler view already found by the subclass; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected UiBodystatusLogHcgTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable HCGTestLogItem item);

  @Nullable
  public HCGTestLogItem getItem() {
    return mItem;
  }

  /**
   * Default-component overload. attachToRoot decides whether the new layout is added to root or
   * only takes root's layout parameters.
   */
  @NonNull
  public static UiBodystatusLogHcgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogHcgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogHcgTestBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_hcg_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view.
   */
  @NonNull
  public static UiBodystatusLogHcgTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogHcgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogHcgTestBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_hcg_test, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static UiBodystatusLogHcgTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiBodystatusLogHcgTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiBodystatusLogHcgTestBinding)bind(component, view, R.layout.ui_bodystatus_log_hcg_test);
  }
}
