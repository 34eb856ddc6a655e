/*
 * Binds the activity_set_alarm layout and exposes its three required children: an item view, a
 * switch button and a hint text. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by ID, failing fast with a NullPointerException that names the
 * first missing one. It then wraps them with the LinearLayout root. The object stores only these
 * final references.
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
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class ActivitySetAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView cvAlarm;

  @NonNull
  public final BmSwitchButton sbSwitch;

  @NonNull
  public final TextView tvHint;

  /**
   * Reached only from bind, so none of the stored views is null.
   */
  private ActivitySetAlarmBinding(@NonNull LinearLayout rootView, @NonNull CommonItemView cvAlarm,
      @NonNull BmSwitchButton sbSwitch, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cvAlarm = cvAlarm;
    this.sbSwitch = sbSwitch;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_set_alarm, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id still holding the ID being searched for; for instance, a
    // missing switch leaves id as R.id.sb_switch and skips the tv_hint lookup.
    missingId: {
      id = R.id.cv_alarm;
      CommonItemView cvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (cvAlarm == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      BmSwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySetAlarmBinding((LinearLayout) rootView, cvAlarm, sbSwitch, tvHint);
    }
    // The resource name is of the form package:id/entry, which makes the failing view easy to find
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
