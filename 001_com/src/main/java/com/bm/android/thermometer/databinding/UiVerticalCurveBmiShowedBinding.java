/*
 * Holds the views of the ui_vertical_curve_bmi_showed layout, a LinearLayout root with a nested
 * LinearLayout and five TextViews, so callers can fill them without repeated lookups. The two
 * inflate overloads inflate the layout and pass its root to bind, which resolves every child id
 * once and either returns a complete binding or throws naming the first id not found. All fields
 * are final and set only in the private constructor.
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

public final class UiVerticalCurveBmiShowedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlOrigin;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  private UiVerticalCurveBmiShowedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlOrigin, @NonNull TextView symbol, @NonNull TextView tvAdd,
      @NonNull TextView tvDate, @NonNull TextView tvUnit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rlOrigin = rlOrigin;
    this.symbol = symbol;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiVerticalCurveBmiShowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, while attaching happens only through the
   * explicit addView. A true flag with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static UiVerticalCurveBmiShowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_vertical_curve_bmi_showed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rl_origin, symbol, tv_add, tv_date, tv_unit, tv_weight. A null from
   * findChildViewById breaks out of the block with id still set to the failing view, so only the
   * first missing view is reported. Example: if tv_date and tv_unit are both absent, the message
   * names tv_date.
   */
  @NonNull
  public static UiVerticalCurveBmiShowedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_origin;
      LinearLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new UiVerticalCurveBmiShowedBinding((LinearLayout) rootView, rlOrigin, symbol, tvAdd,
          tvDate, tvUnit, tvWeight);
    }
    // Only reachable through a break, so id here is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
