/*
 * Wraps the activity_sub_courses layout in an object whose final fields give typed access to its
 * root RelativeLayout and to 31 child views, so callers need no findViewById calls of their own.
 * Either inflate overload builds the view tree and hands it to bind. A caller that already holds
 * an inflated tree calls bind directly. bind is the only caller of the private constructor: it
 * fetches every child by id and builds the object only when none is absent, so a returned binding
 * has every field set. The object holds nothing but these view references, and keeping it keeps
 * the whole view tree reachable.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.widget.CourseLearnerCycleView;
import com.bm.android.module.courses.widget.DoctorAvatorView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySubCoursesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; every child lookup searched beneath it and
   * getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.appbar. Like every public view field here it is final and non-null once bind
   * returns, because bind reaches the constructor only after each lookup found a view.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Bound to R.id.cycle and typed as CourseLearnerCycleView; if the layout declares another class
   * at that id, assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final CourseLearnerCycleView cycle;

  /**
   * Bound to R.id.divider and kept as a plain View, so only View methods are available without a
   * cast; statusBarBg and titleBarLine are held the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout doctorNameLayout;

  @NonNull
  public final ErrorOccurredView errorView;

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
  public final ImageView ivLogo;

  /**
   * Bound to R.id.iv_no_netWork_back, an id with mixed case, as a second ImageViewButton beside
   * ivBack.
   */
  @NonNull
  public final ImageViewButton ivNoNetWorkBack;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout llCourseIntro;

  @NonNull
  public final LinearLayout llNoNetwork;

  /**
   * Bound to R.id.no_network as a NoInternetView; it is a separate view from llNoNetwork, which is
   * bound to R.id.ll_no_network.
   */
  @NonNull
  public final NoInternetView noNetwork;

  /**
   * Bound to R.id.recyclerView, which is written in camel case in the layout, unlike most ids
   * here.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCourseTitle;

  @NonNull
  public final RelativeLayout rlDocIntro;

  @NonNull
  public final View statusBarBg;

  /**
   * Bound to R.id.swipe_refresh_layout; the type is SmartRefreshLayout from the
   * com.scwang.smartrefresh library, not a platform refresh widget.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final Toolbar toolbarCourses;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvDoctorDescription;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvNumberOfUserStudying;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all 31 lookups succeed; it performs no checks
   * of its own and relies on bind for non-null arguments.
   */
  private ActivitySubCoursesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CourseLearnerCycleView cycle, @NonNull View divider,
      @NonNull RelativeLayout doctorNameLayout, @NonNull ErrorOccurredView errorView,
      @NonNull RelativeLayout imgLayout, @NonNull DoctorAvatorView ivAvator,
      @NonNull ImageViewButton ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivCover,
      @NonNull ImageView ivLogo, @NonNull ImageViewButton ivNoNetWorkBack,
      @NonNull ImageView ivRightArrow, @NonNull RelativeLayout layHeader,
      @NonNull LinearLayout llCourseIntro, @NonNull LinearLayout llNoNetwork,
      @NonNull NoInternetView noNetwork, @NonNull LoadMoreRecyclerView recyclerView,
      @NonNull RelativeLayout rlCourseTitle, @NonNull RelativeLayout rlDocIntro,
      @NonNull View statusBarBg, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull View titleBarLine, @NonNull Toolbar toolbarCourses, @NonNull TextView tvCourseIntro,
      @NonNull TextView tvDoctorDescription, @NonNull TextView tvDoctorName,
      @NonNull TextView tvLessonTitle, @NonNull TextView tvNumberOfUserStudying,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    // Each argument is stored by reference in its matching field, so the fields point into the
    // live view tree.
    this.rootView = rootView;
    this.appbar = appbar;
    this.cycle = cycle;
    this.divider = divider;
    this.doctorNameLayout = doctorNameLayout;
    this.errorView = errorView;
    this.imgLayout = imgLayout;
    this.ivAvator = ivAvator;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivNoNetWorkBack = ivNoNetWorkBack;
    this.ivRightArrow = ivRightArrow;
    this.layHeader = layHeader;
    this.llCourseIntro = llCourseIntro;
    this.llNoNetwork = llNoNetwork;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.rlCourseTitle = rlCourseTitle;
    this.rlDocIntro = rlDocIntro;
    this.statusBarBg = statusBarBg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBarLine = titleBarLine;
    this.toolbarCourses = toolbarCourses;
    this.tvCourseIntro = tvCourseIntro;
    this.tvDoctorDescription = tvDoctorDescription;
    this.tvDoctorName = tvDoctorName;
    this.tvLessonTitle = tvLessonTitle;
    this.tvNumberOfUserStudying = tvNumberOfUserStudying;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout given to bind, typed more narrowly than the View the ViewBinding
   * interface declares, ready for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_width and layout_height attributes are not turned
   * into layout params; whatever container later receives the root supplies them.
   */
  @NonNull
  public static ActivitySubCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since parent.addView is called when it
   * is true.
   */
  @NonNull
  public static ActivitySubCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_sub_courses, parent, false);
    // Attaching after inflation appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree built anywhere, not only by inflate above; rootView must be a RelativeLayout,
   * but the cast only happens in the final constructor call, after all 31 lookups succeed.
   */
  @NonNull
  public static ActivitySubCoursesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is named in the exception.
    int id;
    // A labeled block: any failed lookup breaks out of it and skips the return, and id still holds
    // the id of that lookup.
    missingId: {
      // Each lookup goes through ViewBindings.findChildViewById on rootView. The order only
      // decides which id is reported when several are absent: with both appbar and tv_title
      // missing, appbar is the one named.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cycle;
      CourseLearnerCycleView cycle = ViewBindings.findChildViewById(rootView, id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doctor_name_layout;
      RelativeLayout doctorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorOccurredView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      DoctorAvatorView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_no_netWork_back;
      ImageViewButton ivNoNetWorkBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetWorkBack == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.ll_course_intro;
      LinearLayout llCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (llCourseIntro == null) {
        break missingId;
      }

      id = R.id.ll_no_network;
      LinearLayout llNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetwork == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_course_title;
      RelativeLayout rlCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseTitle == null) {
        break missingId;
      }

      id = R.id.rl_doc_intro;
      RelativeLayout rlDocIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlDocIntro == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.toolbar_courses;
      Toolbar toolbarCourses = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCourses == null) {
        break missingId;
      }

      id = R.id.tv_course_intro;
      TextView tvCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      id = R.id.tv_doctor_description;
      TextView tvDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDescription == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_of_user_studying;
      TextView tvNumberOfUserStudying = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfUserStudying == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. The cast to RelativeLayout is the last
      // check, so a root of another type fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivitySubCoursesBinding((RelativeLayout) rootView, appbar, cycle, divider,
          doctorNameLayout, errorView, imgLayout, ivAvator, ivBack, ivBg, ivCover, ivLogo,
          ivNoNetWorkBack, ivRightArrow, layHeader, llCourseIntro, llNoNetwork, noNetwork,
          recyclerView, rlCourseTitle, rlDocIntro, statusBarBg, swipeRefreshLayout, titleBarLine,
          toolbarCourses, tvCourseIntro, tvDoctorDescription, tvDoctorName, tvLessonTitle,
          tvNumberOfUserStudying, tvShowAll, tvTitle);
    }
    // getResourceName gives the full package:id/entry form. For example, with appbar and cycle
    // found but divider absent, id is R.id.divider and the message ends in :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is raised as a NullPointerException rather than a null return, so bind never hands
    // back a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
