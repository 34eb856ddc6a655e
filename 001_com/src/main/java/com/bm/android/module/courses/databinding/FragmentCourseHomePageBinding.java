package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.homepage.CourseHomePageViewModel;

/**
 * Binding for fragment_course_home_page. The fields are the views with ids that the callers use;
 * viewmodel is the layout variable.
 */
public abstract class FragmentCourseHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CourseHomePageViewModel mViewmodel;

  protected FragmentCourseHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable CourseHomePageViewModel viewmodel);

  @Nullable
  public CourseHomePageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCourseHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course_home_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseHomePageBinding>inflateInternal(inflater, R.layout.fragment_course_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course_home_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseHomePageBinding>inflateInternal(inflater, R.layout.fragment_course_home_page, null, false, component);
  }

  public static FragmentCourseHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCourseHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseHomePageBinding)bind(component, view, R.layout.fragment_course_home_page);
  }
}
