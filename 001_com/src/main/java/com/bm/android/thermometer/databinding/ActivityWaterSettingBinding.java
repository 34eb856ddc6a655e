/*
 * Declares the typed handle for the activity_water_setting layout: five view fields filled once by
 * the constructor, a bindable WaterSettingViewModel slot, and static inflate and bind entry
 * points. Each overload without a component adds DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload calls ViewDataBinding.inflateInternal, or
 * ViewDataBinding's bind for an existing view, with this layout's id. The subclass supplies
 * setViewModel and passes in the view references it found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.water.WaterSettingViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;

/**
 * Binding for activity_water_setting. The fields are the views with ids that the callers use.
 */
public abstract class ActivityWaterSettingBinding extends ViewDataBinding {
  /**
   * The row and text views reached by id are final and set only in the constructor, so a binding
   * never switches to other views after it is created.
   */
  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  @Bindable
  protected WaterSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the view
   * arguments arrive already cast from the slots that mapBindings filled.
   */
  protected ActivityWaterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUnit,
      RelativeLayout rlVolume,
      BodyStatusTitleBar titlebar,
      TextView tvUnit,
      TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUnit = rlUnit;
    this.rlVolume = rlVolume;
    this.titlebar = titlebar;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
  }

  public abstract void setViewModel(@Nullable WaterSettingViewModel viewModel);

  /**
   * Returns null until setViewModel is called with a model, and again after it is called with
   * null.
   */
  @Nullable
  public WaterSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_water_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterSettingBinding>inflateInternal(inflater, R.layout.activity_water_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the called overload passes a null root and false for attachToRoot,
    // so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_water_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterSettingBinding>inflateInternal(inflater, R.layout.activity_water_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_water_setting layout.
   */
  public static ActivityWaterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWaterSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the generic binding built for this layout id; the cast
    // narrows it to this type.
    return (ActivityWaterSettingBinding)bind(component, view, R.layout.activity_water_setting);
  }
}
