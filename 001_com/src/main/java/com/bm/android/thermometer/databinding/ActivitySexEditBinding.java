/*
 * Declares the data-binding base class for the activity_sex_edit layout. It keeps the resolved
 * pickers, edit text, symptom group, containers and title bar as final fields. It also holds the
 * SexEditViewModel that a subclass binds. The static inflate and bind helpers all go through
 * ViewDataBinding with R.layout.activity_sex_edit, using the default binding component unless one
 * is passed in.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;
import com.bm.timepicker.widget.BmNumberPicker;

public abstract class ActivitySexEditBinding extends ViewDataBinding {
  @NonNull
  public final BmNumberPicker ampmPicker;

  @NonNull
  public final BmNumberPicker endPicker;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final SymptomCategoryGroupView groupDetail;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final BmNumberPicker startPicker;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @Bindable
  protected SexEditViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are supplied by the subclass after it maps the layout.
   */
  protected ActivitySexEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmNumberPicker ampmPicker, BmNumberPicker endPicker, EditText etCustom,
      SymptomCategoryGroupView groupDetail, LinearLayout llTime, BmNumberPicker startPicker,
      LinearLayout timeLayout, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ampmPicker = ampmPicker;
    this.endPicker = endPicker;
    this.etCustom = etCustom;
    this.groupDetail = groupDetail;
    this.llTime = llTime;
    this.startPicker = startPicker;
    this.timeLayout = timeLayout;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable SexEditViewModel viewModel);

  @Nullable
  public SexEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding created for the inflated view.
    return ViewDataBinding.<ActivitySexEditBinding>inflateInternal(inflater, R.layout.activity_sex_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySexEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ActivitySexEditBinding>inflateInternal(inflater, R.layout.activity_sex_edit, null, false, component);
  }

  @NonNull
  public static ActivitySexEditBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySexEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // assumes the view was inflated from activity_sex_edit.
    return (ActivitySexEditBinding)bind(component, view, R.layout.activity_sex_edit);
  }
}
