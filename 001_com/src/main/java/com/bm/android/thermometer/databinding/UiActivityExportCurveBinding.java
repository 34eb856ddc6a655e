/*
 * Wraps ui_activity_export_curve, a HorizontalScrollView holding one ExportLhChart, so the chart
 * can be reached through a typed field. Both inflate overloads end in bind. bind requires the
 * chart view and otherwise throws a NullPointerException naming the chart id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart;

public final class UiActivityExportCurveBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ExportLhChart chart;

  /**
   * Private; instances come only from bind, after the chart lookup has succeeded.
   */
  private UiActivityExportCurveBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ExportLhChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityExportCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityExportCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only, and the root is added afterwards. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.ui_activity_export_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityExportCurveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      // With a single required view, the only id the exception can report is chart.
      ExportLhChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView, or the cast throws ClassCastException.
      return new UiActivityExportCurveBinding((HorizontalScrollView) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
