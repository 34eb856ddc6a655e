/*
 * Links PeriodSummaryActivity's five view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the activity window's decor view, and each lookup
 * fails if its id is missing or the view has another type. unbind may run only once: it nulls the
 * fields, and a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.period.summary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureChart;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public class PeriodSummaryActivity_ViewBinding implements Unbinder {
  private PeriodSummaryActivity target;

  public PeriodSummaryActivity_ViewBinding(PeriodSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for the ids; each quoted field name is only used to describe a
   * failed lookup.
   */
  public PeriodSummaryActivity_ViewBinding(PeriodSummaryActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.userCurve = Utils.findRequiredViewAsType(source, R.id.curve, "field 'userCurve'", ManyHorizonTemperatureChart.class);
    target.watermarkScrollView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkScrollView'", WatermarkScrollView.class);
    target.noCycleView = Utils.findRequiredViewAsType(source, R.id.analysis_empty, "field 'noCycleView'", NoCycleView.class);
    target.noInternetView = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'noInternetView'", NoInternetView.class);
  }

  @Override
  public void unbind() {
    PeriodSummaryActivity target = this.target;
    // target is cleared before the fields, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.userCurve = null;
    target.watermarkScrollView = null;
    target.noCycleView = null;
    target.noInternetView = null;
  }
}
