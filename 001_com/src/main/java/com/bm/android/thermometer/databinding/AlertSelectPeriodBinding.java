/*
 * Binds the alert_select_period layout: a LinearLayout named llTitle and two WheelViews. inflate
 * produces the root and calls bind, which checks the three ids in order. It throws on the first
 * one missing, and otherwise builds an instance whose fields are final and non-null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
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
    // With no parent, the inflated root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_select_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss: if wheel_period is absent, wheel_year is never searched, and
    // id still equals R.id.wheel_period when the block exits.
    missingId: {
      id = R.id.ll_title;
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

      // Reached only when all three views exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AlertSelectPeriodBinding((LinearLayout) rootView, llTitle, wheelPeriod, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
