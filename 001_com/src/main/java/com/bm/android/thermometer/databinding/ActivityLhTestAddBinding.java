/*
 * Exposes the views of the LH test entry layout: three selectable options, each a container with
 * an image and a label, plus a photo, an hour-minute picker and a title bar. It also holds the
 * LhTestViewModel that decides which option is selected and what the add action does.
 * ActivityLhTestAddBindingImpl implements setViewModel and wires the clicks. Instances come from
 * inflate or bind, all of which go to the ViewDataBinding helpers with
 * R.layout.activity_lh_test_add.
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
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.sys.widgets.view.HourMinutePicker;

public abstract class ActivityLhTestAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * The low, high and peak containers have their selected state toggled by the subclass from the
   * view model's result type. Their clicks pick the matching type.
   */
  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final ImageView llHighImg;

  @NonNull
  public final TextView llHighTxt;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final ImageView llLowImg;

  @NonNull
  public final TextView llLowTxt;

  @NonNull
  public final LinearLayout llPeak;

  @NonNull
  public final ImageView llPeakImg;

  @NonNull
  public final TextView llPeakTxt;

  /**
   * The picker and the title bar are exposed only as views; nothing in this binding connects them
   * to the view model.
   */
  @NonNull
  public final HourMinutePicker timePicker;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * Set through setViewModel and read on each binding pass and on each option click. While it is
   * null, option clicks do nothing.
   */
  @Bindable
  protected LhTestViewModel mViewModel;

  /**
   * The superclass receives the count of observed local fields, and the view arguments are
   * assigned to the matching fields.
   */
  protected ActivityLhTestAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LinearLayout llHigh, ImageView llHighImg, TextView llHighTxt,
      LinearLayout llLow, ImageView llLowImg, TextView llLowTxt, LinearLayout llPeak,
      ImageView llPeakImg, TextView llPeakTxt, HourMinutePicker timePicker,
      BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llHigh = llHigh;
    this.llHighImg = llHighImg;
    this.llHighTxt = llHighTxt;
    this.llLow = llLow;
    this.llLowImg = llLowImg;
    this.llLowTxt = llLowTxt;
    this.llPeak = llPeak;
    this.llPeakImg = llPeakImg;
    this.llPeakTxt = llPeakTxt;
    this.timePicker = timePicker;
    this.titlebar = titlebar;
  }

  /**
   * Implementations record the model and schedule a rebind instead of updating the views
   * immediately.
   */
  public abstract void setViewModel(@Nullable LhTestViewModel viewModel);

  @Nullable
  public LhTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLhTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLhTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLhTestAddBinding>inflateInternal(inflater, R.layout.activity_lh_test_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLhTestAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLhTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no container layout params.
    return ViewDataBinding.<ActivityLhTestAddBinding>inflateInternal(inflater, R.layout.activity_lh_test_add, null, false, component);
  }

  public static ActivityLhTestAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLhTestAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_lh_test_add, since the result is cast to this
    // type.
    return (ActivityLhTestAddBinding)bind(component, view, R.layout.activity_lh_test_add);
  }
}
