/*
 * Declares the binding for the item_course_center_advanced layout. It exposes two id-named views
 * and one bindable CourseInCenter. Its static factories either inflate that layout or attach to an
 * already inflated view, and the data binding library returns the concrete generated subclass.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.center.CourseInCenter;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

@SuppressWarnings("ALL")
public abstract class ItemCourseCenterAdvancedBinding extends ViewDataBinding {
  /**
   * Found in the layout by its id; the implementation's executeBindings writes no course value
   * onto it.
   */
  @NonNull
  public final RoundImageView ivCourse;

  @NonNull
  public final LinearLayout llNew;

  /**
   * Last course passed to setCourse, null until one is set; the subclass reads it when rebinding.
   */
  @Bindable
  protected CourseInCenter mCourse;

  protected ItemCourseCenterAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCourse, LinearLayout llNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.llNew = llNew;
  }

  /**
   * The subclass stores the course and schedules a rebind instead of updating views at once.
   */
  public abstract void setCourse(@Nullable CourseInCenter course);

  @Nullable
  public CourseInCenter getCourse() {
    return mCourse;
  }

  /**
   * Uses the default component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCourseCenterAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCenterAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseCenterAdvancedBinding)ViewDataBinding.<ItemCourseCenterAdvancedBinding>inflateInternal(inflater, R.layout.item_course_center_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCenterAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCenterAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view with no parent layout params.
    return (ItemCourseCenterAdvancedBinding)ViewDataBinding.<ItemCourseCenterAdvancedBinding>inflateInternal(inflater, R.layout.item_course_center_advanced, null, false, component);
  }

  /**
   * The view must have been inflated from item_course_center_advanced.
   */
  public static ItemCourseCenterAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCenterAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseCenterAdvancedBinding)bind(component, view, R.layout.item_course_center_advanced);
  }
}
