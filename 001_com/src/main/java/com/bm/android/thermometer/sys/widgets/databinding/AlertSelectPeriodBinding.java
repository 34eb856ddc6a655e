/*
 * View binding for the alert_select_period layout: a title container and two wheels, one for a
 * period and one for a year. inflate() creates the view tree and bind() resolves the three
 * children in the order ll_title, wheel_period, wheel_year, failing with the first missing id.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

public final class AlertSelectPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final WheelView wheelPeriod;

  @NonNull
  public final WheelView wheelYear;

  private AlertSelectPeriodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull WheelView wheelPeriod, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.wheelPeriod = wheelPeriod;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters to the inflated root but is joined only
    // through addView below.
    View root = inflater.inflate(R.layout.alert_select_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup writes id first, so when a break leaves this block id names exactly the lookup
    // that returned null.
    missingId:
    do {
      id = R.id.ll_title;
      // The title is itself a LinearLayout found below the root, distinct from the root field.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.wheel_period;
      WheelView wheelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (wheelPeriod == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // All three children exist here; the root must be a LinearLayout for the cast to hold.
      return new AlertSelectPeriodBinding((LinearLayout) rootView, llTitle, wheelPeriod, wheelYear);
    } while (false);
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
