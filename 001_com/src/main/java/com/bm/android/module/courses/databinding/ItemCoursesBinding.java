/*
 * Declares the view fields and bindable state for one lesson row of the item_courses layout: a
 * number, a title, a lock icon, a learned icon and a bottom divider. Subclasses implement the four
 * setters, and the getters return the protected fields those setters write. The static inflate and
 * bind overloads all reach the data binding library with R.layout.item_courses, and they use the
 * default binding component when none is given.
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

public abstract class ItemCoursesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLearned;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View tvBottomLine;

  @NonNull
  public final TextView tvLessonNum;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * mLocked, mLast and mCourseDetail are read by executeBindings in ItemCoursesBindingImpl and
   * turned into view visibility and text. The getters here only return the stored value.
   */
  @Bindable
  protected boolean mLocked;

  @Bindable
  protected boolean mTop;

  @Bindable
  protected boolean mLast;

  @Bindable
  protected CourseDetailExtend mCourseDetail;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. ItemCoursesBindingImpl
   * passes 0.
   */
  protected ItemCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLearned, ImageView ivLock, View tvBottomLine, TextView tvLessonNum,
      TextView tvLessonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLearned = ivLearned;
    this.ivLock = ivLock;
    this.tvBottomLine = tvBottomLine;
    this.tvLessonNum = tvLessonNum;
    this.tvLessonTitle = tvLessonTitle;
  }

  /**
   * Implemented in ItemCoursesBindingImpl, which stores the value, marks its dirty bit and
   * requests a rebind.
   */
  public abstract void setLocked(boolean locked);

  public boolean getLocked() {
    return mLocked;
  }

  public abstract void setTop(boolean top);

  public boolean getTop() {
    return mTop;
  }

  public abstract void setLast(boolean last);

  public boolean getLast() {
    return mLast;
  }

  public abstract void setCourseDetail(@Nullable CourseDetailExtend courseDetail);

  @Nullable
  public CourseDetailExtend getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflated row still gets layout params from
    // root.
    return ViewDataBinding.<ItemCoursesBinding>inflateInternal(inflater, R.layout.item_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ItemCoursesBinding>inflateInternal(inflater, R.layout.item_courses, null, false, component);
  }

  public static ItemCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_courses.
    return (ItemCoursesBinding)bind(component, view, R.layout.item_courses);
  }
}
