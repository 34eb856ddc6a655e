/*
 * Butter Knife Unbinder that fills the seven view fields of a PregnancyGuidanceDetailView by id
 * lookup in a root view. Each lookup throws if its id is missing or the view has a different type.
 * unbind nulls every field and drops the target, so a second unbind throws.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionMessageView;

public class PregnancyGuidanceDetailView_ViewBinding implements Unbinder {
  private PregnancyGuidanceDetailView target;

  /**
   * Uses the target itself as the lookup root, because the detail view is the container its layout
   * was inflated into.
   */
  public PregnancyGuidanceDetailView_ViewBinding(PregnancyGuidanceDetailView target) {
    this(target, target);
  }

  public PregnancyGuidanceDetailView_ViewBinding(PregnancyGuidanceDetailView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time with the field name in the message, instead of
    // leaving a null field to fail later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.explainView = Utils.findRequiredViewAsType(source, R.id.explain_view, "field 'explainView'", AnalysisExplainView.class);
    target.stubLegend = Utils.findRequiredViewAsType(source, R.id.stub_legend, "field 'stubLegend'", ViewStub.class);
    target.iimvStartTime = Utils.findRequiredViewAsType(source, R.id.iimv_start_time, "field 'iimvStartTime'", IntelligentInteractionMessageView.class);
    target.iimvEndTime = Utils.findRequiredViewAsType(source, R.id.iimv_end_time, "field 'iimvEndTime'", IntelligentInteractionMessageView.class);
    target.iimvSuggest = Utils.findRequiredViewAsType(source, R.id.iimv_suggest, "field 'iimvSuggest'", IntelligentInteractionMessageView.class);
    target.groupEditReminder = Utils.findRequiredViewAsType(source, R.id.rl_edit_reminder, "field 'groupEditReminder'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PregnancyGuidanceDetailView target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.explainView = null;
    target.stubLegend = null;
    target.iimvStartTime = null;
    target.iimvEndTime = null;
    target.iimvSuggest = null;
    target.groupEditReminder = null;
  }
}
