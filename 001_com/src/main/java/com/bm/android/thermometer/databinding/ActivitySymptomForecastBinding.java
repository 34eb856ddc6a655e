/*
 * Declares the data-binding holder for activity_symptom_forecast, exposing thirteen views (two of
 * them ViewStubProxy stubs) as final fields. The protected constructor sets those fields and
 * passes the binding component, root and local field count on to ViewDataBinding. The class is
 * abstract, so instances come from ViewDataBinding's inflateInternal and bind helpers, which
 * create the concrete object. Every inflate and bind overload here funnels into those two calls
 * with R.layout.activity_symptom_forecast. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.SymptomView;
import com.bm.android.thermometer.module.analyze.widgets.TriangleView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivitySymptomForecastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNoEnoughData;

  @NonNull
  public final FrameLayout flNoEnoughDataAnchor;

  @NonNull
  public final HookHorizontalScrollView hsv;

  @NonNull
  public final TriangleView ivLoc;

  @NonNull
  public final LinearLayout llTodaySymptom;

  @NonNull
  public final LinearLayout llWeekForecast;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ViewStubProxy wraps a ViewStub, so its content is not in the tree until inflated; check or
   * inflate through the proxy rather than assuming the inner view exists.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final ViewStubProxy stubNoPredict;

  @NonNull
  public final SymptomView symptomView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which uses the
   * count for its observed local fields; the view arguments are only stored here.
   */
  protected ActivitySymptomForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNoEnoughData, FrameLayout flNoEnoughDataAnchor,
      HookHorizontalScrollView hsv, TriangleView ivLoc, LinearLayout llTodaySymptom,
      LinearLayout llWeekForecast, NestedScrollView nestedScroll, RecyclerView recyclerView,
      ViewStubProxy stubEmpty, ViewStubProxy stubNoPredict, SymptomView symptomView,
      TitleBar titleBar, WatermarkScrollView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoEnoughData = flNoEnoughData;
    this.flNoEnoughDataAnchor = flNoEnoughDataAnchor;
    this.hsv = hsv;
    this.ivLoc = ivLoc;
    this.llTodaySymptom = llTodaySymptom;
    this.llWeekForecast = llWeekForecast;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.stubEmpty = stubEmpty;
    this.stubNoPredict = stubNoPredict;
    this.symptomView = symptomView;
    this.titleBar = titleBar;
    this.watermarkView = watermarkView;
  }

  @NonNull
  public static ActivitySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes above, attachToRoot is passed through, so inflation itself
    // does the attaching; the returned object is still this binding, not the parent.
    return ViewDataBinding.<ActivitySymptomForecastBinding>inflateInternal(inflater, R.layout.activity_symptom_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySymptomForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivitySymptomForecastBinding>inflateInternal(inflater, R.layout.activity_symptom_forecast, null, false, component);
  }

  public static ActivitySymptomForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySymptomForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static helper and its result is cast
    // here, so the view must come from this layout.
    return (ActivitySymptomForecastBinding)bind(component, view, R.layout.activity_symptom_forecast);
  }
}
