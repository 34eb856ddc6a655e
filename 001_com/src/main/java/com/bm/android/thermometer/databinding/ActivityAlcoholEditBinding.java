/*
 * Ties the activity_alcohol_edit layout to an AlcoholEditViewModel. The class holds the volume
 * group and title bar views of that layout, along with the current model. Every static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. setViewModel is abstract, so a concrete subclass decides how model state reaches the views.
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
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityAlcoholEditBinding extends ViewDataBinding {
  @NonNull
  public final SymptomCategoryGroupView groupVolume;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * The base class only reads this field, in getViewModel; assigning it is left to subclasses.
   */
  @Bindable
  protected AlcoholEditViewModel mViewModel;

  /**
   * _localFieldCount sizes the subclass's table of observed fields; the two views arrive already
   * looked up.
   */
  protected ActivityAlcoholEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymptomCategoryGroupView groupVolume, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVolume = groupVolume;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable AlcoholEditViewModel viewModel);

  @Nullable
  public AlcoholEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlcoholEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alcohol_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlcoholEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlcoholEditBinding>inflateInternal(inflater, R.layout.activity_alcohol_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlcoholEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached, so the caller must add getRoot() to a parent or pass it
    // to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alcohol_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlcoholEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlcoholEditBinding>inflateInternal(inflater, R.layout.activity_alcohol_edit, null, false, component);
  }

  public static ActivityAlcoholEditBinding bind(@NonNull View view) {
    // Takes a view that was already inflated from activity_alcohol_edit and binds it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlcoholEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlcoholEditBinding)bind(component, view, R.layout.activity_alcohol_edit);
  }
}
