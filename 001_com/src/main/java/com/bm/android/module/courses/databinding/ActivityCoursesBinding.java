/*
 * Gives typed access to the twenty views of the courses screen. These include an app bar and
 * toolbar, a header with cover and avatar images, a SmartRefreshLayout around a
 * LoadMoreRecyclerView, and a no-network panel. The binding also holds a bindable CourseViewModel.
 * A concrete subclass passes every view through the constructor once. That subclass must also
 * implement setViewmodel, while getViewmodel just returns the stored field. The static inflate and
 * bind factories resolve activity_courses and let ViewDataBinding create the concrete binding,
 * using the default component unless one is given.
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
import com.bm.android.module.courses.lesson.CourseViewModel;
import com.bm.android.module.courses.widget.DoctorAvatorView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unlike a binding with view fields only, this one carries a variable, the view model.
 */
public abstract class ActivityCoursesBinding extends ViewDataBinding {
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

  @Bindable
  protected CourseViewModel mViewmodel;

  /**
   * There are twenty view parameters, in alphabetical field order from appbar to tvTitle, and each
   * is assigned positionally, so a subclass must pass them in exactly this order.
   */
  protected ActivityCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout doctorNameLayout, RelativeLayout imgLayout,
      DoctorAvatorView ivAvator, ImageViewButton ivBack, ImageView ivBg, ImageView ivCover,
      ImageView ivHot, RelativeLayout layHeader, LinearLayout llNoNetwork, NoInternetView noNetwork,
      LoadMoreRecyclerView recyclerView, RelativeLayout rlCourseTitle, View statusBarBg,
      SmartRefreshLayout swipeRefreshLayout, View titleBarLine, Toolbar toolbarCourses,
      TextView tvNumberOfUserStudying, PoppinsBoldTextView tvPregnancyManual, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.doctorNameLayout = doctorNameLayout;
    this.imgLayout = imgLayout;
    this.ivAvator = ivAvator;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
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
   * Abstract: the concrete binding decides how a new model is stored and how it reaches the views.
   * Null is allowed, and getViewmodel then returns null.
   */
  public abstract void setViewmodel(@Nullable CourseViewModel viewmodel);

  @Nullable
  public CourseViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_courses and returns its binding, typed through the type
    // argument.
    return ViewDataBinding.<ActivityCoursesBinding>inflateInternal(inflater, R.layout.activity_courses, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the detached case above but with a caller-chosen
    // component.
    return ViewDataBinding.<ActivityCoursesBinding>inflateInternal(inflater, R.layout.activity_courses, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_courses, for example an activity's content view,
   * without inflating again.
   */
  public static ActivityCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from activity_courses, because the layout id chooses
    // the binding class that is created.
    return (ActivityCoursesBinding)bind(component, view, R.layout.activity_courses);
  }
}
