/*
 * Declares the data-binding contract for the ovulation day edit screen. It holds the two
 * id-bearing child views and the bindable view model, while an implementing subclass supplies
 * `setViewModel` and the binding logic. The static `inflate` and `bind` overloads funnel into
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with this screen's layout, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

abstract public class ActivityOvulationDayEditBinding extends ViewDataBinding {

  /**
   * Read by `getViewModel` and written by the subclass's `setViewModel`; null means no model is
   * bound.
   */
  @Bindable
  @Nullable
  protected OvulationDayEditViewModel mViewModel;

  @NonNull
  public final SymptomCategoryGroupView groupConfirmType;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * The local field count is passed straight to ViewDataBinding and sets how many observable
   * fields the binding tracks.
   */
  protected ActivityOvulationDayEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymptomCategoryGroupView groupConfirmType, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupConfirmType = groupConfirmType;
    this.titlebar = titlebar;
  }

  @Nullable
  public OvulationDayEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OvulationDayEditViewModel viewModel);

  @NonNull
  public static ActivityOvulationDayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvulationDayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever `inflateInternal` produced for this layout. The type argument only narrows
    // the result, so the layout must map to this binding class.
    return ViewDataBinding.<ActivityOvulationDayEditBinding>inflateInternal(inflater, R.layout.activity_ovulation_day_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOvulationDayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvulationDayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOvulationDayEditBinding>inflateInternal(inflater, R.layout.activity_ovulation_day_edit, null, false, component);
  }

  public static ActivityOvulationDayEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOvulationDayEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that `ViewDataBinding.bind` returns for this layout, so the view must be
    // the root of that layout.
    return (ActivityOvulationDayEditBinding)bind(component, view, R.layout.activity_ovulation_day_edit);
  }
}
