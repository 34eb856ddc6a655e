/*
 * View binding for the alert_time_v2 layout, with a type text view and wheels for hour, minute and
 * type. bind() resolves tv_type, wheel_hour, wheel_minute and wheel_type in turn and returns the
 * binding only when all four were found. The first gap ends the search with a NullPointerException
 * naming that id.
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

public final class AlertTimeV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelType;

  private AlertTimeV2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvType,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute, @NonNull WheelView wheelType) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelType = wheelType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent fails at addView, since inflation itself
    // never attaches.
    View root = inflater.inflate(R.layout.alert_time_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTimeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // One pass only: a failed lookup breaks out with id left on that view, letting a single throw
    // report any of the four.
    missingId:
    do {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheel_type;
      WheelView wheelType = ViewBindings.findChildViewById(rootView, id);
      if (wheelType == null) {
        break missingId;
      }

      // Reached only with all children present; the root is cast to LinearLayout.
      return new AlertTimeV2Binding((LinearLayout) rootView, tvType, wheelHour, wheelMinute,
          wheelType);
    } while (false);
    // getResourceName turns the numeric id into its resource name, so a missing wheel_minute is
    // reported by that name and not by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
