package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

/**
 * Binding for item_user_story_setting_tag. The fields are the views with ids that the callers use.
 */
public abstract class ItemUserStorySettingTagBinding extends ViewDataBinding {
  @NonNull
  public final com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton sbSwitch;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Boolean mIsTop;

  protected ItemUserStorySettingTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton sbSwitch,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbSwitch = sbSwitch;
    this.tvName = tvName;
  }

  public abstract void setIsTop(@Nullable Boolean isTop);

  @Nullable
  public Boolean getIsTop() {
    return mIsTop;
  }

  @NonNull
  public static ItemUserStorySettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_setting_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStorySettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStorySettingTagBinding>inflateInternal(inflater, R.layout.item_user_story_setting_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStorySettingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_setting_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStorySettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStorySettingTagBinding>inflateInternal(inflater, R.layout.item_user_story_setting_tag, null, false, component);
  }

  public static ItemUserStorySettingTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUserStorySettingTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserStorySettingTagBinding)bind(component, view, R.layout.item_user_story_setting_tag);
  }
}
