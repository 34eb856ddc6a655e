/*
 * Gives typed access to the two views of the course-list layout, a RecyclerView and a TitleBar,
 * and provides the static ways to create that access. Every inflate overload ends in
 * inflateInternal with R.layout.activity_lilac_course_list. Both bind overloads end in the base
 * bind with the same layout id, so the data-binding library returns a concrete subclass chosen
 * from that id. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.lilac.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityLilacCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives views that a subclass has already located. _localFieldCount is the number of
   * observable slots the base class tracks, and it is passed through unchanged.
   */
  protected ActivityLilacCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLilacCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLilacCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacCourseListBinding>inflateInternal(inflater, R.layout.activity_lilac_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLilacCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLilacCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityLilacCourseListBinding>inflateInternal(inflater, R.layout.activity_lilac_course_list, null, false, component);
  }

  public static ActivityLilacCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLilacCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_lilac_course_list layout,
    // because the base bind picks the subclass from that layout id.
    return (ActivityLilacCourseListBinding)bind(component, view, R.layout.activity_lilac_course_list);
  }
}
