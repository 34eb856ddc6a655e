/*
 * Declares the typed binding for the comment-content layout: the date text view as its only public
 * view field, plus a bindable CommentsInfo item. The static methods inflate or attach
 * R.layout.activity_user_story_comment_content. Those without a component argument delegate with
 * DataBindingUtil's default component. The title bar and content text are handled privately by the
 * concrete subclass.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.comments.CommentsInfo;

import com.bm.android.module.userstory.R;

public abstract class ActivityUserStoryCommentContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Only the subclass's setItem writes this field, and that setter raises BR.item and schedules a
   * rebind.
   */
  @Bindable
  protected CommentsInfo mItem;

  /**
   * tvDate is stored once and exposed so that callers can fill the date themselves; no expression
   * in the binding writes to it.
   */
  protected ActivityUserStoryCommentContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * Null is accepted; the concrete rebind then shows the title format with a null user name and
   * clears the content text.
   */
  public abstract void setItem(@Nullable CommentsInfo item);

  @Nullable
  public CommentsInfo getItem() {
    return mItem;
  }

  /**
   * Returns the binding for the newly inflated views; attachToRoot decides whether they are added
   * to root.
   */
  @NonNull
  public static ActivityUserStoryCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryCommentContentBinding>inflateInternal(inflater, R.layout.activity_user_story_comment_content, root, attachToRoot, component);
  }

  /**
   * No parent is passed and attachToRoot is false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ActivityUserStoryCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryCommentContentBinding>inflateInternal(inflater, R.layout.activity_user_story_comment_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated comment-content layout.
   */
  public static ActivityUserStoryCommentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryCommentContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserStoryCommentContentBinding)bind(component, view, R.layout.activity_user_story_comment_content);
  }
}
