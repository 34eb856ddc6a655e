/*
 * Looks up six child views of one similar-curve list row by id and stores them in the row holder's
 * fields: the image, index label, overlay button, loading spinner and refresh row with its text.
 * Lookups throw if an id is missing from the row layout. unbind nulls the fields once and throws
 * if called again; no listeners are attached here.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.period.summary.LoadingView;

public class SimilarCurveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimilarCurveAdapter.ViewHolder target;

  public SimilarCurveAdapter$ViewHolder_ViewBinding(SimilarCurveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCurve = Utils.findRequiredViewAsType(source, R.id.iv_curve, "field 'ivCurve'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.btnOverlay = Utils.findRequiredViewAsType(source, R.id.btn_overlay, "field 'btnOverlay'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.lav_loading, "field 'loading'", LoadingView.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    SimilarCurveAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurve = null;
    target.tvIndex = null;
    target.btnOverlay = null;
    target.loading = null;
    target.llRefresh = null;
    target.tvRefresh = null;
  }
}
