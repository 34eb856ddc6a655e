/*
 * Declares the binding type for the user story settings layout. It holds the content LinearLayout,
 * the load-more RecyclerView, the search header and the title bar, plus a bindable view model that
 * subclasses set through setViewModel. The static inflate and bind methods all resolve to the
 * activity_user_story_setting resource through ViewDataBinding helpers, using the default binding
 * component unless one is passed.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.setting.UserStorySettingViewModel;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SearchHeaderView;

public abstract class ActivityUserStorySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SearchHeaderView searchView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by the concrete subclass in setViewModel; getViewModel returns it and may give null
   * before any view model is set.
   */
  @Bindable
  protected UserStorySettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityUserStorySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LoadMoreRecyclerView recyclerView, SearchHeaderView searchView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable UserStorySettingViewModel viewModel);

  @Nullable
  public UserStorySettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityUserStorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStorySettingBinding>inflateInternal(inflater, R.layout.activity_user_story_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityUserStorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStorySettingBinding>inflateInternal(inflater, R.layout.activity_user_story_setting, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from
   * activity_user_story_setting.
   */
  public static ActivityUserStorySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStorySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserStorySettingBinding)bind(component, view, R.layout.activity_user_story_setting);
  }
}
