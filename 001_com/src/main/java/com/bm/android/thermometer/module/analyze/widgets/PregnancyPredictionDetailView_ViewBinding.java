/*
 * Butter Knife Unbinder that fills the four view fields of a PregnancyPredictionDetailView by id
 * lookup and type check, throwing at bind time if any view is missing. unbind nulls those fields
 * and clears the target, so a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PregnancyPredictionDetailView_ViewBinding implements Unbinder {
  private PregnancyPredictionDetailView target;

  /**
   * The view itself is the lookup root, because its layout is inflated into it.
   */
  public PregnancyPredictionDetailView_ViewBinding(PregnancyPredictionDetailView target) {
    this(target, target);
  }

  public PregnancyPredictionDetailView_ViewBinding(PregnancyPredictionDetailView target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.explainView = Utils.findRequiredViewAsType(source, R.id.explain_view, "field 'explainView'", AnalysisExplainView.class);
    target.stubLegend = Utils.findRequiredViewAsType(source, R.id.stub_legend, "field 'stubLegend'", ViewStub.class);
    target.groupMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'groupMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PregnancyPredictionDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.explainView = null;
    target.stubLegend = null;
    target.groupMessage = null;
  }
}
