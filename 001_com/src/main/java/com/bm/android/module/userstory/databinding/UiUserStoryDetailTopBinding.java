/*
 * Holds typed references to the views of the user story detail header, such as the avatar, name,
 * date, content text, image grid, poll, emoji list, like count, follow controls and the empty and
 * error views. It also holds the data the layout binds against: the story item, the detail view
 * model and several display flags. Each bindable value has an abstract setter left to a concrete
 * subclass and a getter that returns the protected field. The static inflate and bind overloads
 * all go through ViewDataBinding with R.layout.ui_user_story_detail_top, using either a given
 * component or DataBindingUtil's default.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.bm.android.module.userstory.detail.UserStoryDetailViewModel;
import com.bm.android.module.userstory.widget.EmojiClickListView;
import com.bm.android.module.userstory.widget.EmptyCommentView;
import com.bm.android.module.userstory.widget.PollShower;
import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;

public abstract class UiUserStoryDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final EmojiClickListView emojiListView;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFollowing;

  @NonNull
  public final EmptyCommentView llEmpty;

  @NonNull
  public final ErrorOccurredView llError;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShowComment;

  @NonNull
  public final PollShower pollShower;

  @NonNull
  public final TextView tvCurveShareTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvStoryContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * The story whose data the header displays; getItem returns null until a value is set.
   */
  @Bindable
  protected UserStory mItem;

  /**
   * View model for the detail screen, exposed to the layout next to the item.
   */
  @Bindable
  protected UserStoryDetailViewModel mViewModel;

  /**
   * The display flags are boxed Booleans, so each getter returns null, not false, until its setter
   * has run.
   */
  @Bindable
  protected Boolean mShowEmojiList;

  @Bindable
  protected Boolean mShowCurveType;

  @Bindable
  protected Boolean mShowFollow;

  @Bindable
  protected Boolean mHasFollow;

  @Bindable
  protected Boolean mIsOfficial;

  /**
   * Primitive, so getIsAnonymous returns false before any value is set.
   */
  @Bindable
  protected boolean mIsAnonymous;

  /**
   * Receives every view already resolved by the subclass and stores each in its matching final
   * field; the argument order must match the order the subclass passes them in.
   */
  protected UiUserStoryDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiClickListView emojiListView, FrameLayout flFollow, ImageGridView imageGridView,
      ImageView imgLoad, ImageView ivAvator, ImageView ivFollow, ImageView ivFollowing,
      EmptyCommentView llEmpty, ErrorOccurredView llError, LinearLayout llFollow,
      LinearLayout llFollowing, LinearLayout llLike, LinearLayout llMain,
      LinearLayout llShowComment, PollShower pollShower, TextView tvCurveShareTag, TextView tvDate,
      TextView tvFollow, TextView tvFollowing, TextView tvLikeNum, TextView tvStoryContent,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiListView = emojiListView;
    this.flFollow = flFollow;
    this.imageGridView = imageGridView;
    this.imgLoad = imgLoad;
    this.ivAvator = ivAvator;
    this.ivFollow = ivFollow;
    this.ivFollowing = ivFollowing;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.llFollow = llFollow;
    this.llFollowing = llFollowing;
    this.llLike = llLike;
    this.llMain = llMain;
    this.llShowComment = llShowComment;
    this.pollShower = pollShower;
    this.tvCurveShareTag = tvCurveShareTag;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvFollowing = tvFollowing;
    this.tvLikeNum = tvLikeNum;
    this.tvStoryContent = tvStoryContent;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract, so how a new item reaches the views depends on the subclass; getItem only returns
   * what mItem holds.
   */
  public abstract void setItem(@Nullable UserStory item);

  @Nullable
  public UserStory getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable UserStoryDetailViewModel viewModel);

  @Nullable
  public UserStoryDetailViewModel getViewModel() {
    return mViewModel;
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

  public abstract void setShowFollow(@Nullable Boolean showFollow);

  @Nullable
  public Boolean getShowFollow() {
    return mShowFollow;
  }

  public abstract void setHasFollow(@Nullable Boolean hasFollow);

  @Nullable
  public Boolean getHasFollow() {
    return mHasFollow;
  }

  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  /**
   * Unlike the other flags this takes a primitive, so a null cannot be passed.
   */
  public abstract void setIsAnonymous(boolean isAnonymous);

  public boolean getIsAnonymous() {
    return mIsAnonymous;
  }

  @NonNull
  public static UiUserStoryDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated header to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiUserStoryDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiUserStoryDetailTopBinding>inflateInternal(inflater, R.layout.ui_user_story_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static UiUserStoryDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiUserStoryDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiUserStoryDetailTopBinding>inflateInternal(inflater, R.layout.ui_user_story_detail_top, null, false, component);
  }

  /**
   * The view must be the root of a ui_user_story_detail_top inflation, since the base bind is
   * keyed to that layout id.
   */
  public static UiUserStoryDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiUserStoryDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiUserStoryDetailTopBinding)bind(component, view, R.layout.ui_user_story_detail_top);
  }
}
