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
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

/**
 * Holds the title bar and the two symptom groups of R.layout.activity_spotting_edit, plus the view
 * model set on this binding.
 */
public abstract class ActivitySpottingEditBinding extends ViewDataBinding {
  @NonNull
  public final SymptomCategoryGroupView groupColor;

  @NonNull
  public final SymptomCategoryGroupView groupVolume;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @Bindable
  protected SpottingEditViewModel mViewModel;

  /**
   * The three views are stored as given and must come from the same inflated layout.
   */
  protected ActivitySpottingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymptomCategoryGroupView groupColor, SymptomCategoryGroupView groupVolume,
      BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupColor = groupColor;
    this.groupVolume = groupVolume;
    this.titlebar = titlebar;
  }

  /**
   * The implementation decides whether setting a view model causes any rebind.
   */
  public abstract void setViewModel(@Nullable SpottingEditViewModel viewModel);

  /**
   * Null until setViewModel has been called.
   */
  @Nullable
  public SpottingEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout params, and the returned root is not
   * added to it.
   */
  @NonNull
  public static ActivitySpottingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes generated
   * for data binding for all the modules in an app even if data binding is disabled for some of
   * them.
   */
  @NonNull
  @Deprecated
  public static ActivitySpottingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpottingEditBinding>inflateInternal(inflater, R.layout.activity_spotting_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySpottingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes generated
   * for data binding for all the modules in an app even if data binding is disabled for some of
   * them.
   */
  @NonNull
  @Deprecated
  public static ActivitySpottingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpottingEditBinding>inflateInternal(inflater, R.layout.activity_spotting_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_spotting_edit layout, because the binding is
   * looked up by that layout id.
   */
  public static ActivitySpottingEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes generated
   * for data binding for all the modules in an app even if data binding is disabled for some of
   * them.
   */
  @Deprecated
  public static ActivitySpottingEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpottingEditBinding)bind(component, view, R.layout.activity_spotting_edit);
  }
}
