package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Binding for ui_upgrade_guide_calendar. The fields are the views with ids that the callers use.
 */
public abstract class UiUpgradeGuideCalendarBinding extends ViewDataBinding {
  protected UiUpgradeGuideCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UiUpgradeGuideCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_upgrade_guide_calendar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiUpgradeGuideCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiUpgradeGuideCalendarBinding>inflateInternal(inflater, R.layout.ui_upgrade_guide_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static UiUpgradeGuideCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_upgrade_guide_calendar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiUpgradeGuideCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiUpgradeGuideCalendarBinding>inflateInternal(inflater, R.layout.ui_upgrade_guide_calendar, null, false, component);
  }

  public static UiUpgradeGuideCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiUpgradeGuideCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiUpgradeGuideCalendarBinding)bind(component, view, R.layout.ui_upgrade_guide_calendar);
  }
}
