/*
 * Fills the six view fields of PeriodSummaryAdapter.ViewHolder from a row view and clears them on
 * unbind. ButterKnife.bind in the ViewHolder constructor is what creates it, once for each
 * inflated row. Each lookup requires the id to exist with the given type, including the
 * LoadingView that the adapter uses as the row's loading indicator.
 */
package com.bm.android.thermometer.module.period.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PeriodSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeriodSummaryAdapter.ViewHolder target;

  public PeriodSummaryAdapter$ViewHolder_ViewBinding(PeriodSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCurve = Utils.findRequiredViewAsType(source, R.id.iv_curve, "field 'ivCurve'", ImageView.class);
    target.tvTooLong = Utils.findRequiredViewAsType(source, R.id.tv_too_long, "field 'tvTooLong'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvOvulation = Utils.findRequiredViewAsType(source, R.id.tv_ovulation, "field 'tvOvulation'", TextView.class);
    target.tvCurveType = Utils.findRequiredViewAsType(source, R.id.tv_curve_type, "field 'tvCurveType'", TextView.class);
    // The loading view must be a LoadingView, since the adapter and activity call its animation
    // methods.
    target.lavLoading = Utils.findRequiredViewAsType(source, R.id.lav_loading, "field 'lavLoading'", LoadingView.class);
  }

  @Override
  public void unbind() {
    PeriodSummaryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurve = null;
    target.tvTooLong = null;
    target.tvPeriod = null;
    target.tvOvulation = null;
    target.tvCurveType = null;
    target.lavLoading = null;
  }
}
