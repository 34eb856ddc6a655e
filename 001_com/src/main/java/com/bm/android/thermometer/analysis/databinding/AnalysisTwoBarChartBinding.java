/*
 * Binds the analysis_two_bar_chart layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds the chart, the circle point view and the
 * two legend texts under that root, then keeps them together with the root. Callers either inflate
 * fresh or call bind on a root they already inflated from the same layout. Every field is set once
 * in the private constructor and never changes.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.CycleMoodBarChart;

public final class AnalysisTwoBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CycleMoodBarChart chart;

  @NonNull
  public final View circlePoint;

  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  private AnalysisTwoBarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CycleMoodBarChart chart, @NonNull View circlePoint, @NonNull TextView tvLegend1,
      @NonNull TextView tvLegend2) {
    this.rootView = rootView;
    this.chart = chart;
    this.circlePoint = circlePoint;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisTwoBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisTwoBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent still supplies the root's
    // layout params. Attaching happens below, so the returned root is the layout's own root and
    // not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.analysis_two_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisTwoBarChartBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Views are checked in a fixed order, and the first null ends the block. If chart and
    // circle_point exist but tv_legend_1 does not, id is R.id.tv_legend_1 at the break, so
    // tv_legend_2 is never looked up and the error names tv_legend_1.
    missingId: {
      id = R.id.chart;
      CycleMoodBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.circle_point;
      View circlePoint = ViewBindings.findChildViewById(rootView, id);
      if (circlePoint == null) {
        break missingId;
      }

      id = R.id.tv_legend_1;
      TextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend1 == null) {
        break missingId;
      }

      id = R.id.tv_legend_2;
      TextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AnalysisTwoBarChartBinding((ConstraintLayout) rootView, chart, circlePoint,
          tvLegend1, tvLegend2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
