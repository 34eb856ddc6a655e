/*
 * Gives typed access to the time-format alert layout, a LinearLayout root holding one WheelView.
 * inflate always inflates without attaching, then adds the root to the parent itself when asked.
 * bind looks up the wheel by id and throws if it is absent.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

public final class AlertTimeFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelTimeFormat;

  private AlertTimeFormatBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelTimeFormat) {
    this.rootView = rootView;
    this.wheelTimeFormat = wheelTimeFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.alert_time_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTimeFormatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the shared error path. The root must also
    // be a LinearLayout, or the cast throws.
    missingId: {
      id = R.id.wheel_time_format;
      WheelView wheelTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (wheelTimeFormat == null) {
        break missingId;
      }

      return new AlertTimeFormatBinding((LinearLayout) rootView, wheelTimeFormat);
    }
    // The message names the missing view by its resource name, in the form
    // package:id/wheel_time_format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
