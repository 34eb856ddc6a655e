/*
 * Holds references to the views of the activity_pms layout: three empty-state views, three section
 * containers, four recycler lists, a nested scroll view, a title bar, a section title and a
 * watermark scroll view. It offers static inflate and bind methods that go through
 * ViewDataBinding. It declares no bindable variable, so callers use the public final view fields
 * directly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.EmptyView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;

public abstract class ActivityPmsBinding extends ViewDataBinding {
  /**
   * emptyComparison, emptyCurrent and emptyHistory are one EmptyView for each of the compare,
   * current and history sections.
   */
  @NonNull
  public final EmptyView emptyComparison;

  @NonNull
  public final EmptyView emptyCurrent;

  @NonNull
  public final EmptyView emptyHistory;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * rlCompare, rlCurrent and rlHistory are the LinearLayout containers of those sections.
   */
  @NonNull
  public final LinearLayout rlCompare;

  @NonNull
  public final LinearLayout rlCurrent;

  @NonNull
  public final LinearLayout rlHistory;

  /**
   * rvCompare, rvCurrent, rvHistory and rvHistoryTopThree are the four lists on the screen; this
   * binding attaches no adapters to them.
   */
  @NonNull
  public final RecyclerView rvCompare;

  @NonNull
  public final RecyclerView rvCurrent;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHistoryTopThree;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final PoppinsBoldTextView tvCurrentTitle;

  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; every view argument is kept in its
   * field of the same name.
   */
  protected ActivityPmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyComparison, EmptyView emptyCurrent, EmptyView emptyHistory,
      NestedScrollView nestedScroll, LinearLayout rlCompare, LinearLayout rlCurrent,
      LinearLayout rlHistory, RecyclerView rvCompare, RecyclerView rvCurrent,
      RecyclerView rvHistory, RecyclerView rvHistoryTopThree, TitleBar titleBar,
      PoppinsBoldTextView tvCurrentTitle, WatermarkScrollView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyComparison = emptyComparison;
    this.emptyCurrent = emptyCurrent;
    this.emptyHistory = emptyHistory;
    this.nestedScroll = nestedScroll;
    this.rlCompare = rlCompare;
    this.rlCurrent = rlCurrent;
    this.rlHistory = rlHistory;
    this.rvCompare = rvCompare;
    this.rvCurrent = rvCurrent;
    this.rvHistory = rvHistory;
    this.rvHistoryTopThree = rvHistoryTopThree;
    this.titleBar = titleBar;
    this.tvCurrentTitle = tvCurrentTitle;
    this.watermarkView = watermarkView;
  }

  @NonNull
  public static ActivityPmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pms; root supplies layout parameters and is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPmsBinding>inflateInternal(inflater, R.layout.activity_pms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityPmsBinding>inflateInternal(inflater, R.layout.activity_pms, null, false, component);
  }

  public static ActivityPmsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is R.layout.activity_pms.
    return (ActivityPmsBinding)bind(component, view, R.layout.activity_pms);
  }
}
