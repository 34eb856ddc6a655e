package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

/**
 * Binding for item_user_story_home_tag. The fields are the views with ids that the callers use.
 */
public abstract class ItemUserStoryHomeTagBinding extends ViewDataBinding {
  @Bindable
  protected String mTag;

  protected ItemUserStoryHomeTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static ItemUserStoryHomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_home_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStoryHomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryHomeTagBinding>inflateInternal(inflater, R.layout.item_user_story_home_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_home_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStoryHomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryHomeTagBinding>inflateInternal(inflater, R.layout.item_user_story_home_tag, null, false, component);
  }

  public static ItemUserStoryHomeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUserStoryHomeTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserStoryHomeTagBinding)bind(component, view, R.layout.item_user_story_home_tag);
  }
}
