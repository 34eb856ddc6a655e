/*
 * Binds the alert_sex_love_time layout: a LinearLayout named llAmPm and two WheelViews. inflate
 * builds the tree and calls bind, which finds the three ids in order. The private constructor
 * therefore only ever receives found views, and a missing one ends in a NullPointerException that
 * names it.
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

public final class AlertSexLoveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmPm;

  @NonNull
  public final WheelView wheelAmPm;

  @NonNull
  public final WheelView wheelStart;

  private AlertSexLoveTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAmPm,
      @NonNull WheelView wheelAmPm, @NonNull WheelView wheelStart) {
    this.rootView = rootView;
    this.llAmPm = llAmPm;
    this.wheelAmPm = wheelAmPm;
    this.wheelStart = wheelStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSexLoveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSexLoveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view handed to bind is the layout root; the
    // addView below performs any requested attach.
    View root = inflater.inflate(R.layout.alert_sex_love_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSexLoveTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first missing view: if ll_am_pm is absent, neither wheel is
    // searched, and id remains R.id.ll_am_pm for the message.
    missingId: {
      id = R.id.ll_am_pm;
      LinearLayout llAmPm = ViewBindings.findChildViewById(rootView, id);
      if (llAmPm == null) {
        break missingId;
      }

      id = R.id.wheel_am_pm;
      WheelView wheelAmPm = ViewBindings.findChildViewById(rootView, id);
      if (wheelAmPm == null) {
        break missingId;
      }

      id = R.id.wheel_start;
      WheelView wheelStart = ViewBindings.findChildViewById(rootView, id);
      if (wheelStart == null) {
        break missingId;
      }

      return new AlertSexLoveTimeBinding((LinearLayout) rootView, llAmPm, wheelAmPm, wheelStart);
    }
    // Turns the id that caused the break into its resource name, which is used in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
