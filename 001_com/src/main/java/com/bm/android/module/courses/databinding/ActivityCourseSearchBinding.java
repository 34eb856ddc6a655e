/*
 * Defines the data binding type for the course search layout and exposes its recycler, search
 * container, search header and cancel text as final fields. The inflate overloads create
 * R.layout.activity_course_search, and the bind overloads attach to a view that is already
 * inflated. Variants that take no component use DataBindingUtil's default component.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.view.SearchHeaderView;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SearchHeaderView searchView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses pass the observed-field count and the views they located; the fields are set once
   * here.
   */
  protected ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RelativeLayout rlSearch, SearchHeaderView searchView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rlSearch = rlSearch;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, null, false, component);
  }

  public static ActivityCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for activity_course_search.
    return (ActivityCourseSearchBinding)bind(component, view, R.layout.activity_course_search);
  }
}
