/*
 * Binds the alert_select_height layout: one WheelView, a LinearLayout container and three
 * TextViews, two with cm and in in their ids. Callers get an instance from inflate, which inflates
 * and then binds, or from bind on an existing tree. Both paths end in the same five id lookups,
 * and the private constructor only receives views that were found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

public final class AlertSelectHeightBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSwitchUnit;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvUnitCm;

  @NonNull
  public final TextView tvUnitIn;

  @NonNull
  public final WheelView wheelHeight;

  private AlertSelectHeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSwitchUnit, @NonNull TextView tvHeightUnit,
      @NonNull TextView tvUnitCm, @NonNull TextView tvUnitIn, @NonNull WheelView wheelHeight) {
    this.rootView = rootView;
    this.llSwitchUnit = llSwitchUnit;
    this.tvHeightUnit = tvHeightUnit;
    this.tvUnitCm = tvUnitCm;
    this.tvUnitIn = tvUnitIn;
    this.wheelHeight = wheelHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the addView call, so the
    // returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.alert_select_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any of the five lookups returns null, control leaves this block with id naming the
    // missing view. For instance, a tree without tv_unit_in passes three checks, then breaks with
    // id equal to R.id.tv_unit_in.
    missingId: {
      id = R.id.ll_switch_unit;
      LinearLayout llSwitchUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchUnit == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_cm;
      TextView tvUnitCm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCm == null) {
        break missingId;
      }

      id = R.id.tv_unit_in;
      TextView tvUnitIn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitIn == null) {
        break missingId;
      }

      id = R.id.wheel_height;
      WheelView wheelHeight = ViewBindings.findChildViewById(rootView, id);
      if (wheelHeight == null) {
        break missingId;
      }

      return new AlertSelectHeightBinding((LinearLayout) rootView, llSwitchUnit, tvHeightUnit,
          tvUnitCm, tvUnitIn, wheelHeight);
    }
    // The resource name, not the integer id, goes into the message so the failure names the view,
    // for example with a name ending in id/tv_unit_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
