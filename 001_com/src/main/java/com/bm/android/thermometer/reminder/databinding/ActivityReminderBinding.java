/*
 * Declares the typed views of the reminder screen layout, activity_reminder, and the static entry
 * points that inflate it or attach to an existing view. Both inflate paths reach
 * ViewDataBinding.inflateInternal with that layout id, while bind looks up a binding for a view
 * that was already inflated. A concrete subclass supplies the nine views through the protected
 * constructor; the overloads without a component use DataBindingUtil's default component.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;
import com.bm.android.thermometer.sys.widgets.viewpager.CannotSlideViewPager;

public abstract class ActivityReminderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlAddRemind;

  @NonNull
  public final RelativeLayout rlAddRemindParent;

  @NonNull
  public final SmoothSwitchButton switchButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddRemind;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final CannotSlideViewPager viewPager;

  /**
   * Each argument becomes the matching final field unchanged; the shown subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected ActivityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivAdd, RelativeLayout rlAddRemind,
      RelativeLayout rlAddRemindParent, SmoothSwitchButton switchButton, TitleBar titleBar,
      TextView tvAddRemind, TextView tvEmpty, CannotSlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivAdd = ivAdd;
    this.rlAddRemind = rlAddRemind;
    this.rlAddRemindParent = rlAddRemindParent;
    this.switchButton = switchButton;
    this.titleBar = titleBar;
    this.tvAddRemind = tvAddRemind;
    this.tvEmpty = tvEmpty;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // provides layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through as given; null takes the same path.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the layout file are not resolved
    // against a container, and the root is not attached.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, null, false, component);
  }

  public static ActivityReminderBinding bind(@NonNull View view) {
    // The view must be the root of activity_reminder, because the lookup is keyed on that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_reminder has this type; otherwise it throws
    // ClassCastException.
    return (ActivityReminderBinding)bind(component, view, R.layout.activity_reminder);
  }
}
