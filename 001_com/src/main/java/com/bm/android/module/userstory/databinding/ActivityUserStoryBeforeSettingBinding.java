/*
 * Binds the story settings layout activity_user_story_before_setting to typed view fields. It
 * exposes the title bar, two item rows, a linear container and five notification-reminder views as
 * final fields. It declares no binding variables, so a bound instance only gives typed access to
 * the views. Every static inflate and bind factory delegates to the data-binding library with that
 * layout id, and callers obtain instances only through them.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.setting.NotificationRemindView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public abstract class ActivityUserStoryBeforeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView cvGuidelines;

  @NonNull
  public final CommonItemView cvManageTags;

  @NonNull
  public final LinearLayout llContentNotifications;

  @NonNull
  public final NotificationRemindView nrvDirect;

  @NonNull
  public final NotificationRemindView nrvFollow;

  @NonNull
  public final NotificationRemindView nrvFollower;

  @NonNull
  public final NotificationRemindView nrvHotPosts;

  @NonNull
  public final NotificationRemindView nrvParticipate;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive from the concrete subclass after it maps the layout. _localFieldCount is
   * passed straight to the library.
   */
  protected ActivityUserStoryBeforeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonItemView cvGuidelines, CommonItemView cvManageTags,
      LinearLayout llContentNotifications,
      NotificationRemindView nrvDirect, NotificationRemindView nrvFollow,
      NotificationRemindView nrvFollower, NotificationRemindView nrvHotPosts,
      NotificationRemindView nrvParticipate, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGuidelines = cvGuidelines;
    this.cvManageTags = cvManageTags;
    this.llContentNotifications = llContentNotifications;
    this.nrvDirect = nrvDirect;
    this.nrvFollow = nrvFollow;
    this.nrvFollower = nrvFollower;
    this.nrvHotPosts = nrvHotPosts;
    this.nrvParticipate = nrvParticipate;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component. root is the prospective parent and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityUserStoryBeforeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the rest follows the three-argument inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityUserStoryBeforeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryBeforeSettingBinding>inflateInternal(inflater, R.layout.activity_user_story_before_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityUserStoryBeforeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryBeforeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryBeforeSettingBinding>inflateInternal(inflater, R.layout.activity_user_story_before_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityUserStoryBeforeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding registered for this layout id.
   */
  @Deprecated
  public static ActivityUserStoryBeforeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserStoryBeforeSettingBinding)bind(component, view, R.layout.activity_user_story_before_setting);
  }
}
