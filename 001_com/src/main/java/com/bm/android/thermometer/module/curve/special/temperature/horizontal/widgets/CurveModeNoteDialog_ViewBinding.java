/*
 * ButterKnife binder for the note dialog. The constructor finds the four text views in the
 * inflated source and writes them into the dialog's fields, and unbind sets them back to null. A
 * second unbind throws, because the first one clears the target reference.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CurveModeNoteDialog_ViewBinding implements Unbinder {
  private CurveModeNoteDialog target;

  public CurveModeNoteDialog_ViewBinding(CurveModeNoteDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or if the view is not a TextView.
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_mode_content, "field 'tvEvaluateContent'", TextView.class);
    target.tvOptTitle = Utils.findRequiredViewAsType(source, R.id.tv_opt_title, "field 'tvOptTitle'", TextView.class);
    target.tvOptContent = Utils.findRequiredViewAsType(source, R.id.tv_opt_content, "field 'tvOptContent'", TextView.class);
    target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CurveModeNoteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaluateContent = null;
    target.tvOptTitle = null;
    target.tvOptContent = null;
    target.tvEvaluateTitle = null;
  }
}
