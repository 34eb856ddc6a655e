/*
 * Binds the item_body_status_setting_quicklog layout, exposing the ivDrag and sbSwitch ImageViews
 * and a single bindable title string. The static inflate and bind factories hand the layout id,
 * with the default or a supplied binding component, to ViewDataBinding. setTitle is abstract and
 * left to a subclass, while getTitle returns the stored field, which is null until it is set.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemBodyStatusSettingQuicklogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView sbSwitch;

  /**
   * Holds whatever setTitle last received, and getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Both ImageViews are passed in already located, and _localFieldCount is forwarded to the base
   * unchanged.
   */
  protected ItemBodyStatusSettingQuicklogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDrag, ImageView sbSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrag = ivDrag;
    this.sbSwitch = sbSwitch;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemBodyStatusSettingQuicklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingQuicklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view.
    return ViewDataBinding.<ItemBodyStatusSettingQuicklogBinding>inflateInternal(inflater, R.layout.item_body_status_setting_quicklog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyStatusSettingQuicklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingQuicklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters until it is attached.
    return ViewDataBinding.<ItemBodyStatusSettingQuicklogBinding>inflateInternal(inflater, R.layout.item_body_status_setting_quicklog, null, false, component);
  }

  @NonNull
  public static ItemBodyStatusSettingQuicklogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingQuicklogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_body_status_setting_quicklog.
    return (ItemBodyStatusSettingQuicklogBinding)bind(component, view, R.layout.item_body_status_setting_quicklog);
  }
}
