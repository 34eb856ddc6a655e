/*
 * Holds typed references to the views of the eating-habits edit layout that carry ids, plus a
 * bindable slot for an EatingHabitsEditViewModel. Callers obtain an instance only through the
 * static inflate or bind factories. Each factory hands the activity_eating_habits_edit layout
 * resource to the ViewDataBinding machinery, which builds the concrete subclass, and that subclass
 * fills every view field through the protected constructor. The model is stored with the abstract
 * setViewModel and read back with getViewModel, which returns null until a model has been set.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;
import com.bm.timepicker.widget.BmNumberPicker;

public abstract class ActivityEatingHabitsEditBinding extends ViewDataBinding {
  @NonNull
  public final BmNumberPicker ampmPicker;

  @NonNull
  public final BmNumberPicker endPicker;

  @NonNull
  public final SymptomCategoryGroupView groupDiet;

  @NonNull
  public final RecyclerView healthyRecyclerView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView madeRecyclerView;

  @NonNull
  public final RecyclerView mealSnackRecyclerView;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final BmNumberPicker startPicker;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @Bindable
  protected EatingHabitsEditViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored unchanged, so the subclass must pass the views in exactly this
   * parameter order or the fields will point at the wrong widgets.
   */
  protected ActivityEatingHabitsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmNumberPicker ampmPicker, BmNumberPicker endPicker, SymptomCategoryGroupView groupDiet,
      RecyclerView healthyRecyclerView, LinearLayout llTime, RecyclerView madeRecyclerView,
      RecyclerView mealSnackRecyclerView, RecyclerView reasonRecyclerView, BmNumberPicker startPicker,
      LinearLayout timeLayout, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ampmPicker = ampmPicker;
    this.endPicker = endPicker;
    this.groupDiet = groupDiet;
    this.healthyRecyclerView = healthyRecyclerView;
    this.llTime = llTime;
    this.madeRecyclerView = madeRecyclerView;
    this.mealSnackRecyclerView = mealSnackRecyclerView;
    this.reasonRecyclerView = reasonRecyclerView;
    this.startPicker = startPicker;
    this.timeLayout = timeLayout;
    this.titlebar = titlebar;
  }

  /**
   * Abstract so that each concrete binding decides for itself whether setting a model marks views
   * dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EatingHabitsEditViewModel viewModel);

  @Nullable
  public EatingHabitsEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityEatingHabitsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_eating_habits_edit layout to inflateInternal, so the returned binding
   * matches that layout; root and attachToRoot work the same way as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityEatingHabitsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEatingHabitsEditBinding>inflateInternal(inflater, R.layout.activity_eating_habits_edit, root, attachToRoot, component);
  }

  /**
   * Builds a detached view tree, with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityEatingHabitsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEatingHabitsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEatingHabitsEditBinding>inflateInternal(inflater, R.layout.activity_eating_habits_edit, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated and uses the default component.
   */
  public static ActivityEatingHabitsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEatingHabitsEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_eating_habits_edit; if not, the cast
    // can fail.
    return (ActivityEatingHabitsEditBinding)bind(component, view, R.layout.activity_eating_habits_edit);
  }
}
