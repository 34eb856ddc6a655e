/*
 * Binds the alert_date_v3 layout to typed fields: a LinearLayout root, a unit TextView and three
 * WheelViews. Both inflate overloads end in bind. bind checks tv_unit_day, wheel_day, wheel_month
 * and wheel_year in that order and either returns a binding or throws with the first absent id.
 * Apart from the layout id, the class is field for field the same as the v2 date binding.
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

public final class AlertDateV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnitDay;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Private, so an instance always holds four found views.
   */
  private AlertDateV3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvUnitDay,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.tvUnitDay = tvUnitDay;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDateV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDateV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the manual
    // addView that follows assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_date_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDateV3Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_unit_day;
      TextView tvUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDay == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      // Checked last, so it is reported only when the other three views were all found.
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new AlertDateV3Binding((LinearLayout) rootView, tvUnitDay, wheelDay, wheelMonth,
          wheelYear);
    }
    // Only a break reaches here, leaving id at the failing lookup, which getResourceName turns
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
