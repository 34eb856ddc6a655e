/*
 * Binds the alert_select_weight layout: a LinearLayout, three TextViews (two with kg and lb in
 * their ids) and two WheelViews named wheelKg1 and wheelKg2. Both inflate overloads feed bind,
 * which verifies the six ids in order. It builds an instance only when every one is found under
 * the root.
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

public final class AlertSelectWeightBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView tvUnitKg;

  @NonNull
  public final TextView tvUnitLb;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final WheelView wheelKg1;

  @NonNull
  public final WheelView wheelKg2;

  private AlertSelectWeightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUnit,
      @NonNull TextView tvUnitKg, @NonNull TextView tvUnitLb, @NonNull TextView tvWeightUnit,
      @NonNull WheelView wheelKg1, @NonNull WheelView wheelKg2) {
    this.rootView = rootView;
    this.llUnit = llUnit;
    this.tvUnitKg = tvUnitKg;
    this.tvUnitLb = tvUnitLb;
    this.tvWeightUnit = tvWeightUnit;
    this.wheelKg1 = wheelKg1;
    this.wheelKg2 = wheelKg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only, and addView attaches afterwards. A
    // true attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.alert_select_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with id left at the missing view's id. For
    // example, if wheel_kg2 is absent, the first five checks pass, id is R.id.wheel_kg2 at the
    // break, and the exception names it.
    missingId: {
      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_kg;
      TextView tvUnitKg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKg == null) {
        break missingId;
      }

      id = R.id.tv_unit_lb;
      TextView tvUnitLb = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLb == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.wheel_kg1;
      WheelView wheelKg1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelKg1 == null) {
        break missingId;
      }

      id = R.id.wheel_kg2;
      WheelView wheelKg2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelKg2 == null) {
        break missingId;
      }

      // Only reached when all six views were found; the root cast requires a LinearLayout.
      return new AlertSelectWeightBinding((LinearLayout) rootView, llUnit, tvUnitKg, tvUnitLb,
          tvWeightUnit, wheelKg1, wheelKg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
