package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.UserStoryTag;
import com.bm.android.module.userstory.R;

/**
 * Binding for item_user_story_welcome_tag. The fields are the views with ids that the callers use.
 */
public abstract class ItemUserStoryWelcomeTagBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected UserStoryTag mItem;

  protected ItemUserStoryWelcomeTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable UserStoryTag item);

  @Nullable
  public UserStoryTag getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserStoryWelcomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_welcome_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStoryWelcomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryWelcomeTagBinding>inflateInternal(inflater, R.layout.item_user_story_welcome_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryWelcomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_welcome_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStoryWelcomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryWelcomeTagBinding>inflateInternal(inflater, R.layout.item_user_story_welcome_tag, null, false, component);
  }

  public static ItemUserStoryWelcomeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUserStoryWelcomeTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserStoryWelcomeTagBinding)bind(component, view, R.layout.item_user_story_welcome_tag);
  }
}
