/*
 * Declares the public view references and the two bindable variables for the
 * item_interative_comment_post_liked layout, plus static factories that inflate or bind that
 * layout. The setters are abstract; ItemInterativeCommentPostLikedBindingImpl stores each value,
 * marks it dirty and requests a rebind, while the getters return the stored field. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's resource
 * id, using the default DataBindingComponent unless one is passed.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.R;

public abstract class ItemInterativeCommentPostLikedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final ImageView ivUserAvator;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStory;

  /**
   * Written by the subclass setter and read during executeBindings. Null is allowed and is handled
   * like status 0 with no texts.
   */
  @Bindable
  protected InteractiveMessage mItem;

  /**
   * During binding, null is read as false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsOfficial;

  protected ItemInterativeCommentPostLikedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageGridView imageGridView, ImageView ivUserAvator,
      RelativeLayout rlAvatar, TextView tvComment, TextView tvDate, TextView tvUserName,
      TextView tvUserStory) {
    // The views are assigned after the superclass is built. Because they are final, they stay the
    // same for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.imageGridView = imageGridView;
    this.ivUserAvator = ivUserAvator;
    this.rlAvatar = rlAvatar;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
    this.tvUserStory = tvUserStory;
  }

  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    return mItem;
  }

  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  @NonNull
  public static ItemInterativeCommentPostLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is not attached,
    // root still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterativeCommentPostLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterativeCommentPostLikedBinding>inflateInternal(inflater, R.layout.item_interative_comment_post_liked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterativeCommentPostLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterativeCommentPostLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is attached somewhere.
    return ViewDataBinding.<ItemInterativeCommentPostLikedBinding>inflateInternal(inflater, R.layout.item_interative_comment_post_liked, null, false, component);
  }

  public static ItemInterativeCommentPostLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterativeCommentPostLikedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from this same layout id.
    return (ItemInterativeCommentPostLikedBinding)bind(component, view, R.layout.item_interative_comment_post_liked);
  }
}
