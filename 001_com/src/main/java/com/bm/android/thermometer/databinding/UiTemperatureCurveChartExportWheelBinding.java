/*
 * Gives typed access to the ui_temperature_curve_chart_export_wheel layout: a title container and
 * two WheelView pickers. inflate builds the tree and passes it to bind, which resolves the three
 * children by id in order and throws, naming the first one it cannot find.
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

/**
 * Holds no selection state of its own; the picked values live in the WheelView instances.
 */
public final class UiTemperatureCurveChartExportWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final WheelView wvPeriod;

  @NonNull
  public final WheelView wvYear;

  private UiTemperatureCurveChartExportWheelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout title, @NonNull WheelView wvPeriod, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.title = title;
    this.wvPeriod = wvPeriod;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTemperatureCurveChartExportWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTemperatureCurveChartExportWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside the inflater, so bind always receives
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.ui_temperature_curve_chart_export_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTemperatureCurveChartExportWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run title, wv_period, then wv_year; if several are missing, only the earliest in
      // that order is reported.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wv_period;
      WheelView wvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (wvPeriod == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // The root must be the LinearLayout, and a different root type fails at this cast.
      return new UiTemperatureCurveChartExportWheelBinding((LinearLayout) rootView, title, wvPeriod,
          wvYear);
    }
    // getResourceName turns the stored id into its resource name for the message, and it throws
    // its own exception if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
