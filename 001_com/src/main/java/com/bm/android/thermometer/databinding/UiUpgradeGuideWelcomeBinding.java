package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Binding for ui_upgrade_guide_welcome. The fields are the views with ids that the callers use.
 */
public abstract class UiUpgradeGuideWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLetGo;

  @NonNull
  public final FrameLayout flShadow;

  protected UiUpgradeGuideWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLetGo,
      FrameLayout flShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetGo = btnLetGo;
    this.flShadow = flShadow;
  }

  @NonNull
  public static UiUpgradeGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_upgrade_guide_welcome, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiUpgradeGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiUpgradeGuideWelcomeBinding>inflateInternal(inflater, R.layout.ui_upgrade_guide_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static UiUpgradeGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_upgrade_guide_welcome, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiUpgradeGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiUpgradeGuideWelcomeBinding>inflateInternal(inflater, R.layout.ui_upgrade_guide_welcome, null, false, component);
  }

  public static UiUpgradeGuideWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiUpgradeGuideWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiUpgradeGuideWelcomeBinding)bind(component, view, R.layout.ui_upgrade_guide_welcome);
  }
}
