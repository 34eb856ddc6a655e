/*
 * Exposes the eleven views of the search-result layout as final typed fields. These cover the
 * search header, plus a header and a RecyclerView for each of three lists: search results, related
 * topics and may-like items. A concrete subclass supplies every view once, through the
 * constructor. The static inflate and bind factories all resolve activity_course_search_result and
 * let ViewDataBinding create the concrete binding, with the default component unless a caller
 * supplies one.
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
 * Declares no bindable variables; the views are the binding's whole state.
 */
public abstract class ActivityCourseSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMayLike;

  @NonNull
  public final LinearLayout llRelatedTopics;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvMayLike;

  @NonNull
  public final RecyclerView rvRelatedTopics;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views arrive in alphabetical field order, and a subclass must keep that order because each
   * argument is assigned positionally. _localFieldCount is the number of observable fields
   * tracked.
   */
  protected ActivityCourseSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flSearch, ImageView ivClear, ImageView ivIcon,
      LinearLayout llMayLike, LinearLayout llRelatedTopics, LinearLayout llSearchResult,
      RecyclerView rvMayLike, RecyclerView rvRelatedTopics, RecyclerView rvSearchResult,
      TextView tvCancel, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.llMayLike = llMayLike;
    this.llRelatedTopics = llRelatedTopics;
    this.llSearchResult = llSearchResult;
    this.rvMayLike = rvMayLike;
    this.rvRelatedTopics = rvRelatedTopics;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  /**
   * Adds the inflated layout to root when attachToRoot is true; when it is false, root only shapes
   * the layout parameters.
   */
  @NonNull
  public static ActivityCourseSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search-result layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityCourseSearchResultBinding>inflateInternal(inflater, R.layout.activity_course_search_result, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityCourseSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, which is the same case as the overload above but with a chosen
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSearchResultBinding>inflateInternal(inflater, R.layout.activity_course_search_result, null, false, component);
  }

  /**
   * Builds a binding over an existing view rather than inflating a new one.
   */
  public static ActivityCourseSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_course_search_result, since
    // that layout id selects the binding class.
    return (ActivityCourseSearchResultBinding)bind(component, view, R.layout.activity_course_search_result);
  }
}
