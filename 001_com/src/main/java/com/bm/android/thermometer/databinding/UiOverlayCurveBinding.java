/*
 * Holds the RelativeLayout root of the ui_overlay_curve layout and nine views inside it as final
 * fields: an OverlayCurve, a FrameLayout, three horizon views, a HookHorizontalScrollView, a
 * TextView and a WatermarkView. inflate builds the view tree and passes it to bind, which looks up
 * each child by id in a fixed order. bind stops at the first child that is absent and throws a
 * NullPointerException carrying that id's resource name. Each view is found once, and every field
 * holds the same object for the life of the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonCenterView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartLeftView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartRightView;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;
import com.bm.android.thermometer.module.similar.curve.OverlayCurve;

public final class UiOverlayCurveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OverlayCurve chartVerticalTemperatureCurve;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HorizonChartLeftView hcLeft;

  @NonNull
  public final HorizonChartRightView hcRight;

  @NonNull
  public final HorizonCenterView hcv;

  /**
   * Same object as rootView, so getRoot() and rlContent return the same view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final HookHorizontalScrollView scrollHor;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final WatermarkView watermark;

  private UiOverlayCurveBinding(@NonNull RelativeLayout rootView,
      @NonNull OverlayCurve chartVerticalTemperatureCurve, @NonNull FrameLayout flContent,
      @NonNull HorizonChartLeftView hcLeft, @NonNull HorizonChartRightView hcRight,
      @NonNull HorizonCenterView hcv, @NonNull RelativeLayout rlContent,
      @NonNull HookHorizontalScrollView scrollHor, @NonNull TextView tvEmpty,
      @NonNull WatermarkView watermark) {
    this.rootView = rootView;
    this.chartVerticalTemperatureCurve = chartVerticalTemperatureCurve;
    this.flContent = flContent;
    this.hcLeft = hcLeft;
    this.hcRight = hcRight;
    this.hcv = hcv;
    this.rlContent = rlContent;
    this.scrollHor = scrollHor;
    this.tvEmpty = tvEmpty;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOverlayCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOverlayCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; parent only supplies layout
    // params. With attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_overlay_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOverlayCurveBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Ids are checked in this order and the first one absent is reported: if both hc_left and
    // tv_empty are absent, the message names hc_left.
    missingId: {
      id = R.id.chart_vertical_temperature_curve;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the id is not found or the root is not a ViewGroup.
      OverlayCurve chartVerticalTemperatureCurve = ViewBindings.findChildViewById(rootView, id);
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

      // rlContent is the root itself, so it needs no lookup and can never be reported missing.
      // This cast runs before scroll_hor is checked, so a root that is not a RelativeLayout throws
      // ClassCastException here even if later views are absent.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.scroll_hor;
      HookHorizontalScrollView scrollHor = ViewBindings.findChildViewById(rootView, id);
      if (scrollHor == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlContent.
      return new UiOverlayCurveBinding((RelativeLayout) rootView, chartVerticalTemperatureCurve,
          flContent, hcLeft, hcRight, hcv, rlContent, scrollHor, tvEmpty, watermark);
    }
    // Resolves the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
