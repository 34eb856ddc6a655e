/*
 * Binds the activity_custom_reminder_edit layout. It exposes four CommonItemView rows for date,
 * note, repeat and title, a RecyclerView, a TitleBar, an add ClickTextView and a delete TextView,
 * plus a bindable CustomReminderEditViewModel. The view fields are final and set once by the
 * constructor. The view model is the only mutable state: the subclass writes it through
 * setViewModel and callers read it through getViewModel. Every inflate and bind overload ends in a
 * deprecated variant that takes the component as Object, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public abstract class ActivityCustomReminderEditBinding extends ViewDataBinding {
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

  @NonNull
  public final ClickTextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected CustomReminderEditViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order, not their order on screen. A subclass must
   * pass the views in exactly this order, because four of them share the type CommonItemView and
   * swapping two would still compile.
   */
  protected ActivityCustomReminderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonItemView civReminderDate, CommonItemView civReminderNote,
      CommonItemView civReminderRepeat, CommonItemView civReminderTitle,
      RecyclerView recyclerView, TitleBar titleBar, ClickTextView tvAdd, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civReminderDate = civReminderDate;
    this.civReminderNote = civReminderNote;
    this.civReminderRepeat = civReminderRepeat;
    this.civReminderTitle = civReminderTitle;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable CustomReminderEditViewModel viewModel);

  @Nullable
  public CustomReminderEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the caller only chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates from the layout id and attaches to root only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<ActivityCustomReminderEditBinding>inflateInternal(inflater, R.layout.activity_custom_reminder_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot(), for example through
    // setContentView.
    return ViewDataBinding.<ActivityCustomReminderEditBinding>inflateInternal(inflater, R.layout.activity_custom_reminder_edit, null, false, component);
  }

  public static ActivityCustomReminderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomReminderEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_custom_reminder_edit.
    return (ActivityCustomReminderEditBinding)bind(component, view, R.layout.activity_custom_reminder_edit);
  }
}
