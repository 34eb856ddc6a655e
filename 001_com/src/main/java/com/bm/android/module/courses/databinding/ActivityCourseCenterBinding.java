/*
 * Gives typed access to the views of the course center screen layout and to its one data-binding
 * variable, a CourseCenterViewModel. A subclass resolves the views and passes them to the
 * constructor, which stores them in final fields; it also implements the abstract setter that
 * stores the view model and schedules a rebind. The static inflate overloads create the views from
 * R.layout.activity_course_center, and the bind overloads attach to a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component on to
 * the overloads that take one.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.center.CourseCenterViewModel;
import com.bm.android.module.courses.widget.CourseCategoryListView;
import com.bm.android.thermometer.sys.widgets.HomeCategoryTitle;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseCenterBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout articleFragmentContainer;

  @NonNull
  public final HomeCategoryTitle categoryProfessional;

  @NonNull
  public final HomeCategoryTitle categoryRecommend;

  @NonNull
  public final CourseCategoryListView courseCategoryList;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvProfessional;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the bound view model; it is protected so the subclass setter can write it, and it stays
   * null until a view model is set.
   */
  @Bindable
  protected CourseCenterViewModel mViewmodel;

  /**
   * The views arrive already found and cast by the subclass, so each final field is filled once
   * here and never changes. _localFieldCount tells the base class how many observable values the
   * subclass will watch.
   */
  protected ActivityCourseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout articleFragmentContainer, HomeCategoryTitle categoryProfessional,
      HomeCategoryTitle categoryRecommend, CourseCategoryListView courseCategoryList,
      FrameLayout flSearch, ImageView ivIcon, NoInternetView noNetwork,
      SmartRefreshLayout refreshView, RecyclerView rvProfessional, RecyclerView rvRecommend,
      NestedScrollView scrollView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleFragmentContainer = articleFragmentContainer;
    this.categoryProfessional = categoryProfessional;
    this.categoryRecommend = categoryRecommend;
    this.courseCategoryList = courseCategoryList;
    this.flSearch = flSearch;
    this.ivIcon = ivIcon;
    this.noNetwork = noNetwork;
    this.refreshView = refreshView;
    this.rvProfessional = rvProfessional;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementation must store the value in mViewmodel and mark the bindings dirty; only then
   * does the screen reflect the new view model.
   */
  public abstract void setViewmodel(@Nullable CourseCenterViewModel viewmodel);

  @Nullable
  public CourseCenterViewModel getViewmodel() {
    // Returns whatever was last set, or null if the setter was never called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityCourseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCourseCenterBinding>inflateInternal(inflater, R.layout.activity_course_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityCourseCenterBinding>inflateInternal(inflater, R.layout.activity_course_center, null, false, component);
  }

  public static ActivityCourseCenterBinding bind(@NonNull View view) {
    // Binds to views that were inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCourseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so it is cast to this
    // type.
    return (ActivityCourseCenterBinding)bind(component, view, R.layout.activity_course_center);
  }
}
