/*
 * Declares the view fields and view-model slot for the pill edit layout, and gives static entry
 * points that inflate or bind that layout through ViewDataBinding. The constructor is protected;
 * instances come from inflateInternal or bind, which choose the concrete subclass. The view model
 * is held in the @Bindable field mViewModel, and only subclasses can set it through setViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bm.android.thermometer.R;

public abstract class ActivityPillEditBinding extends androidx.databinding.ViewDataBinding {
  /**
   * etCustom is the one view in this layout that subclasses bind in both directions.
   */
  @NonNull
  public final android.widget.EditText etCustom;
  @NonNull
  public final com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupCustom;
  @NonNull
  public final com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupNutrition;
  @NonNull
  public final com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupOther;
  @NonNull
  public final com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupSpecial;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.bm.android.thermometer.reminder.widgets.ReminderView reminder;
  @NonNull
  public final com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar titlebar;
  /**
   * Read by getViewModel and written by the subclass setter; it stays null until a view model is
   * set.
   */
  @Bindable
  protected com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, passed straight
   * to ViewDataBinding.
   */
  protected ActivityPillEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCustom,
      com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupCustom,
      com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupNutrition,
      com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupOther,
      com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView groupSpecial,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.bm.android.thermometer.reminder.widgets.ReminderView reminder,
      com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustom = etCustom;
    this.groupCustom = groupCustom;
    this.groupNutrition = groupNutrition;
    this.groupOther = groupOther;
    this.groupSpecial = groupSpecial;
    this.recyclerView = recyclerView;
    this.reminder = reminder;
    this.titlebar = titlebar;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(
      @Nullable com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel viewModel);

  @Nullable
  public com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pill_edit under root; with attachToRoot false, root only supplies
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<ActivityPillEditBinding>inflateInternal(inflater, R.layout.activity_pill_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPillEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached.
    return androidx.databinding.ViewDataBinding.<ActivityPillEditBinding>inflateInternal(inflater, R.layout.activity_pill_edit, null, false, component);
  }

  public static ActivityPillEditBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPillEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.activity_pill_edit.
    return (ActivityPillEditBinding)bind(component, view, R.layout.activity_pill_edit);
  }
}
