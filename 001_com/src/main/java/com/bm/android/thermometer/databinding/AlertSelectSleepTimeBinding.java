/*
 * Binds the alert_select_sleep_time layout: four TextViews, one of them with id divider, and three
 * WheelViews named for am/pm, hour and minute. inflate creates the tree and calls bind, which
 * resolves the seven ids in a fixed order and throws on the first missing one. Otherwise it passes
 * all seven, together with the root, to the private constructor.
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

public final class AlertSelectSleepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchor1;

  /**
   * Although named divider, this is looked up and typed as a TextView. The element with this id
   * must be a TextView, or bind fails with ClassCastException when it assigns it.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView tvBedtime;

  @NonNull
  public final TextView tvWakeup;

  @NonNull
  public final WheelView wheelAmPm;

  @NonNull
  public final WheelView wheelSleepHour;

  @NonNull
  public final WheelView wheelSleepMinute;

  private AlertSelectSleepTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView anchor1,
      @NonNull TextView divider, @NonNull TextView tvBedtime, @NonNull TextView tvWakeup,
      @NonNull WheelView wheelAmPm, @NonNull WheelView wheelSleepHour,
      @NonNull WheelView wheelSleepMinute) {
    this.rootView = rootView;
    this.anchor1 = anchor1;
    this.divider = divider;
    this.tvBedtime = tvBedtime;
    this.tvWakeup = tvWakeup;
    this.wheelAmPm = wheelAmPm;
    this.wheelSleepHour = wheelSleepHour;
    this.wheelSleepMinute = wheelSleepMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSelectSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so the root returned is the layout's
    // own view. The addView below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.alert_select_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectSleepTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the id that was not found. With the
    // order here, a tree missing both tv_wakeup and wheel_sleep_minute reports tv_wakeup, since
    // the search stops there.
    missingId: {
      id = R.id.anchor1;
      TextView anchor1 = ViewBindings.findChildViewById(rootView, id);
      if (anchor1 == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_bedtime;
      TextView tvBedtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBedtime == null) {
        break missingId;
      }

      id = R.id.tv_wakeup;
      TextView tvWakeup = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeup == null) {
        break missingId;
      }

      id = R.id.wheel_am_pm;
      WheelView wheelAmPm = ViewBindings.findChildViewById(rootView, id);
      if (wheelAmPm == null) {
        break missingId;
      }

      id = R.id.wheel_sleep_hour;
      WheelView wheelSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelSleepHour == null) {
        break missingId;
      }

      id = R.id.wheel_sleep_minute;
      WheelView wheelSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelSleepMinute == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the three WheelViews come
      // last.
      return new AlertSelectSleepTimeBinding((LinearLayout) rootView, anchor1, divider, tvBedtime,
          tvWakeup, wheelAmPm, wheelSleepHour, wheelSleepMinute);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
