/*
 * Gives typed access to the views of the course detail layout and to two data-binding variables, a
 * CourseDetailViewModel and a UserStorage. A subclass finds the eighteen views and passes them to
 * the constructor, which stores them in final fields, and it implements both abstract setters. The
 * static inflate overloads create the views from R.layout.activity_course_detail, and the bind
 * overloads attach to views that already exist. Overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.detail.CourseDetailViewModel;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout groupBtn;

  @NonNull
  public final LinearLayout groupLike;

  @NonNull
  public final LinearLayout groupSee;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivToLastLesson;

  @NonNull
  public final ImageView ivToNextLesson;

  @NonNull
  public final NestedScrollView nslCourseScroll;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final RelativeLayout rlToLastLesson;

  @NonNull
  public final RelativeLayout rlToNextLesson;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvToLastLesson;

  @NonNull
  public final TextView tvToNextLesson;

  @NonNull
  public final ErrorOccurredView viewH5Error;

  @NonNull
  public final ProgressWebView webView;

  @Bindable
  protected CourseDetailViewModel mViewmodel;

  /**
   * The second bound variable, kept apart from the view model; it is null until setUserStorage is
   * called.
   */
  @Bindable
  protected UserStorage mUserStorage;

  /**
   * The views are found and cast by the subclass before they reach this constructor, so each final
   * field is filled once and then keeps that view. _localFieldCount is the number of observable
   * values the subclass will watch.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupBtn, LinearLayout groupLike, LinearLayout groupSee, ImageView ivLike,
      ImageView ivSee, ImageView ivToLastLesson, ImageView ivToNextLesson,
      NestedScrollView nslCourseScroll, View placeHolder, RelativeLayout rlToLastLesson,
      RelativeLayout rlToNextLesson, TitleBar titleBar, TextView tvLikeNum, TextView tvLookNum,
      TextView tvToLastLesson, TextView tvToNextLesson, ErrorOccurredView viewH5Error,
      ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBtn = groupBtn;
    this.groupLike = groupLike;
    this.groupSee = groupSee;
    this.ivLike = ivLike;
    this.ivSee = ivSee;
    this.ivToLastLesson = ivToLastLesson;
    this.ivToNextLesson = ivToNextLesson;
    this.nslCourseScroll = nslCourseScroll;
    this.placeHolder = placeHolder;
    this.rlToLastLesson = rlToLastLesson;
    this.rlToNextLesson = rlToNextLesson;
    this.titleBar = titleBar;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvToLastLesson = tvToLastLesson;
    this.tvToNextLesson = tvToNextLesson;
    this.viewH5Error = viewH5Error;
    this.webView = webView;
  }

  /**
   * The subclass stores the value in mViewmodel; the getter returns only what this setter stored.
   */
  public abstract void setViewmodel(@Nullable CourseDetailViewModel viewmodel);

  @Nullable
  public CourseDetailViewModel getViewmodel() {
    // Returns null before any view model has been set.
    return mViewmodel;
  }

  /**
   * Abstract in the same way as setViewmodel: the subclass stores the value in mUserStorage and
   * decides which views must be bound again.
   */
  public abstract void setUserStorage(@Nullable UserStorage userStorage);

  @Nullable
  public UserStorage getUserStorage() {
    // Returns null until a UserStorage has been set.
    return mUserStorage;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent's layout parameters are applied to the layout's root element.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Binds to views inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
