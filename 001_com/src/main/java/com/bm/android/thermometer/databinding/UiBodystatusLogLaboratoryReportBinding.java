/*
 * Declares a typed holder for the laboratory report log row. It exposes the container and recycler
 * view as final fields and keeps the LaboratoryReportLogItem being shown. The static inflate
 * methods build the ui_bodystatus_log_laboratory_report layout, and bind attaches to a view that
 * already has it; both go through ViewDataBinding, which supplies the concrete subclass. setItem
 * is abstract, so that subclass stores the item and schedules the views for refresh.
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
import com.bm.android.thermometer.module.bodylog.logitem.LaboratoryReportLogItem;

public abstract class UiBodystatusLogLaboratoryReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bound item. getItem reads it back, and it is written only through the subclass's setItem.
   */
  @Bindable
  protected LaboratoryReportLogItem mItem;

  /**
   * Receives the container and recycler view already located by the subclass; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected UiBodystatusLogLaboratoryReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable LaboratoryReportLogItem item);

  @Nullable
  public LaboratoryReportLogItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root;
   * otherwise root only lends its layout parameters.
   */
  @NonNull
  public static UiBodystatusLogLaboratoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogLaboratoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogLaboratoryReportBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_laboratory_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static UiBodystatusLogLaboratoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogLaboratoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogLaboratoryReportBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_laboratory_report, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating, then casts the result to
   * this binding type.
   */
  public static UiBodystatusLogLaboratoryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiBodystatusLogLaboratoryReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiBodystatusLogLaboratoryReportBinding)bind(component, view, R.layout.ui_bodystatus_log_laboratory_report);
  }
}
