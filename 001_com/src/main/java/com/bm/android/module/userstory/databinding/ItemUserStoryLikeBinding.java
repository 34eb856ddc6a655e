/*
 * Gives typed access to the item_user_story_like layout, a row for one like, with its avatar, top
 * line, date, author tag and user name views. It also holds two bindable inputs, the like record
 * (UserLikeInfo) and an author flag. Subclasses implement the abstract setters, and the getters
 * return whatever was last stored. Static inflate methods create the row, and bind wraps a view
 * already inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, which call
 * inflateInternal or bind with this layout's id.
 */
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

import cn.belvatix.be.model.UserLikeInfo;

import com.bm.android.module.userstory.R;

public abstract class ItemUserStoryLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAvator;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTagAuthor;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected boolean mIsAuthor;

  /**
   * It stays null until setItem is called, and getItem returns null before then.
   */
  @Bindable
  protected UserLikeInfo mItem;

  protected ItemUserStoryLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAvator, View topLine, TextView tvDate, TextView tvTagAuthor,
      TextView tvUserName) {
    // The five views arrive already located and are kept in final fields for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvator = ivUserAvator;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvTagAuthor = tvTagAuthor;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by a subclass, which stores the flag and updates the views that depend on it.
   */
  public abstract void setIsAuthor(boolean isAuthor);

  public boolean getIsAuthor() {
    // Returns the stored field directly, without computing anything.
    return mIsAuthor;
  }

  /**
   * Implemented by a subclass; null is accepted.
   */
  public abstract void setItem(@Nullable UserLikeInfo item);

  @Nullable
  public UserLikeInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserStoryLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryLikeBinding>inflateInternal(inflater, R.layout.item_user_story_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached and receives no parent
    // layout params.
    return ViewDataBinding.<ItemUserStoryLikeBinding>inflateInternal(inflater, R.layout.item_user_story_like, null, false, component);
  }

  @NonNull
  public static ItemUserStoryLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the result is cast to this
    // type.
    return (ItemUserStoryLikeBinding)bind(component, view, R.layout.item_user_story_like);
  }
}
