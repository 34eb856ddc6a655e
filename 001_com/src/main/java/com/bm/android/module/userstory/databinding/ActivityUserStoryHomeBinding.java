/*
 * Declares the typed binding for the user-story home layout. It gives direct access to that
 * layout's ten views and the UserStoryHomeViewModel: the ErrorOccurredView, NoInternetView and
 * EmptyContentView, the UserStoryMessageCenterView, the AppTabLayout with its ViewPager2 inside a
 * RelativeLayout, a RecyclerView, and a LoadMoreRecyclerView with a SmartRefreshLayout. Every
 * inflate and bind factory passes R.layout.activity_user_story_home to ViewDataBinding, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel and decides how the view model reaches the views.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel;
import com.bm.android.module.userstory.widget.EmptyContentView;
import com.bm.android.module.userstory.widget.UserStoryMessageCenterView;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserStoryHomeBinding extends ViewDataBinding {

  @NonNull
  public final ErrorOccurredView errorView;

  @NonNull
  public final UserStoryMessageCenterView ivCenter;

  @NonNull
  public final EmptyContentView llEmpty;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final AppTabLayout topicLayout;

  @NonNull
  public final RelativeLayout topicView;

  @NonNull
  public final ViewPager2 topicViewPager;

  @NonNull
  public final RecyclerView tagLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected UserStoryHomeViewModel mViewModel;

  /**
   * The parameter order must match the order in which a subclass passes the views found in the
   * layout. Each view is kept in a final field for the binding's lifetime, and _localFieldCount
   * goes to ViewDataBinding as the number of observable slots.
   */
  protected ActivityUserStoryHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorOccurredView errorView,
      UserStoryMessageCenterView ivCenter, EmptyContentView llEmpty, NoInternetView noNetwork,
      AppTabLayout topicLayout, RelativeLayout topicView, ViewPager2 topicViewPager,
      RecyclerView tagLayout, LoadMoreRecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.ivCenter = ivCenter;
    this.llEmpty = llEmpty;
    this.noNetwork = noNetwork;
    this.topicLayout = topicLayout;
    this.topicView = topicView;
    this.topicViewPager = topicViewPager;
    this.tagLayout = tagLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Subclasses store the view model in mViewModel and schedule the resulting view update.
   */
  public abstract void setViewModel(@Nullable UserStoryHomeViewModel viewModel);

  @Nullable
  public UserStoryHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent, which may be null.
   */
  @NonNull
  public static ActivityUserStoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryHomeBinding>inflateInternal(inflater, R.layout.activity_user_story_home, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserStoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This component-taking overload is deprecated; the overload without a component supplies the
   * default component instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUserStoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityUserStoryHomeBinding>inflateInternal(inflater, R.layout.activity_user_story_home, null, false, component);
  }

  public static ActivityUserStoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the home layout, because that layout id selects which binding is
   * built before the cast narrows it.
   */
  @Deprecated
  public static ActivityUserStoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserStoryHomeBinding)bind(component, view, R.layout.activity_user_story_home);
  }
}
