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
 * Binding for ui_upgrade_guide_log. The fields are the views with ids that the callers use.
 */
public abstract class UiUpgradeGuideLogBinding extends ViewDataBinding {
  protected UiUpgradeGuideLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UiUpgradeGuideLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_upgrade_guide_log, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiUpgradeGuideLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiUpgradeGuideLogBinding>inflateInternal(inflater, R.layout.ui_upgrade_guide_log, root, attachToRoot, component);
  }

  @NonNull
  public static UiUpgradeGuideLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_upgrade_guide_log, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiUpgradeGuideLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiUpgradeGuideLogBinding>inflateInternal(inflater, R.layout.ui_upgrade_guide_log, null, false, component);
  }

  public static UiUpgradeGuideLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiUpgradeGuideLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiUpgradeGuideLogBinding)bind(component, view, R.layout.ui_upgrade_guide_log);
  }
}
