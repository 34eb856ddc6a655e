/*
 * Gives typed access to the activity_body_status_setting layout, whose only exposed view is a
 * RecyclerView, and offers static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind, always with that layout id. The shorter
 * overloads only supply DataBindingUtil's default component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;

public abstract class ActivityBodyStatusSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the concrete
   * binding watches.
   */
  protected ActivityBodyStatusSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBodyStatusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyStatusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityBodyStatusSettingBinding>inflateInternal(inflater, R.layout.activity_body_status_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyStatusSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyStatusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityBodyStatusSettingBinding>inflateInternal(inflater, R.layout.activity_body_status_setting, null, false, component);
  }

  public static ActivityBodyStatusSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyStatusSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated hierarchy under this layout id and casts the result to this type.
    return (ActivityBodyStatusSettingBinding)bind(component, view, R.layout.activity_body_status_setting);
  }
}
