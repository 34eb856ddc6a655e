/*
 * Exposes the views of the activity_tribe_user_center layout as typed public fields, along with
 * four bindable variables: a TribeUserCenterViewModel and three Boolean flags. The static inflate
 * and bind methods are the entry points. They pass the layout id to ViewDataBinding, which builds
 * the concrete subclass, maps the view hierarchy and hands each view to the protected constructor.
 * Callers then set the variables through the abstract setters, and the subclass turns them into
 * view visibility and click listeners. The getters read back the stored fields.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.center.TribeUserCenterViewModel;
import com.bm.android.module.userstory.widget.UserStoryMessageCenterView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that the setters, which must mark changed state and schedule a rebind, live in the
 * subclass; callers get instances from inflate or bind rather than the protected constructor.
 */
public abstract class ActivityTribeUserCenterBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the array of views the
   * binding mapped, so the references stay fixed for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View femometerCircle;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  /**
   * ImageViewButton and the other custom types below are stored with their declared type, so
   * callers can use their own methods without casting.
   */
  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFemometerV;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFollowing;

  @NonNull
  public final UserStoryMessageCenterView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Its visibility is driven by the view model's noNetwork value in the subclass, so callers
   * should not set it by hand between binding passes.
   */
  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabViewActivity;

  @NonNull
  public final TextView tabViewPosts;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowersNum;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvPostsNum;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TribeUserCenterViewModel mViewModel;

  /**
   * Boolean rather than boolean, so a variable that was never set is null; the subclass unboxes
   * null as false, which hides the views it controls.
   */
  @Bindable
  protected Boolean mShowBaseInfo;

  @Bindable
  protected Boolean mHasFollow;

  @Bindable
  protected Boolean mIsOfficial;

  /**
   * _localFieldCount is the number of observed-value slots the subclass tracks (it passes 2); the
   * view arguments are stored unchanged, one per field.
   */
  protected ActivityTribeUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View bottomLine1, View bottomLine2, CoordinatorLayout clMain,
      CollapsingToolbarLayout collapsingtoolbarlayout, EditText etName, View femometerCircle,
      FrameLayout flFollow, ImageView ivAvatar, ImageView ivAvatarBg, ImageViewButton ivBack,
      ImageView ivDiamond, ImageView ivEdit, ImageView ivFemometerV, ImageView ivFollow,
      ImageView ivFollowing, UserStoryMessageCenterView ivMessage, ImageView ivSetting,
      LinearLayout llBaseInfo, LinearLayout llFollow, LinearLayout llFollowing, LinearLayout llInfo,
      NoInternetView noNetwork, RelativeLayout rlAvatar, RelativeLayout rlMy, RelativeLayout rlName,
      RelativeLayout tab1, RelativeLayout tab2, LinearLayout tabLayout, TextView tabViewActivity,
      TextView tabViewPosts, RelativeLayout titleBar, View titleBarLine, TextView tvFollow,
      TextView tvFollower, TextView tvFollowersNum, TextView tvFollowing, TextView tvLikes,
      TextView tvLikesNum, TextView tvName, TextView tvPageTitle, TextView tvPosts,
      TextView tvPostsNum, ViewPager2 viewPager) {
    // The base class needs the component, root and slot count before any binding work can be
    // scheduled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.clMain = clMain;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.etName = etName;
    this.femometerCircle = femometerCircle;
    this.flFollow = flFollow;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.ivEdit = ivEdit;
    this.ivFemometerV = ivFemometerV;
    this.ivFollow = ivFollow;
    this.ivFollowing = ivFollowing;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llBaseInfo = llBaseInfo;
    this.llFollow = llFollow;
    this.llFollowing = llFollowing;
    this.llInfo = llInfo;
    this.noNetwork = noNetwork;
    this.rlAvatar = rlAvatar;
    this.rlMy = rlMy;
    this.rlName = rlName;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
    this.tabViewActivity = tabViewActivity;
    this.tabViewPosts = tabViewPosts;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
    this.tvFollow = tvFollow;
    this.tvFollower = tvFollower;
    this.tvFollowersNum = tvFollowersNum;
    this.tvFollowing = tvFollowing;
    this.tvLikes = tvLikes;
    this.tvLikesNum = tvLikesNum;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
    this.tvPosts = tvPosts;
    this.tvPostsNum = tvPostsNum;
    this.viewPager = viewPager;
  }

  /**
   * The subclass flags the view model as changed, so the next pass refreshes both click listeners
   * and the error and no-network views.
   */
  public abstract void setViewModel(@Nullable TribeUserCenterViewModel viewModel);

  @Nullable
  public TribeUserCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Controls the visibility of the base-info views in the subclass; null behaves like false.
   */
  public abstract void setShowBaseInfo(@Nullable Boolean showBaseInfo);

  @Nullable
  public Boolean getShowBaseInfo() {
    return mShowBaseInfo;
  }

  /**
   * Chooses which of the follow and following containers is shown; null behaves like false.
   */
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
   * Uses the default DataBindingComponent registered with DataBindingUtil, which is null when none
   * was set.
   */
  @NonNull
  public static ActivityTribeUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and has DataBindingUtil create the binding class
   * registered for it, so the cast result is the concrete subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityTribeUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTribeUserCenterBinding>inflateInternal(inflater, R.layout.activity_tribe_user_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters that depend on a parent are not resolved and
   * the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityTribeUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTribeUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTribeUserCenterBinding>inflateInternal(inflater, R.layout.activity_tribe_user_center, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view must be the root of this layout for the
   * cast to succeed.
   */
  public static ActivityTribeUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTribeUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to construct for this view.
    return (ActivityTribeUserCenterBinding)bind(component, view, R.layout.activity_tribe_user_center);
  }
}
