/*
 * Binds the ui_temperature_easy_actual_curve layout to typed fields. These are a
 * HorizonTemperatureChart, the HorizonChartLeftView, HorizonChartRightView and HorizonCenterView
 * widgets, a HookHorizontalScrollView, a FrameLayout and a TextView. inflate loads the layout
 * without attaching it, adds it to parent when requested, and passes the root to bind. bind looks
 * up each child by ID in a fixed order and throws a NullPointerException naming the first missing
 * one. The root must be a SimpleScrollView, and that one object fills both rootView and
 * scrollPortSimple.
 */
package com.bm.android.thermometer.analyzechart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.analyzechart.chart.HorizonTemperatureChart;
import com.bm.android.thermometer.analyzechart.widgets.HorizonCenterView;
import com.bm.android.thermometer.analyzechart.widgets.HorizonChartLeftView;
import com.bm.android.thermometer.analyzechart.widgets.HorizonChartRightView;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class UiTemperatureEasyActualCurveBinding implements ViewBinding {
  /**
   * Same object as scrollPortSimple; getRoot returns it.
   */
  @NonNull
  private final SimpleScrollView rootView;

  @NonNull
  public final HorizonTemperatureChart chartVerticalTemperatureCurve;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HorizonChartLeftView hcLeft;

  @NonNull
  public final HorizonChartRightView hcRight;

  @NonNull
  public final HorizonCenterView hcv;

  @NonNull
  public final HookHorizontalScrollView scrollHor;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final SimpleScrollView scrollPortSimple;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, reached only from bind after every lookup has returned a non-null view.
   */
  private UiTemperatureEasyActualCurveBinding(@NonNull SimpleScrollView rootView,
      @NonNull HorizonTemperatureChart chartVerticalTemperatureCurve,
      @NonNull FrameLayout flContent, @NonNull HorizonChartLeftView hcLeft,
      @NonNull HorizonChartRightView hcRight, @NonNull HorizonCenterView hcv,
      @NonNull HookHorizontalScrollView scrollHor, @NonNull SimpleScrollView scrollPortSimple,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.chartVerticalTemperatureCurve = chartVerticalTemperatureCurve;
    this.flContent = flContent;
    this.hcLeft = hcLeft;
    this.hcRight = hcRight;
    this.hcv = hcv;
    this.scrollHor = scrollHor;
    this.scrollPortSimple = scrollPortSimple;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SimpleScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTemperatureEasyActualCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTemperatureEasyActualCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, with layout params from parent when
    // one is given. Attaching happens below.
    View root = inflater.inflate(R.layout.ui_temperature_easy_actual_curve, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTemperatureEasyActualCurveBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides the error: with both hc_left and tv_empty missing, the message names
      // hc_left.
      id = R.id.chart_vertical_temperature_curve;
      HorizonTemperatureChart chartVerticalTemperatureCurve = ViewBindings.findChildViewById(rootView, id);
      if (chartVerticalTemperatureCurve == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.hc_left;
      HorizonChartLeftView hcLeft = ViewBindings.findChildViewById(rootView, id);
      if (hcLeft == null) {
        break missingId;
      }

      id = R.id.hc_right;
      HorizonChartRightView hcRight = ViewBindings.findChildViewById(rootView, id);
      if (hcRight == null) {
        break missingId;
      }

      id = R.id.hcv;
      HorizonCenterView hcv = ViewBindings.findChildViewById(rootView, id);
      if (hcv == null) {
        break missingId;
      }

      id = R.id.scroll_hor;
      HookHorizontalScrollView scrollHor = ViewBindings.findChildViewById(rootView, id);
      if (scrollHor == null) {
        break missingId;
      }

      // The root cast sits mid-sequence. A wrong root type throws ClassCastException only after
      // the six lookups above succeed, and before tv_empty is checked.
      SimpleScrollView scrollPortSimple = (SimpleScrollView) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casts the root a second time for rootView, so rootView and scrollPortSimple refer to the
      // same object.
      return new UiTemperatureEasyActualCurveBinding((SimpleScrollView) rootView,
          chartVerticalTemperatureCurve, flContent, hcLeft, hcRight, hcv, scrollHor,
          scrollPortSimple, tvEmpty);
    }
    // Only a break reaches here. id holds the ID that failed, which getResourceName turns into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
