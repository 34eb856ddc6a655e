/*
 * Declares the binding type for the reminder edit layout: six view fields with their concrete
 * types, plus a NewCustomReminderEditViewModel variable that subclasses store through
 * setViewModel. All static inflate and bind overloads go through ViewDataBinding with the
 * activity_reminder_edit layout id, and the forms without a component pass DataBindingUtil's
 * default one. The constructor only stores the views it is handed; finding them in the view tree
 * is left to the subclass that calls it.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.reminder.ui.NewCustomReminderEditViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

/**
 * Binding for activity_reminder_edit. The fields are the views with ids that the callers use.
 */
public abstract class ActivityReminderEditBinding extends ViewDataBinding {
  /**
   * The four row views come from the subclass's layout slots and are set once in the constructor.
   */
  @NonNull
  public final CommonItemView civReminderDate;

  @NonNull
  public final CommonItemView civReminderNote;

  @NonNull
  public final CommonItemView civReminderRepeat;

  @NonNull
  public final CommonItemView civReminderTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored.
   */
  @Bindable
  protected NewCustomReminderEditViewModel mViewModel;

  protected ActivityReminderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView civReminderDate,
      CommonItemView civReminderNote,
      CommonItemView civReminderRepeat,
      CommonItemView civReminderTitle,
      RecyclerView recyclerView,
      TitleBar titleBar) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.civReminderDate = civReminderDate;
    this.civReminderNote = civReminderNote;
    this.civReminderRepeat = civReminderRepeat;
    this.civReminderTitle = civReminderTitle;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the subclass decides what setting a view model does; the subclass's setVariable
   * also routes here.
   */
  public abstract void setViewModel(@Nullable NewCustomReminderEditViewModel viewModel);

  @Nullable
  public NewCustomReminderEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reminder_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns its binding; with
    // attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityReminderEditBinding>inflateInternal(inflater, R.layout.activity_reminder_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reminder_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderEditBinding>inflateInternal(inflater, R.layout.activity_reminder_edit, null, false, component);
  }

  public static ActivityReminderEditBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReminderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so view is expected to be the root of
    // activity_reminder_edit.
    return (ActivityReminderEditBinding)bind(component, view, R.layout.activity_reminder_edit);
  }
}
