/*
 * Declares the binding for the item_course_center_primary layout. It exposes seven id-named views
 * as public fields, the bindable CourseInCenter, and static factories that inflate that layout or
 * attach to an existing view. The data binding library does that work and returns the concrete
 * generated subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.center.CourseInCenter;

@SuppressWarnings("ALL")
public abstract class ItemCourseCenterPrimaryBinding extends ViewDataBinding {
  /**
   * The implementation loads the nested course's content image URL into this view.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Shown only while the course is in progress; in any other state it is INVISIBLE but keeps its
   * space.
   */
  @NonNull
  public final LinearLayout llProgress;

  /**
   * Found by id; the implementation binds no value to it.
   */
  @NonNull
  public final RelativeLayout rlCover;

  /**
   * The implementation makes this visible only for a completed course and leaves its text
   * unchanged.
   */
  @NonNull
  public final TextView textView;

  /**
   * Its visibility follows the course's new flag: VISIBLE when set, otherwise GONE.
   */
  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last course passed to setCourse, null until one is set; the subclass reads it when rebinding.
   */
  @Bindable
  protected CourseInCenter mCourse;

  protected ItemCourseCenterPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llProgress, RelativeLayout rlCover, TextView textView,
      TextView tvNew, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llProgress = llProgress;
    this.rlCover = rlCover;
    this.textView = textView;
    this.tvNew = tvNew;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable CourseInCenter course);

  @Nullable
  public CourseInCenter getCourse() {
    return mCourse;
  }

  /**
   * Uses the default component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCourseCenterPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCenterPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseCenterPrimaryBinding)ViewDataBinding.<ItemCourseCenterPrimaryBinding>inflateInternal(inflater, R.layout.item_course_center_primary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCenterPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCenterPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view with no parent layout params.
    return (ItemCourseCenterPrimaryBinding)ViewDataBinding.<ItemCourseCenterPrimaryBinding>inflateInternal(inflater, R.layout.item_course_center_primary, null, false, component);
  }

  /**
   * The view must have been inflated from item_course_center_primary.
   */
  public static ItemCourseCenterPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCenterPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseCenterPrimaryBinding)bind(component, view, R.layout.item_course_center_primary);
  }
}
