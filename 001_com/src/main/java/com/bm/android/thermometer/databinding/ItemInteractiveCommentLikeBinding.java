/*
 * Binds the item_interactive_comment_like layout. It holds nine typed view references and two
 * bindable variables: an InteractiveMessage item and a nullable Boolean official flag. Callers
 * obtain an instance through the static factories, which pass DataBindingUtil's default component
 * when none is given and reach ViewDataBinding's inflateInternal or bind with this layout id. The
 * concrete subclass implements setItem and setIsOfficial, while the getters here only read mItem
 * and mIsOfficial back. A fresh binding starts with both fields null, so callers should set them
 * after obtaining it.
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

public abstract class ItemInteractiveCommentLikeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final ImageView ivEmoji;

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
   * Boxed Boolean, so it holds null as well as true or false; reading it into a boolean without a
   * null check throws on an unset flag.
   */
  @Bindable
  protected Boolean mIsOfficial;

  /**
   * Holds the item last given to the subclass's setItem; null until one is set.
   */
  @Bindable
  protected InteractiveMessage mItem;

  /**
   * All view fields are final and assigned once here; _localFieldCount is passed to the base
   * class, which sizes its observable-field tracking from it.
   */
  protected ItemInteractiveCommentLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageGridView imageGridView, ImageView ivEmoji,
      ImageView ivUserAvator, RelativeLayout rlAvatar, TextView tvComment, TextView tvDate,
      TextView tvUserName, TextView tvUserStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.imageGridView = imageGridView;
    this.ivEmoji = ivEmoji;
    this.ivUserAvator = ivUserAvator;
    this.rlAvatar = rlAvatar;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
    this.tvUserStory = tvUserStory;
  }

  /**
   * Abstract, so the subclass decides how the item is stored and bound; null is accepted.
   */
  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    // Returns only the stored field and reads nothing back from the views.
    return mItem;
  }

  /**
   * Abstract like setItem; null is accepted and is later returned as is by getIsOfficial.
   */
  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  @NonNull
  public static ItemInteractiveCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemInteractiveCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInteractiveCommentLikeBinding>inflateInternal(inflater, R.layout.item_interactive_comment_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractiveCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemInteractiveCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInteractiveCommentLikeBinding>inflateInternal(inflater, R.layout.item_interactive_comment_like, null, false, component);
  }

  @NonNull
  public static ItemInteractiveCommentLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ItemInteractiveCommentLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_interactive_comment_like, since the
    // base bind resolves the binding by that layout id.
    return (ItemInteractiveCommentLikeBinding)bind(component, view, R.layout.item_interactive_comment_like);
  }
}
