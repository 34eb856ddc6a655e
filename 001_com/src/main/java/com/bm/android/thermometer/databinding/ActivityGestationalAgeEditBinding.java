/*
 * Holds the views of activity_gestational_age_edit, namely two BmNumberPicker widgets, the
 * LinearLayout around them and a TitleBar, plus the GestationalAgeEditViewModel the layout binds
 * to. setViewModel is abstract, so a concrete subclass must store the model and schedule the
 * rebind, while getViewModel returns the stored model or null. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and create the binding
 * from the activity_gestational_age_edit resource.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.timepicker.widget.BmNumberPicker;

/**
 * Abstract so that a concrete subclass can find the views and bind the model, while callers work
 * only with this type.
 */
public abstract class ActivityGestationalAgeEditBinding extends ViewDataBinding {
  public final BmNumberPicker dayPicker;

  public final LinearLayout llPicker;

  public final TitleBar titleBar;

  public final BmNumberPicker weekPicker;

  @Bindable
  protected GestationalAgeEditViewModel mViewModel;

  /**
   * dayPicker, llPicker, titleBar and weekPicker must be passed in this order, which is
   * alphabetical rather than the order of the layout.
   */
  protected ActivityGestationalAgeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BmNumberPicker dayPicker, LinearLayout llPicker, TitleBar titleBar,
      BmNumberPicker weekPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = dayPicker;
    this.llPicker = llPicker;
    this.titleBar = titleBar;
    this.weekPicker = weekPicker;
  }

  /**
   * Implementations decide when the new model reaches the pickers; this type only declares the
   * setter.
   */
  public abstract void setViewModel(@Nullable GestationalAgeEditViewModel viewModel);

  @Nullable
  public GestationalAgeEditViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  public static ActivityGestationalAgeEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestationalAgeEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false the inflated tree is returned detached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGestationalAgeEditBinding>inflateInternal(inflater, R.layout.activity_gestational_age_edit, root, attachToRoot, component);
  }

  public static ActivityGestationalAgeEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestationalAgeEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the top view's layout_ attributes are not applied against any
    // container.
    return ViewDataBinding.<ActivityGestationalAgeEditBinding>inflateInternal(inflater, R.layout.activity_gestational_age_edit, null, false, component);
  }

  public static ActivityGestationalAgeEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestationalAgeEditBinding bind(View view, Object component) {
    // The cast relies on the view being the top of a tree inflated from
    // activity_gestational_age_edit.
    return (ActivityGestationalAgeEditBinding)bind(component, view, R.layout.activity_gestational_age_edit);
  }
}
