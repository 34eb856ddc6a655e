/*
 * Binds the export wheel layout. bind looks up the required WheelViewTest child by R.id.wv_time
 * and returns a binding that holds it together with the LinearLayout root. inflate only builds the
 * view tree and delegates, so every instance comes through bind's lookup.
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
import com.bm.android.thermometer.sys.widgets.wheel.WheelViewTest;

public final class UiBmiCurveChartExportWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelViewTest wvTime;

  private UiBmiCurveChartExportWheelBinding(@NonNull LinearLayout rootView,
      @NonNull WheelViewTest wvTime) {
    this.rootView = rootView;
    this.wvTime = wvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBmiCurveChartExportWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBmiCurveChartExportWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_bmi_curve_chart_export_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBmiCurveChartExportWheelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path with id still
    // holding the id that was not found. A successful lookup returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.wv_time;
      WheelViewTest wvTime = ViewBindings.findChildViewById(rootView, id);
      if (wvTime == null) {
        break missingId;
      }

      return new UiBmiCurveChartExportWheelBinding((LinearLayout) rootView, wvTime);
    }
    // getResourceName turns the numeric id into its resource name so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
