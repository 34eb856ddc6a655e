/*
 * Holds the views of item_advanced_course_detail that callers reach by id, along with the bound
 * CourseDetailExtend. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, and that twin does the work through ViewDataBinding. Storing
 * the course is left to a subclass's setCourse, and getCourse only reads back what was stored.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.lesson.CourseDetailExtend;
import com.bm.android.thermometer.sys.widgets.view.RoundFrameLayout;

/**
 * Binding for item_advanced_course_detail. The fields are the views with ids that the callers use.
 */
public abstract class ItemAdvancedCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final RoundFrameLayout flCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View maskCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageView ivLearned;

  @NonNull
  public final View lessonProgress;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CourseDetailExtend mCourse;

  /**
   * Subclasses pass the views they found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ItemAdvancedCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor,
      RoundFrameLayout flCover,
      ImageView ivLock,
      View maskCover,
      TextView tvDuration,
      ImageView ivLearned,
      View lessonProgress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLearned = ivLearned;
    this.lessonProgress = lessonProgress;
    this.tvTitle = tvTitle;
    this.anchor = anchor;
    this.flCover = flCover;
    this.ivLock = ivLock;
    this.maskCover = maskCover;
    this.tvDuration = tvDuration;
  }

  /**
   * Abstract, so storing mCourse and any view updates it drives belong to a subclass.
   */
  public abstract void setCourse(@Nullable CourseDetailExtend course);

  @Nullable
  public CourseDetailExtend getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemAdvancedCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and goes through the four-argument overload; with
    // attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_advanced_course_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdvancedCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, so the type argument must
    // match the layout.
    return ViewDataBinding.<ItemAdvancedCourseDetailBinding>inflateInternal(inflater, R.layout.item_advanced_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvancedCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_advanced_course_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdvancedCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the layout's root has no parent to build layout params from, so the caller
    // attaches the view and supplies them.
    return ViewDataBinding.<ItemAdvancedCourseDetailBinding>inflateInternal(inflater, R.layout.item_advanced_course_detail, null, false, component);
  }

  public static ItemAdvancedCourseDetailBinding bind(@NonNull View view) {
    // For a view already inflated from item_advanced_course_detail; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAdvancedCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for the view under this layout id, and the
    // result is cast to this type.
    return (ItemAdvancedCourseDetailBinding)bind(component, view, R.layout.item_advanced_course_detail);
  }
}
