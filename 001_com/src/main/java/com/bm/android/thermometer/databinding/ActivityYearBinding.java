/*
 * Gives typed access to the views of the activity_year layout through the data binding library.
 * Every inflate and bind path ends in a static ViewDataBinding helper. That helper inflates or
 * walks the layout and returns an instance whose six final fields hold the views it located. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads that take one explicitly, so both routes share the same inflation code.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.year.YearView;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;

/**
 * Abstract, so instances are never built with new here; they come back typed from inflateInternal
 * or from the cast in bind.
 */
public abstract class ActivityYearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTimeBar;

  @NonNull
  public final SmoothSwitchButton switchButton;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final YearView year;

  /**
   * Receives views that were already located; _localFieldCount goes to the superclass unchanged,
   * and the final fields cannot be reassigned once set here.
   */
  protected ActivityYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, RelativeLayout rlTimeBar,
      SmoothSwitchButton switchButton, TextView tvToday, YearView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlTimeBar = rlTimeBar;
    this.switchButton = switchButton;
    this.tvToday = tvToday;
    this.year = year;
  }

  @NonNull
  public static ActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed to activity_year, so every inflate overload builds the same view
    // tree.
    return ViewDataBinding.<ActivityYearBinding>inflateInternal(inflater, R.layout.activity_year, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached, and LayoutInflater
    // derives no layout params for it from a container.
    return ViewDataBinding.<ActivityYearBinding>inflateInternal(inflater, R.layout.activity_year, null, false, component);
  }

  public static ActivityYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast; the view passed in
    // must belong to an activity_year layout.
    return (ActivityYearBinding)bind(component, view, R.layout.activity_year);
  }
}
