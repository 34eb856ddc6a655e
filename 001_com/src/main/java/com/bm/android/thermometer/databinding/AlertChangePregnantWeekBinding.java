/*
 * Binds the alert_change_pregnant_week layout, a LinearLayout root holding two WheelViews, to
 * typed fields. The inflate overloads produce the root view and hand it to bind. bind resolves
 * wheel_day before wheel_week, and builds the binding only when both exist; otherwise it throws
 * with the first id that was missing.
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

public final class AlertChangePregnantWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelWeek;

  /**
   * Only bind calls this constructor, so both wheels are known to be present when an instance
   * exists.
   */
  private AlertChangePregnantWeekBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelWeek) {
    this.rootView = rootView;
    this.wheelDay = wheelDay;
    this.wheelWeek = wheelWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChangePregnantWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertChangePregnantWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next line, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.alert_change_pregnant_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertChangePregnantWeekBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_week;
      WheelView wheelWeek = ViewBindings.findChildViewById(rootView, id);
      if (wheelWeek == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new AlertChangePregnantWeekBinding((LinearLayout) rootView, wheelDay, wheelWeek);
    }
    // If both wheels are absent, the break at wheel_day happens first, so only wheel_day appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
