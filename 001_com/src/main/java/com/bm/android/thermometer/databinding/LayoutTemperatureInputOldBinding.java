/*
 * Holds direct references to the views of layout_temperature_input_old: a RelativeLayout root with
 * two ImageViews, a LinearLayout and four TextViews. inflate builds the tree and hands it to bind.
 * bind looks up each required child by id, in a fixed order. If a child is absent, it fails at
 * once with a NullPointerException naming the first id it could not find. getRoot returns the
 * RelativeLayout so callers can place the whole tree.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutTemperatureInputOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTemp3;

  @NonNull
  public final TextView tvTemp4;

  private LayoutTemperatureInputOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelector, @NonNull ImageView ivUnit,
      @NonNull LinearLayout llTemperature, @NonNull TextView tvTemp1, @NonNull TextView tvTemp2,
      @NonNull TextView tvTemp3, @NonNull TextView tvTemp4) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.ivUnit = ivUnit;
    this.llTemperature = llTemperature;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTemp4 = tvTemp4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureInputOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureInputOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below with addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_temperature_input_old, parent, false);
    if (attachToParent) {
      // Because parent was given to the inflater, root already carries layout parameters built for
      // that parent, and addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureInputOldBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing. With several views absent, the lookup order decides which one is reported: if
    // iv_unit and tv_temp2 are both gone, only iv_unit is named.
    missingId: {
      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temp1;
      TextView tvTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_temp2;
      TextView tvTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tv_temp3;
      TextView tvTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp3 == null) {
        break missingId;
      }

      id = R.id.tv_temp4;
      TextView tvTemp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp4 == null) {
        break missingId;
      }

      // This cast requires the root of the layout to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new LayoutTemperatureInputOldBinding((RelativeLayout) rootView, ivSelector, ivUnit,
          llTemperature, tvTemp1, tvTemp2, tvTemp3, tvTemp4);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, so a
    // missing tv_temp3 is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
