/*
 * Declares typed fields for the views of the ui_calendar_sleep_record layout on top of
 * ViewDataBinding. UiCalendarSleepRecordBindingImpl extends this abstract type and fills the
 * fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the data binding library uses that id to produce the concrete instance. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both
 * routes share one path.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class UiCalendarSleepRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the already located views from the subclass and stores them. The component, root and
   * count of observed local fields go unchanged to ViewDataBinding.
   */
  protected UiCalendarSleepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RelativeLayout contentLayout, ImageView ivIcon,
      LinearLayout llRealContent, RelativeLayout menuLayout, RelativeLayout rlIcon,
      SwipeRevealLayout swipeLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.llRealContent = llRealContent;
    this.menuLayout = menuLayout;
    this.rlIcon = rlIcon;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiCalendarSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which makes this the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCalendarSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, then binds it, and
    // the result is cast to this type.
    return ViewDataBinding.<UiCalendarSleepRecordBinding>inflateInternal(inflater, R.layout.ui_calendar_sleep_record, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCalendarSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<UiCalendarSleepRecordBinding>inflateInternal(inflater, R.layout.ui_calendar_sleep_record, null, false, component);
  }

  public static UiCalendarSleepRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCalendarSleepRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated. The layout id tells the library which binding
    // class to build for it.
    return (UiCalendarSleepRecordBinding)bind(component, view, R.layout.ui_calendar_sleep_record);
  }
}
