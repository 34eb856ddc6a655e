/*
 * Declares the views and the two bindable variables for the item_interative_comment_post_replied
 * layout, and the static factories that inflate or bind it. The view fields are fixed in the
 * constructor from views a concrete subclass has already found. setItem and setIsOfficial are
 * abstract, so the subclass must store the value and schedule a rebind. The getters return
 * whatever was last stored, which may be null. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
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

public abstract class ItemInterativeCommentPostRepliedBinding extends ViewDataBinding {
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
   * Set only through the subclass's setItem. It may be null until an item is assigned.
   */
  @Bindable
  protected InteractiveMessage mItem;

  /**
   * A Boolean object rather than a primitive, so it can be null before the flag is set.
   */
  @Bindable
  protected Boolean mIsOfficial;

  protected ItemInterativeCommentPostRepliedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageGridView imageGridView, ImageView ivUserAvator,
      RelativeLayout rlAvatar, TextView tvComment, TextView tvDate, TextView tvUserName,
      TextView tvUserStory) {
    // The superclass is built first, then each view reference is stored once. The fields are
    // final, so they cannot be reassigned later.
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
  public static ItemInterativeCommentPostRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root is the parent used for layout parameters and,
    // when attachToRoot is true, the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterativeCommentPostRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterativeCommentPostRepliedBinding>inflateInternal(inflater, R.layout.item_interative_comment_post_replied, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterativeCommentPostRepliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterativeCommentPostRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemInterativeCommentPostRepliedBinding>inflateInternal(inflater, R.layout.item_interative_comment_post_replied, null, false, component);
  }

  public static ItemInterativeCommentPostRepliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterativeCommentPostRepliedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from item_interative_comment_post_replied.
    return (ItemInterativeCommentPostRepliedBinding)bind(component, view, R.layout.item_interative_comment_post_replied);
  }
}
