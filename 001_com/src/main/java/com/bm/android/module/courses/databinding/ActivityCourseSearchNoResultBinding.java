/*
 * Exposes the eight views of the no-result search layout as final typed fields. A concrete
 * subclass supplies them once, through the constructor. The static inflate and bind factories all
 * resolve the same layout resource and let ViewDataBinding build the concrete binding. The shorter
 * overloads pass DataBindingUtil's default component, and the deprecated ones accept a
 * caller-chosen component object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.courses.R;

/**
 * Holds no bindable variables; every field is fixed at construction and non-null.
 */
public abstract class ActivityCourseSearchNoResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMayLike;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvMayLike;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass the views in exactly this
   * order. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityCourseSearchNoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flSearch, ImageView ivClear, ImageView ivIcon,
      LinearLayout llMayLike, LinearLayout llSearchResult, RecyclerView rvMayLike,
      TextView tvCancel, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.llMayLike = llMayLike;
    this.llSearchResult = llSearchResult;
    this.rvMayLike = rvMayLike;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with it false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCourseSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_course_search_no_result and returns its binding, cast to
    // this type through the type argument.
    return ViewDataBinding.<ActivityCourseSearchNoResultBinding>inflateInternal(inflater, R.layout.activity_course_search_no_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCourseSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSearchNoResultBinding>inflateInternal(inflater, R.layout.activity_course_search_no_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_course_search_no_result instead of inflating a new
   * one.
   */
  public static ActivityCourseSearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSearchNoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only when the view came from this layout, because the layout id chooses
    // which binding gets built.
    return (ActivityCourseSearchNoResultBinding)bind(component, view, R.layout.activity_course_search_no_result);
  }
}
