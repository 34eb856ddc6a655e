package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

/**
 * Binding for item_custom_reminder_repeat. The fields are the views with ids that the callers use.
 */
public abstract class ItemCustomReminderRepeatBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCustom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRepeatCustom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReminderRepeatMode;

  /**
   * The row's choice item, looked up by id in the root.
   */
  @NonNull
  public final SingleChoiceItem sciNoRepeat;

  protected ItemCustomReminderRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCustom,
      RecyclerView recyclerView,
      RelativeLayout rlRepeatCustom,
      TitleBar titleBar,
      TextView tvReminderRepeatMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustom = cbCustom;
    this.recyclerView = recyclerView;
    this.rlRepeatCustom = rlRepeatCustom;
    this.titleBar = titleBar;
    this.tvReminderRepeatMode = tvReminderRepeatMode;
    this.sciNoRepeat = _root.findViewById(R.id.sci_no_repeat);
  }

  @NonNull
  public static ItemCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_custom_reminder_repeat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomReminderRepeatBinding>inflateInternal(inflater, R.layout.item_custom_reminder_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_custom_reminder_repeat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomReminderRepeatBinding>inflateInternal(inflater, R.layout.item_custom_reminder_repeat, null, false, component);
  }

  public static ItemCustomReminderRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCustomReminderRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomReminderRepeatBinding)bind(component, view, R.layout.item_custom_reminder_repeat);
  }
}
