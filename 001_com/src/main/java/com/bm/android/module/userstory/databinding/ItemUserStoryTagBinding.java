package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

/**
 * Binding for item_user_story_tag. The fields are the views with ids that the callers use.
 */
public abstract class ItemUserStoryTagBinding extends ViewDataBinding {
  protected ItemUserStoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserStoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryTagBinding>inflateInternal(inflater, R.layout.item_user_story_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_story_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUserStoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryTagBinding>inflateInternal(inflater, R.layout.item_user_story_tag, null, false, component);
  }

  public static ItemUserStoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUserStoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserStoryTagBinding)bind(component, view, R.layout.item_user_story_tag);
  }
}
