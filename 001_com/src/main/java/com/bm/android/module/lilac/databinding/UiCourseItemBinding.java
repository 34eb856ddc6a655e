/*
 * Gives typed access to the views of the ui_course_item layout, including a CourseProgressItem.
 * The layout has no bindable variables, so callers fill the views through the public fields. The
 * inflate overloads build the layout, and the bind overloads wrap a view already inflated from it.
 * The shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.course.CourseProgressItem;

public abstract class UiCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final View dashLine;

  @NonNull
  public final CourseProgressItem itemProgress;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llStartNow;

  @NonNull
  public final LinearLayout rlCourseItem;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartNow;

  /**
   * Each view reference is stored once in a final field, so callers can hold the binding and reach
   * any view at any time.
   */
  protected UiCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dashLine, CourseProgressItem itemProgress, LinearLayout llProgress,
      LinearLayout llStartNow, LinearLayout rlCourseItem, TextView tvCourseName,
      TextView tvProgress, TextView tvStartNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.itemProgress = itemProgress;
    this.llProgress = llProgress;
    this.llStartNow = llStartNow;
    this.rlCourseItem = rlCourseItem;
    this.tvCourseName = tvCourseName;
    this.tvProgress = tvProgress;
    this.tvStartNow = tvStartNow;
  }

  @NonNull
  public static UiCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<UiCourseItemBinding>inflateInternal(inflater, R.layout.ui_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned root view is detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<UiCourseItemBinding>inflateInternal(inflater, R.layout.ui_course_item, null, false, component);
  }

  public static UiCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from ui_course_item.
    return (UiCourseItemBinding)bind(component, view, R.layout.ui_course_item);
  }
}
