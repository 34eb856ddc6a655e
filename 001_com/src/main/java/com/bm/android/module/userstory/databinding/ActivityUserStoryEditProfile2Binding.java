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
import com.bm.android.module.userstory.profile.EditProfileViewModel2;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binding for activity_user_story_edit_profile2. The fields are the views with ids that the callers use.
 */
public abstract class ActivityUserStoryEditProfile2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivUserAvator;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected EditProfileViewModel2 mViewModel;

  protected ActivityUserStoryEditProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickName,
      ImageView ivUserAvator,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivUserAvator = ivUserAvator;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel2 viewModel);

  @Nullable
  public EditProfileViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserStoryEditProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_story_edit_profile2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserStoryEditProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryEditProfile2Binding>inflateInternal(inflater, R.layout.activity_user_story_edit_profile2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStoryEditProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_story_edit_profile2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserStoryEditProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryEditProfile2Binding>inflateInternal(inflater, R.layout.activity_user_story_edit_profile2, null, false, component);
  }

  public static ActivityUserStoryEditProfile2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserStoryEditProfile2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserStoryEditProfile2Binding)bind(component, view, R.layout.activity_user_story_edit_profile2);
  }
}
