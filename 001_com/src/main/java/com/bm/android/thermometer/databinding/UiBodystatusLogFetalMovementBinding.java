/*
 * Declares a typed holder for one body-status log row. It exposes the row's child views as final
 * fields and keeps the FetalMovementLogItem that the row shows. The static inflate methods build
 * the ui_bodystatus_log_fetal_movement layout, and bind wraps a view that already holds it. Both
 * paths go through ViewDataBinding, which supplies the concrete subclass. setLogItem is abstract,
 * so that subclass is what stores the item and schedules the views to refresh.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem;
import com.bm.android.thermometer.module.home.quickening.FetalMovementRecordingView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.BreakTextView;

public abstract class UiBodystatusLogFetalMovementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageViewButton ivAdd;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BreakTextView tvTitle;

  @NonNull
  public final FetalMovementRecordingView viewRecording;

  /**
   * The bound item. getLogItem reads it back, and it is written only through the abstract
   * setLogItem, which lets the subclass mark the views for rebinding at the same time.
   */
  @Bindable
  protected FetalMovementLogItem mLogItem;

  /**
   * Receives the child views the subclass has already found, in this order: container, add button,
   * info icon, logo, title, recording view. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected UiBodystatusLogFetalMovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageViewButton ivAdd, ImageView ivInfo,
      ImageView ivLogo, BreakTextView tvTitle, FetalMovementRecordingView viewRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.viewRecording = viewRecording;
  }

  public abstract void setLogItem(@Nullable FetalMovementLogItem logItem);

  @Nullable
  public FetalMovementLogItem getLogItem() {
    return mLogItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static UiBodystatusLogFetalMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogFetalMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogFetalMovementBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_fetal_movement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static UiBodystatusLogFetalMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogFetalMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogFetalMovementBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_fetal_movement, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new one, then casts the
   * result to this type.
   */
  public static UiBodystatusLogFetalMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiBodystatusLogFetalMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiBodystatusLogFetalMovementBinding)bind(component, view, R.layout.ui_bodystatus_log_fetal_movement);
  }
}
