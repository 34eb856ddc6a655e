/*
 * Binds the layout_lh_detect_result_app layout, a LinearLayout root with three groups of views for
 * high, low and peak, each group a LinearLayout, an ImageView and two TextViews. inflate produces
 * the tree, and bind resolves all twelve children in a fixed order before constructing, so a
 * binding exists only when every view was found. getRoot returns the outer LinearLayout.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutLhDetectResultAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only llHigh, llLow and llPeak are LinearLayouts; the fields sharing their prefix are an
   * ImageView and two TextViews each.
   */
  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final ImageView llHighImg;

  @NonNull
  public final TextView llHighTxt;

  @NonNull
  public final TextView llHighValue;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final ImageView llLowImg;

  @NonNull
  public final TextView llLowTxt;

  @NonNull
  public final TextView llLowValue;

  @NonNull
  public final LinearLayout llPeak;

  @NonNull
  public final ImageView llPeakImg;

  @NonNull
  public final TextView llPeakTxt;

  @NonNull
  public final TextView llPeakValue;

  /**
   * Arguments come in the same high, low, peak order in which bind looks them up, four per group.
   */
  private LayoutLhDetectResultAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHigh, @NonNull ImageView llHighImg, @NonNull TextView llHighTxt,
      @NonNull TextView llHighValue, @NonNull LinearLayout llLow, @NonNull ImageView llLowImg,
      @NonNull TextView llLowTxt, @NonNull TextView llLowValue, @NonNull LinearLayout llPeak,
      @NonNull ImageView llPeakImg, @NonNull TextView llPeakTxt, @NonNull TextView llPeakValue) {
    this.rootView = rootView;
    this.llHigh = llHigh;
    this.llHighImg = llHighImg;
    this.llHighTxt = llHighTxt;
    this.llHighValue = llHighValue;
    this.llLow = llLow;
    this.llLowImg = llLowImg;
    this.llLowTxt = llLowTxt;
    this.llLowValue = llLowValue;
    this.llPeak = llPeak;
    this.llPeakImg = llPeakImg;
    this.llPeakTxt = llPeakTxt;
    this.llPeakValue = llPeakValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLhDetectResultAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLhDetectResultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachment waits for addView so bind gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_lh_detect_result_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLhDetectResultAppBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this block, and each failure breaks with id holding the view just
    // tried, so the throw reports the first absent view in order. For example, with every low view
    // missing, the message names ll_low, because the high views passed and ll_low is checked
    // before ll_low_img.
    missingId: {
      id = R.id.ll_high;
      LinearLayout llHigh = ViewBindings.findChildViewById(rootView, id);
      if (llHigh == null) {
        break missingId;
      }

      id = R.id.ll_high_img;
      ImageView llHighImg = ViewBindings.findChildViewById(rootView, id);
      if (llHighImg == null) {
        break missingId;
      }

      id = R.id.ll_high_txt;
      TextView llHighTxt = ViewBindings.findChildViewById(rootView, id);
      if (llHighTxt == null) {
        break missingId;
      }

      id = R.id.ll_high_value;
      TextView llHighValue = ViewBindings.findChildViewById(rootView, id);
      if (llHighValue == null) {
        break missingId;
      }

      // The low group starts here; its four lookups mirror the high group's order.
      id = R.id.ll_low;
      LinearLayout llLow = ViewBindings.findChildViewById(rootView, id);
      if (llLow == null) {
        break missingId;
      }

      id = R.id.ll_low_img;
      ImageView llLowImg = ViewBindings.findChildViewById(rootView, id);
      if (llLowImg == null) {
        break missingId;
      }

      id = R.id.ll_low_txt;
      TextView llLowTxt = ViewBindings.findChildViewById(rootView, id);
      if (llLowTxt == null) {
        break missingId;
      }

      id = R.id.ll_low_value;
      TextView llLowValue = ViewBindings.findChildViewById(rootView, id);
      if (llLowValue == null) {
        break missingId;
      }

      // The peak group is checked last, so its views are reported only after all high and low
      // views are found.
      id = R.id.ll_peak;
      LinearLayout llPeak = ViewBindings.findChildViewById(rootView, id);
      if (llPeak == null) {
        break missingId;
      }

      id = R.id.ll_peak_img;
      ImageView llPeakImg = ViewBindings.findChildViewById(rootView, id);
      if (llPeakImg == null) {
        break missingId;
      }

      id = R.id.ll_peak_txt;
      TextView llPeakTxt = ViewBindings.findChildViewById(rootView, id);
      if (llPeakTxt == null) {
        break missingId;
      }

      id = R.id.ll_peak_value;
      TextView llPeakValue = ViewBindings.findChildViewById(rootView, id);
      if (llPeakValue == null) {
        break missingId;
      }

      // Reached only when all twelve views are non-null; the root cast throws if the layout's root
      // is not a LinearLayout.
      return new LayoutLhDetectResultAppBinding((LinearLayout) rootView, llHigh, llHighImg,
          llHighTxt, llHighValue, llLow, llLowImg, llLowTxt, llLowValue, llPeak, llPeakImg,
          llPeakTxt, llPeakValue);
    }
    // Runs only after a break; id is the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
