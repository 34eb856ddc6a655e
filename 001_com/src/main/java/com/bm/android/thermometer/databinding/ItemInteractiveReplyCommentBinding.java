/*
 * Declares the view fields and two bindable variables, an InteractiveMessage item and a nullable
 * Boolean official flag, for the item_interactive_reply_comment layout. Static factories inflate
 * that layout or bind it to an existing view. All inflate paths reach
 * ViewDataBinding.inflateInternal with that layout id. The concrete subclass implements setItem
 * and setIsOfficial to store the variables and schedule view updates, while the getters here just
 * return the stored values.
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

public abstract class ItemInteractiveReplyCommentBinding extends ViewDataBinding {
  @Bindable
  protected InteractiveMessage mItem;

  @Bindable
  protected Boolean mIsOfficial;

  public final View bottomLine;

  public final ImageGridView imageGridView;

  public final ImageGridView imageGridView1;

  public final ImageView ivUserAvator;

  public final RelativeLayout rlAvatar;

  public final TextView tvComment;

  public final TextView tvDate;

  public final TextView tvSubtitle;

  public final TextView tvUserName;

  public final TextView tvUserStory;

  /**
   * Stores views the subclass has already looked up. All of them are final, so they stay fixed for
   * the life of the binding.
   */
  protected ItemInteractiveReplyCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageGridView imageGridView,
      ImageGridView imageGridView1, ImageView ivUserAvator, RelativeLayout rlAvatar,
      TextView tvComment, TextView tvDate, TextView tvSubtitle, TextView tvUserName,
      TextView tvUserStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.imageGridView = imageGridView;
    this.imageGridView1 = imageGridView1;
    this.ivUserAvator = ivUserAvator;
    this.rlAvatar = rlAvatar;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvUserName = tvUserName;
    this.tvUserStory = tvUserStory;
  }

  /**
   * Abstract so the subclass can pair the assignment with its dirty-flag update and rebind
   * request; getItem only reads mItem back.
   */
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
  public static ItemInteractiveReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInteractiveReplyCommentBinding)ViewDataBinding.<ItemInteractiveReplyCommentBinding>inflateInternal(inflater, R.layout.item_interactive_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractiveReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return (ItemInteractiveReplyCommentBinding)ViewDataBinding.<ItemInteractiveReplyCommentBinding>inflateInternal(inflater, R.layout.item_interactive_reply_comment, null, false, component);
  }

  public static ItemInteractiveReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractiveReplyCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_interactive_reply_comment.
    return (ItemInteractiveReplyCommentBinding)bind(component, view, R.layout.item_interactive_reply_comment);
  }
}
