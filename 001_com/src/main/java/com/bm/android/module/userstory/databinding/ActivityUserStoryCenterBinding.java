/*
 * Holds typed references to the views of the activity_user_story_center layout, plus its
 * UserCenterViewModel variable, on top of AndroidX ViewDataBinding. The static inflate methods
 * build that layout, and the bind methods wrap a view that is already inflated; both go through
 * ViewDataBinding, which returns a concrete subclass, because this class leaves setViewModel
 * abstract. A caller gets an instance from one of these factories and then sets the view model so
 * the layout expressions have data to read.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.center.UserCenterViewModel;
import com.bm.android.module.userstory.widget.EmptyCenterView;
import com.bm.android.module.userstory.widget.UserStoryMessageCenterView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserStoryCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final UserStoryMessageCenterView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final EmptyCenterView llEmpty;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is protected so the
   * subclass can read it while binding, and Bindable ties it to a property id that observers can
   * be notified about.
   */
  @Bindable
  protected UserCenterViewModel mViewModel;

  /**
   * Only subclasses call this, and they pass the views they have already located in the inflated
   * tree; each view is stored once in a final field, so a view reference never changes for the
   * life of the binding.
   */
  protected ActivityUserStoryCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout clMain, CollapsingToolbarLayout collapsingtoolbarlayout,
      EditText etName, ImageView ivAvatar, ImageView ivAvatarBg, ImageViewButton ivBack,
      ImageView ivDiamond, ImageView ivEdit, UserStoryMessageCenterView ivMessage,
      ImageView ivSetting, EmptyCenterView llEmpty, NoInternetView noNetwork,
      LoadMoreRecyclerView recyclerView, RelativeLayout rlAvatar, RelativeLayout rlMy,
      RelativeLayout rlName, SmartRefreshLayout swipeRefreshLayout, RelativeLayout titleBar,
      View titleBarLine, TextView tvName, TextView tvPageTitle) {
    // The binding component, the root view and the count of observed local fields go unchanged to
    // ViewDataBinding, which uses them to track the root and any observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.ivEdit = ivEdit;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llEmpty = llEmpty;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.rlAvatar = rlAvatar;
    this.rlMy = rlMy;
    this.rlName = rlName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Left abstract so that the concrete binding decides how storing the model schedules a rebind;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserStoryCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which stays null unless one has been
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates activity_user_story_center and binds the result; when attachToRoot
    // is true and root is non-null, the new tree is added to root, and otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserStoryCenterBinding>inflateInternal(inflater, R.layout.activity_user_story_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStoryCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityUserStoryCenterBinding>inflateInternal(inflater, R.layout.activity_user_story_center, null, false, component);
  }

  @NonNull
  public static ActivityUserStoryCenterBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from activity_user_story_center; the cast relies on
    // the view having come from that layout.
    return (ActivityUserStoryCenterBinding)bind(component, view, R.layout.activity_user_story_center);
  }
}
