/*
 * Binds the alert_period_days layout, a LinearLayout root holding one WheelView, to a typed field.
 * Inflation creates the root and passes it to bind. bind returns a binding when wheel_period_days
 * is found beneath the root and throws, naming that id, when it is not.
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

public final class AlertPeriodDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelPeriodDays;

  /**
   * Private, so wheelPeriodDays is set only after bind has found it.
   */
  private AlertPeriodDaysBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelPeriodDays) {
    this.rootView = rootView;
    this.wheelPeriodDays = wheelPeriodDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPeriodDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPeriodDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the following addView attaches the root and
    // assumes parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_period_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPeriodDaysBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.wheel_period_days;
      WheelView wheelPeriodDays = ViewBindings.findChildViewById(rootView, id);
      if (wheelPeriodDays == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new AlertPeriodDaysBinding((LinearLayout) rootView, wheelPeriodDays);
    }
    // Only one lookup can fail, so the message always names wheel_period_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
