/*
 * Declares the typed handle for the advanced-courses screen layout: one final field per view that
 * has an id, plus a bindable AdvancedCourseViewModel slot. The static inflate and bind methods all
 * go through ViewDataBinding using R.layout.activity_advanced_courses, so callers get a binding
 * either for a newly inflated tree or for an existing root view. After that, callers pass a model
 * through setViewmodel, whose implementation stores it and makes the layout's expressions read
 * from it.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.advanced.AdvancedCourseViewModel;
import com.bm.android.module.courses.widget.DoctorAvatorView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAdvancedCoursesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout doctorNameLayout;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final DoctorAvatorView ivAvator;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCourseTitle;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final Toolbar toolbarCourses;

  @NonNull
  public final TextView tvNumberOfUserStudying;

  @NonNull
  public final PoppinsBoldTextView tvPregnancyManual;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setViewmodel; it stays null until then, so getViewmodel returns
   * null before any model is set.
   */
  @Bindable
  protected AdvancedCourseViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The view arguments
   * are stored exactly as given, so a subclass must pass them in this parameter order or fields
   * will point at the wrong views.
   */
  protected ActivityAdvancedCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout doctorNameLayout, RelativeLayout imgLayout,
      DoctorAvatorView ivAvator, ImageViewButton ivBack, ImageView ivBg, ImageView ivCover,
      ImageView ivHot, ImageView ivLogo, ImageView ivRightArrow, RelativeLayout layHeader,
      LinearLayout llNoNetwork, NoInternetView noNetwork, LoadMoreRecyclerView recyclerView,
      RelativeLayout rlCourseTitle, View statusBarBg, SmartRefreshLayout swipeRefreshLayout,
      View titleBarLine, Toolbar toolbarCourses, TextView tvNumberOfUserStudying,
      PoppinsBoldTextView tvPregnancyManual, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.doctorNameLayout = doctorNameLayout;
    this.imgLayout = imgLayout;
    this.ivAvator = ivAvator;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.ivLogo = ivLogo;
    this.ivRightArrow = ivRightArrow;
    this.layHeader = layHeader;
    this.llNoNetwork = llNoNetwork;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.rlCourseTitle = rlCourseTitle;
    this.statusBarBg = statusBarBg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBarLine = titleBarLine;
    this.toolbarCourses = toolbarCourses;
    this.tvNumberOfUserStudying = tvNumberOfUserStudying;
    this.tvPregnancyManual = tvPregnancyManual;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must write the value into mViewmodel so that getViewmodel returns it, then
   * schedule a rebind so the views show the new model.
   */
  public abstract void setViewmodel(@Nullable AdvancedCourseViewModel viewmodel);

  @Nullable
  public AdvancedCourseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil. Following LayoutInflater
    // rules, attachToRoot true adds the new tree to root; false only uses root to resolve layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form but with an explicit binding component, which is passed on
    // to inflateInternal unchanged.
    return ViewDataBinding.<ActivityAdvancedCoursesBinding>inflateInternal(inflater, R.layout.activity_advanced_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view is returned unattached and its layout
    // params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedCoursesBinding>inflateInternal(inflater, R.layout.activity_advanced_courses, null, false, component);
  }

  public static ActivityAdvancedCoursesBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_advanced_courses, since that layout id is
    // what the lookup is keyed on.
    return (ActivityAdvancedCoursesBinding)bind(component, view, R.layout.activity_advanced_courses);
  }
}
