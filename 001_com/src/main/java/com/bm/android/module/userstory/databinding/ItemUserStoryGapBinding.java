/*
 * Gives typed access to the item_user_story_gap layout and its single spacer view, gap. Static
 * inflate methods create the row from a LayoutInflater, with or without a parent, and bind wraps a
 * view already inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, which call
 * inflateInternal or bind with this layout's id.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public abstract class ItemUserStoryGapBinding extends ViewDataBinding {
  /**
   * A plain View, not a subclass, so only generic View properties are available on it.
   */
  @NonNull
  public final View gap;

  protected ItemUserStoryGapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap) {
    // The local field count is passed through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
  }

  @NonNull
  public static ItemUserStoryGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryGapBinding>inflateInternal(inflater, R.layout.item_user_story_gap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached and receives no parent
    // layout params.
    return ViewDataBinding.<ItemUserStoryGapBinding>inflateInternal(inflater, R.layout.item_user_story_gap, null, false, component);
  }

  @NonNull
  public static ItemUserStoryGapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryGapBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the result is cast to this
    // type.
    return (ItemUserStoryGapBinding)bind(component, view, R.layout.item_user_story_gap);
  }
}
