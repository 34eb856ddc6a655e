/*
 * Declares the typed views of the HCG test entry layout together with a bindable view model
 * reference. A concrete subclass maps the views into the protected constructor and implements
 * setViewModel. getViewModel reads the field that setter is given to fill. The inflate and bind
 * overloads come in pairs. Those without a component use the default one and forward to deprecated
 * versions, which pass activity_hcg_test_add to the data binding base class.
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
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.sys.widgets.view.HourMinutePicker;

public abstract class ActivityHcgTestAddBinding extends ViewDataBinding {

  // Bound data binder tag ivPhoto
  @NonNull
  public final android.widget.ImageView ivPhoto;

  // Bound data binder tag llLow
  @NonNull
  public final android.widget.LinearLayout llLow;

  // Bound data binder tag llLowTxt
  @NonNull
  public final android.widget.TextView llLowTxt;

  // Bound data binder tag llPeak
  @NonNull
  public final android.widget.LinearLayout llPeak;

  // Bound data binder tag llPeakTxt
  @NonNull
  public final android.widget.TextView llPeakTxt;

  // Bound data binder tag timePicker
  @NonNull
  public final com.bm.android.thermometer.sys.widgets.view.HourMinutePicker timePicker;

  // Bound data binder tag titlebar
  @NonNull
  public final com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar titlebar;

  @Bindable
  protected HCGTestViewModel mViewModel;

  /**
   * Subclasses must pass the views in this order. localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityHcgTestAddBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivPhoto, LinearLayout llLow, TextView llLowTxt,
      LinearLayout llPeak, TextView llPeakTxt, HourMinutePicker timePicker,
      BodyStatusTitleBar titlebar) {
    super(bindingComponent, root, localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llLow = llLow;
    this.llLowTxt = llLowTxt;
    this.llPeak = llPeak;
    this.llPeakTxt = llPeakTxt;
    this.timePicker = timePicker;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable HCGTestViewModel viewModel);

  @Nullable
  public HCGTestViewModel getViewModel() {
    // Returns the field directly, so the result is null until a model has been stored there.
    return mViewModel;
  }

  @NonNull
  public static ActivityHcgTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component registered through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHcgTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_hcg_test_add against parent and attaches it only when attachToParent is
    // true.
    return ViewDataBinding.<ActivityHcgTestAddBinding>inflateInternal(inflater, R.layout.activity_hcg_test_add, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHcgTestAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHcgTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityHcgTestAddBinding>inflateInternal(inflater, R.layout.activity_hcg_test_add, null, false, component);
  }

  public static ActivityHcgTestAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHcgTestAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of activity_hcg_test_add.
    return (ActivityHcgTestAddBinding)bind(component, view, R.layout.activity_hcg_test_add);
  }
}
