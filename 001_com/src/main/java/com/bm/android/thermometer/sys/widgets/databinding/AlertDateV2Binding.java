/*
 * View binding for the alert_date_v2 layout, holding a day-unit label and three wheel views for
 * day, month and year. inflate() creates the layout detached, optionally adds it to a parent, then
 * bind() looks up each child by id. It builds the binding only when all four are found; otherwise
 * it throws, naming the first missing id.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

public final class AlertDateV2Binding implements ViewBinding {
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

  private AlertDateV2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvUnitDay,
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
  public static AlertDateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_date_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDateV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled do-while(false) runs once; each failed lookup breaks out with id still set to
    // the view that was missing, so one throw statement below serves every case.
    missingId:
    do {
      id = R.id.tv_unit_day;
      // findChildViewById searches the root's descendants and casts to the declared type, so a
      // view of another class under this id throws ClassCastException.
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
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      return new AlertDateV2Binding((LinearLayout) rootView, tvUnitDay, wheelDay, wheelMonth,
          wheelYear);
    } while (false);
    // For example, if wheel_month is absent, the first two lookups succeed, id is left as
    // R.id.wheel_month, and the message carries that resource's name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
