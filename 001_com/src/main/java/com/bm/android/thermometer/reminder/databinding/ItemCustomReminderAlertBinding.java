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
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

/**
 * Binding for item_custom_reminder_alert. The fields are the views with ids that the callers use.
 */
public abstract class ItemCustomReminderAlertBinding extends ViewDataBinding {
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

  @Bindable
  protected CustomReminderEditViewModel mViewModel;

  protected ItemCustomReminderAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView civReminderDate,
      CommonItemView civReminderNote,
      CommonItemView civReminderRepeat,
      CommonItemView civReminderTitle,
      RecyclerView recyclerView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civReminderDate = civReminderDate;
    this.civReminderNote = civReminderNote;
    this.civReminderRepeat = civReminderRepeat;
    this.civReminderTitle = civReminderTitle;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CustomReminderEditViewModel viewModel);

  @Nullable
  public CustomReminderEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_custom_reminder_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomReminderAlertBinding>inflateInternal(inflater, R.layout.item_custom_reminder_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_custom_reminder_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomReminderAlertBinding>inflateInternal(inflater, R.layout.item_custom_reminder_alert, null, false, component);
  }

  public static ItemCustomReminderAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCustomReminderAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomReminderAlertBinding)bind(component, view, R.layout.item_custom_reminder_alert);
  }
}
