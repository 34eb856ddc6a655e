/*
 * Declares the typed binding for the edit-profile layout, holding its nickname EditText, avatar
 * ImageView and TitleBar together with the EditProfileViewModel bound to them. Every inflate and
 * bind factory passes R.layout.activity_user_story_edit_profile to ViewDataBinding, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setViewModel, which stores the view model and schedules the view update.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.profile.EditProfileViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityUserStoryEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivUserAvator;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by a subclass's setViewModel, and returned as is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so a binding keeps the same view instances for
   * its whole lifetime. _localFieldCount goes to ViewDataBinding as the number of observable slots
   * the subclass uses.
   */
  protected ActivityUserStoryEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNickName, ImageView ivUserAvator, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivUserAvator = ivUserAvator;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserStoryEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryEditProfileBinding>inflateInternal(inflater, R.layout.activity_user_story_edit_profile, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserStoryEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityUserStoryEditProfileBinding>inflateInternal(inflater, R.layout.activity_user_story_edit_profile, null, false, component);
  }

  public static ActivityUserStoryEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the edit-profile layout, because the layout id passed here
    // selects which binding is built before the cast narrows it.
    return (ActivityUserStoryEditProfileBinding)bind(component, view, R.layout.activity_user_story_edit_profile);
  }
}
