/*
 * Abstract data-binding class for the item_courses_coming_soon layout. It keeps the layout's views
 * as final fields and declares four bindable variables, top, last, position and courseDetail,
 * whose setters the implementation supplies so that a change marks the binding dirty. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind attaches
 * to a view that is already inflated. The overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.lesson.CourseDetailExtend;

public abstract class ItemCoursesComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final View topPlaceHolder;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvLessonNum;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * The getters read these fields directly, but writes must go through the abstract setters;
   * assigning a field directly would skip the dirty flag and the rebind, so the views would keep
   * their old values.
   */
  @Bindable
  protected boolean mTop;

  @Bindable
  protected boolean mLast;

  @Bindable
  protected int mPosition;

  @Bindable
  protected CourseDetailExtend mCourseDetail;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ItemCoursesComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topPlaceHolder, TextView tvBottomLine, TextView tvComingSoon, TextView tvLessonNum,
      TextView tvLessonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPlaceHolder = topPlaceHolder;
    this.tvBottomLine = tvBottomLine;
    this.tvComingSoon = tvComingSoon;
    this.tvLessonNum = tvLessonNum;
    this.tvLessonTitle = tvLessonTitle;
  }

  public abstract void setTop(boolean top);

  public boolean getTop() {
    return mTop;
  }

  public abstract void setLast(boolean last);

  public boolean getLast() {
    return mLast;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setCourseDetail(CourseDetailExtend courseDetail);

  public CourseDetailExtend getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static ItemCoursesComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as LayoutInflater does; when
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCoursesComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursesComingSoonBinding>inflateInternal(inflater, R.layout.item_courses_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursesComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with a null parent and no attach, so no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCoursesComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursesComingSoonBinding>inflateInternal(inflater, R.layout.item_courses_coming_soon, null, false, component);
  }

  public static ItemCoursesComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCoursesComingSoonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an item_courses_coming_soon
    // inflation.
    return (ItemCoursesComingSoonBinding)bind(component, view, R.layout.item_courses_coming_soon);
  }
}
