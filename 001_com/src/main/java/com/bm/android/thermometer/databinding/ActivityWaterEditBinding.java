/*
 * Declares the data binding for the water edit layout: typed references to the water setting icon,
 * a LinearLayout, a reminder view, the title bar, and the value and unit texts, plus a bindable
 * WaterEditViewModel slot. Concrete subclasses implement setViewModel. The static inflate and bind
 * methods go through ViewDataBinding using the layout's id and, unless a component is given, the
 * default component from DataBindingUtil.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.reminder.widgets.ReminderView;

public abstract class ActivityWaterEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWaterSetting;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final ReminderView reminder;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Set through the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is assigned.
   */
  @Bindable
  protected WaterEditViewModel mViewModel;

  protected ActivityWaterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWaterSetting, LinearLayout llWater, ReminderView reminder,
      BodyStatusTitleBar titlebar, TextView tvUnit, TextView tvValue) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWaterSetting = ivWaterSetting;
    this.llWater = llWater;
    this.reminder = reminder;
    this.titlebar = titlebar;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  public abstract void setViewModel(@Nullable WaterEditViewModel viewModel);

  @Nullable
  public WaterEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWaterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWaterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWaterEditBinding>inflateInternal(inflater, R.layout.activity_water_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWaterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root stands alone.
    return ViewDataBinding.<ActivityWaterEditBinding>inflateInternal(inflater, R.layout.activity_water_edit, null, false, component);
  }

  public static ActivityWaterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWaterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the layout id lets ViewDataBinding pick the
    // matching binding, and the cast assumes the view came from activity_water_edit.
    return (ActivityWaterEditBinding)bind(component, view, R.layout.activity_water_edit);
  }
}
