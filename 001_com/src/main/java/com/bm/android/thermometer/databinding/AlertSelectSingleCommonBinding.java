/*
 * Binds the alert_select_single_common layout, whose only required child is a WheelView with id
 * wheel. Both inflate overloads end in bind, which checks that one view and wraps it together with
 * the root.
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

public final class AlertSelectSingleCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheel;

  private AlertSelectSingleCommonBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSelectSingleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectSingleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when requested, is done by addView, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.alert_select_single_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectSingleCommonBinding bind(@NonNull View rootView) {
    int id = R.id.wheel;
    WheelView wheel = ViewBindings.findChildViewById(rootView, id);
    // With a single view to find, a plain if takes the place of a labeled block; the message still
    // names the missing id.
    if (wheel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout; any other root type throws ClassCastException.
    return new AlertSelectSingleCommonBinding((LinearLayout) rootView, wheel);
  }
}
