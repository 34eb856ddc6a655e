/*
 * Holds typed references to the ui_set_alarm layout: a LinearLayout root with title, cancel and
 * confirm TextViews, a help ImageViewButton, a RelativeLayout and three WheelViews for hour,
 * minute and AM/PM. The inflate overloads build the tree and hand it to bind. bind looks up all
 * eight children in order and builds the holder only if every one is present. It can also be used
 * directly on an already inflated root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

public final class UiSetAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertCancel;

  @NonNull
  public final TextView alertConfirm;

  @NonNull
  public final ImageViewButton alertHelp;

  @NonNull
  public final TextView alertTitle;

  /**
   * Container found under rl_wheel. The three wheel fields are looked up from rootView
   * independently, not through this layout.
   */
  @NonNull
  public final RelativeLayout rlWheel;

  /**
   * Assigning the lookup result to WheelView throws ClassCastException if the layout declares
   * another widget type under wv_am_pm.
   */
  @NonNull
  public final WheelView wvAmPm;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvMinute;

  private UiSetAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView alertCancel,
      @NonNull TextView alertConfirm, @NonNull ImageViewButton alertHelp,
      @NonNull TextView alertTitle, @NonNull RelativeLayout rlWheel, @NonNull WheelView wvAmPm,
      @NonNull WheelView wvHour, @NonNull WheelView wvMinute) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertConfirm = alertConfirm;
    this.alertHelp = alertHelp;
    this.alertTitle = alertTitle;
    this.rlWheel = rlWheel;
    this.wvAmPm = wvAmPm;
    this.wvHour = wvHour;
    this.wvMinute = wvMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.ui_set_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSetAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in fixed order from alert_cancel to wv_minute. id is set before each
      // one, so a break carries the ID of the first missing view to the exception and later views
      // are not searched.
      id = R.id.alert_cancel;
      TextView alertCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alert_confirm;
      TextView alertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirm == null) {
        break missingId;
      }

      id = R.id.alert_help;
      ImageViewButton alertHelp = ViewBindings.findChildViewById(rootView, id);
      if (alertHelp == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.rl_wheel;
      RelativeLayout rlWheel = ViewBindings.findChildViewById(rootView, id);
      if (rlWheel == null) {
        break missingId;
      }

      id = R.id.wv_am_pm;
      WheelView wvAmPm = ViewBindings.findChildViewById(rootView, id);
      if (wvAmPm == null) {
        break missingId;
      }

      id = R.id.wv_hour;
      WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wv_minute;
      WheelView wvMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvMinute == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; a mismatch throws
      // ClassCastException, not the missing-ID error.
      return new UiSetAlarmBinding((LinearLayout) rootView, alertCancel, alertConfirm, alertHelp,
          alertTitle, rlWheel, wvAmPm, wvHour, wvMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
