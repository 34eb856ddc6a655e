/*
 * Gives typed access to the views of the activity_set_custom_reminder_repeat layout: a check box,
 * a LinearLayout, a RelativeLayout, a RecyclerView, a TitleBar and two TextViews. Every inflate
 * and bind factory ends in ViewDataBinding. ViewDataBinding inflates or walks that layout and
 * returns the concrete subclass, which passes the found views to the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component. Overloads
 * without a parent inflate a tree that is not attached to anything.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Abstract, so callers get instances from the static factories below. The subclass knows where
 * each view sits in the tree.
 */
public abstract class ActivitySetCustomReminderRepeatBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCustom;

  @NonNull
  public final LinearLayout llEditCustom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRepeatCustom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvReminderRepeatMode;

  /**
   * Each view comes from the subclass already cast to its field's type. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track, and the subclass passes 0.
   */
  protected ActivitySetCustomReminderRepeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCustom, LinearLayout llEditCustom,
      RecyclerView recyclerView, RelativeLayout rlRepeatCustom, TitleBar titleBar,
      TextView tvCustom, TextView tvReminderRepeatMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustom = cbCustom;
    this.llEditCustom = llEditCustom;
    this.recyclerView = recyclerView;
    this.rlRepeatCustom = rlRepeatCustom;
    this.titleBar = titleBar;
    this.tvCustom = tvCustom;
    this.tvReminderRepeatMode = tvReminderRepeatMode;
  }

  @NonNull
  public static ActivitySetCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates the real work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot true the result is added to
    // root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySetCustomReminderRepeatBinding>inflateInternal(inflater, R.layout.activity_set_custom_reminder_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetCustomReminderRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a standalone view tree.
    return ViewDataBinding.<ActivitySetCustomReminderRepeatBinding>inflateInternal(inflater, R.layout.activity_set_custom_reminder_repeat, null, false, component);
  }

  @NonNull
  public static ActivitySetCustomReminderRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetCustomReminderRepeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id. The cast succeeds only
    // when view is the root of this layout.
    return (ActivitySetCustomReminderRepeatBinding)bind(component, view, R.layout.activity_set_custom_reminder_repeat);
  }
}
