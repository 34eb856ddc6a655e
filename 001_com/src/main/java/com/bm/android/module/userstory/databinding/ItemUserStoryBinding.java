/*
 * Binding base for a user story list item: it holds direct references to the twenty views of the
 * item_user_story layout, along with seven bindable values that the concrete subclass uses to fill
 * them. The data is one UserStory plus display flags. Callers assign these through the abstract
 * setters and read them back through the getters, which only return the stored fields. Six flags
 * are boxed Booleans that may be null, while the anonymity flag is a primitive. The static inflate
 * and bind methods create or attach the binding through ViewDataBinding with this layout's
 * resource id, using the default component unless one is passed.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.UserStory;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.EmojiClickListView;
import com.bm.android.module.userstory.widget.LikeAnimView2;
import com.bm.android.module.userstory.widget.PollShower;
import com.bm.android.module.userstory.widget.image.ImageGridView;

public abstract class ItemUserStoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final EmojiClickListView emojiListView;

  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivAvator2;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivHidePin;

  @NonNull
  public final LikeAnimView2 ivLike;

  @NonNull
  public final ImageView ivStoryRead;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final PollShower pollShower;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCurveShareTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvStoryContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * The story whose data the views show; it is null until setItem is called.
   */
  @Bindable
  protected UserStory mItem;

  /**
   * The Boolean flags start as null, so callers that unbox a getter result must handle null first.
   */
  @Bindable
  protected Boolean mIsBottom;

  @Bindable
  protected Boolean mShowEmojiList;

  @Bindable
  protected Boolean mShowCurveType;

  @Bindable
  protected Boolean mIsUserCenter;

  @Bindable
  protected Boolean mIsOfficial;

  /**
   * Being primitive, this flag starts false and can never be null, so its getter is always safe to
   * unbox.
   */
  @Bindable
  protected boolean mIsAnonymous;

  /**
   * Views arrive already resolved by the subclass, so every view field is final and fixed for the
   * life of the binding.
   */
  protected ItemUserStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComment, EmojiClickListView emojiListView, ImageGridView imageGridView,
      ImageView ivAvator, ImageView ivAvator2, ImageView ivComment, ImageView ivHide,
      ImageView ivHidePin, LikeAnimView2 ivLike, ImageView ivStoryRead, LinearLayout llComment,
      LinearLayout llLike, PollShower pollShower, TextView tvClickNum, TextView tvCommentNum,
      TextView tvCurveShareTag, TextView tvDate, TextView tvLikeNum, TextView tvStoryContent,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.emojiListView = emojiListView;
    this.imageGridView = imageGridView;
    this.ivAvator = ivAvator;
    this.ivAvator2 = ivAvator2;
    this.ivComment = ivComment;
    this.ivHide = ivHide;
    this.ivHidePin = ivHidePin;
    this.ivLike = ivLike;
    this.ivStoryRead = ivStoryRead;
    this.llComment = llComment;
    this.llLike = llLike;
    this.pollShower = pollShower;
    this.tvClickNum = tvClickNum;
    this.tvCommentNum = tvCommentNum;
    this.tvCurveShareTag = tvCurveShareTag;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
    this.tvStoryContent = tvStoryContent;
    this.tvUserName = tvUserName;
  }

  /**
   * The getters read only the protected fields, so an implementation must store each value before
   * a rebind for it to show.
   */
  public abstract void setItem(@Nullable UserStory item);

  @Nullable
  public UserStory getItem() {
    return mItem;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  public abstract void setShowEmojiList(@Nullable Boolean showEmojiList);

  @Nullable
  public Boolean getShowEmojiList() {
    return mShowEmojiList;
  }

  public abstract void setShowCurveType(@Nullable Boolean showCurveType);

  @Nullable
  public Boolean getShowCurveType() {
    return mShowCurveType;
  }

  public abstract void setIsUserCenter(@Nullable Boolean isUserCenter);

  @Nullable
  public Boolean getIsUserCenter() {
    return mIsUserCenter;
  }

  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  /**
   * Takes a primitive, so this flag cannot be cleared to an unknown state as the Boolean ones can.
   */
  public abstract void setIsAnonymous(boolean isAnonymous);

  public boolean getIsAnonymous() {
    return mIsAnonymous;
  }

  /**
   * attachToRoot decides whether the new view tree is added to root immediately; for list items it
   * is typically false.
   */
  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryBinding>inflateInternal(inflater, R.layout.item_user_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout params on the layout's root element
   * are not applied.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryBinding>inflateInternal(inflater, R.layout.item_user_story, null, false, component);
  }

  /**
   * Used when the item view already exists; the result is cast to this type.
   */
  public static ItemUserStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserStoryBinding)bind(component, view, R.layout.item_user_story);
  }
}
