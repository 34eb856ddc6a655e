/*
 * Binds the item_body_status_setting_other layout: it exposes the content LinearLayout and a
 * switch ImageView, and declares four bindable values, a title plus three Boolean flags for a
 * button, a bottom line and a top margin. Instances come from the static inflate and bind
 * factories, which pass the layout id and the default or a given binding component to
 * ViewDataBinding. The setters are abstract and left to a subclass, and the getters return the
 * stored fields, which stay null until set.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemBodyStatusSettingOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView sbSwitch;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it may be null, and getNeedShowButton returns exactly what was stored without
   * defaulting it.
   */
  @Bindable
  protected Boolean mNeedShowButton;

  @Bindable
  protected Boolean mShowBottomLine;

  @Bindable
  protected Boolean mShowTopMargin;

  /**
   * The two views are handed in already located, and _localFieldCount is forwarded to the
   * ViewDataBinding base unchanged.
   */
  protected ItemBodyStatusSettingOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, ImageView sbSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.sbSwitch = sbSwitch;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNeedShowButton(@Nullable Boolean needShowButton);

  @Nullable
  public Boolean getNeedShowButton() {
    return mNeedShowButton;
  }

  public abstract void setShowBottomLine(@Nullable Boolean showBottomLine);

  @Nullable
  public Boolean getShowBottomLine() {
    return mShowBottomLine;
  }

  /**
   * Declared like the other setters; what a new value does to the views is decided by the
   * subclass.
   */
  public abstract void setShowTopMargin(@Nullable Boolean showTopMargin);

  @Nullable
  public Boolean getShowTopMargin() {
    return mShowTopMargin;
  }

  @NonNull
  public static ItemBodyStatusSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view.
    return ViewDataBinding.<ItemBodyStatusSettingOtherBinding>inflateInternal(inflater, R.layout.item_body_status_setting_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyStatusSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are applied to the inflated root at this point.
    return ViewDataBinding.<ItemBodyStatusSettingOtherBinding>inflateInternal(inflater, R.layout.item_body_status_setting_other, null, false, component);
  }

  @NonNull
  public static ItemBodyStatusSettingOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_body_status_setting_other, since the result is cast to
    // this binding type.
    return (ItemBodyStatusSettingOtherBinding)bind(component, view, R.layout.item_body_status_setting_other);
  }
}
