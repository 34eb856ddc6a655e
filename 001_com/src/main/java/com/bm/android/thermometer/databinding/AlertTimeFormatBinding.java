/*
 * Wraps the inflated alert_time_format layout, whose root must be a LinearLayout, and exposes its
 * single wheel view as a field. Each inflate overload reads the layout and hands the root to bind,
 * which looks up the wheel by id and builds the holder. bind can also be called directly on a view
 * that was inflated elsewhere.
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
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Because of that, attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.alert_time_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTimeFormatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wheel_time_format;
      WheelView wheelTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (wheelTimeFormat == null) {
        break missingId;
      }

      return new AlertTimeFormatBinding((LinearLayout) rootView, wheelTimeFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
