/*
 * Binds the alert_period_length layout to typed fields: two TextViews named anchor1 and anchor2,
 * two period TextViews and two WheelViews. inflate creates the tree and delegates to bind, which
 * checks the six ids in a fixed order and only then calls the private constructor. A binding
 * therefore either has all six views or is not created at all.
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

public final class AlertPeriodLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchor1;

  @NonNull
  public final TextView anchor2;

  @NonNull
  public final TextView tvPeriodIrregular;

  @NonNull
  public final TextView tvPeriodRegular;

  @NonNull
  public final WheelView wheelEnd;

  @NonNull
  public final WheelView wheelStart;

  private AlertPeriodLengthBinding(@NonNull LinearLayout rootView, @NonNull TextView anchor1,
      @NonNull TextView anchor2, @NonNull TextView tvPeriodIrregular,
      @NonNull TextView tvPeriodRegular, @NonNull WheelView wheelEnd,
      @NonNull WheelView wheelStart) {
    this.rootView = rootView;
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.tvPeriodIrregular = tvPeriodIrregular;
    this.tvPeriodRegular = tvPeriodRegular;
    this.wheelEnd = wheelEnd;
    this.wheelStart = wheelStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPeriodLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent gives the root no parent-derived layout params and leaves it
    // unattached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPeriodLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means the view handed
    // to bind is the layout root in both cases; with attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.alert_period_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPeriodLengthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and the first null breaks out with id still set to that
    // view's id. The order therefore decides which id is reported when several are missing; for
    // example, anchor1 is reported before wheel_start.
    missingId: {
      id = R.id.anchor1;
      TextView anchor1 = ViewBindings.findChildViewById(rootView, id);
      if (anchor1 == null) {
        break missingId;
      }

      id = R.id.anchor2;
      TextView anchor2 = ViewBindings.findChildViewById(rootView, id);
      if (anchor2 == null) {
        break missingId;
      }

      id = R.id.tv_period_irregular;
      TextView tvPeriodIrregular = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodIrregular == null) {
        break missingId;
      }

      id = R.id.tv_period_regular;
      TextView tvPeriodRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodRegular == null) {
        break missingId;
      }

      id = R.id.wheel_end;
      WheelView wheelEnd = ViewBindings.findChildViewById(rootView, id);
      if (wheelEnd == null) {
        break missingId;
      }

      id = R.id.wheel_start;
      WheelView wheelStart = ViewBindings.findChildViewById(rootView, id);
      if (wheelStart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AlertPeriodLengthBinding((LinearLayout) rootView, anchor1, anchor2,
          tvPeriodIrregular, tvPeriodRegular, wheelEnd, wheelStart);
    }
    // Resolves the numeric id back to its resource name, so the exception message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
