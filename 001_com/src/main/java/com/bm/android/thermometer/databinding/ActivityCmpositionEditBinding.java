/*
 * Holds typed references to the views of the activity_cmposition_edit layout, plus a bindable
 * CMPositionViewModel slot. The layout's views are three SymptomCategoryGroupView groups and a
 * BodyStatusTitleBar. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() for the missing component. Subclasses
 * supply setViewModel, so callers obtain an instance from a factory here and then hand it the view
 * model.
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
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityCmpositionEditBinding extends ViewDataBinding {
  @NonNull
  public final SymptomCategoryGroupView groupFeel;

  @NonNull
  public final SymptomCategoryGroupView groupOpen;

  @NonNull
  public final SymptomCategoryGroupView groupPosition;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * Only subclasses write this, through setViewModel, and getViewModel returns it unchanged, so it
   * reads null until a view model has been set.
   */
  @Bindable
  protected CMPositionViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityCmpositionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymptomCategoryGroupView groupFeel, SymptomCategoryGroupView groupOpen,
      SymptomCategoryGroupView groupPosition, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFeel = groupFeel;
    this.groupOpen = groupOpen;
    this.groupPosition = groupPosition;
    this.titlebar = titlebar;
  }

  /**
   * Subclasses decide what setting the view model does; getViewModel only reflects what they store
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable CMPositionViewModel viewModel);

  @Nullable
  public CMPositionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default component; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityCmpositionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bm.android.thermometer.R.layout.activity_cmposition_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCmpositionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCmpositionEditBinding>inflateInternal(inflater, R.layout.activity_cmposition_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the two-argument overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCmpositionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bm.android.thermometer.R.layout.activity_cmposition_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCmpositionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCmpositionEditBinding>inflateInternal(inflater, R.layout.activity_cmposition_edit, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_cmposition_edit, using the default component.
   */
  public static ActivityCmpositionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCmpositionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from this layout.
    return (ActivityCmpositionEditBinding)bind(component, view, R.layout.activity_cmposition_edit);
  }
}
