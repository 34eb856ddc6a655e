/*
 * A Butter Knife binding that finds the status text view and the AnalysisExplainView in a
 * BodySymptomsExplainView's hierarchy and stores them in its fields. The one-argument constructor
 * searches the target view itself. unbind nulls both fields and the target reference, so a second
 * unbind throws IllegalStateException.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;

public final class BodySymptomsExplainView_ViewBinding implements Unbinder {
  private BodySymptomsExplainView target;

  public BodySymptomsExplainView_ViewBinding(BodySymptomsExplainView target) {
    this(target, target);
  }

  public BodySymptomsExplainView_ViewBinding(BodySymptomsExplainView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name ends up in that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_body_symptoms, "field 'tvStatus'", TextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis_body_symptoms, "field 'analysis'", AnalysisExplainView.class);
  }

  @Override
  public void unbind() {
    BodySymptomsExplainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.analysis = null;
  }
}
