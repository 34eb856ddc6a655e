/*
 * Binds the six views that PregnancyCenterView declares with @BindView, looking each one up by id
 * in the source view and failing if any is missing or has the wrong type, and sets them all to
 * null on unbind. It has no parent binding, so base-class fields such as tvData are not set here.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PregnancyCenterView_ViewBinding implements Unbinder {
  private PregnancyCenterView target;

  public PregnancyCenterView_ViewBinding(PregnancyCenterView target) {
    // The view is its own source, so each lookup searches the view's own hierarchy.
    this(target, target);
  }

  public PregnancyCenterView_ViewBinding(PregnancyCenterView target, View source) {
    this.target = target;

    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.llDegree = Utils.findRequiredViewAsType(source, R.id.ll_degree, "field 'llDegree'", LinearLayout.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
    target.btnEditPeriod = Utils.findRequiredViewAsType(source, R.id.btn_edit_period, "field 'btnEditPeriod'", Button.class);
    target.ivGestationalWeeks = Utils.findRequiredViewAsType(source, R.id.iv_gestational_weeks, "field 'ivGestationalWeeks'", ImageView.class);
  }

  @Override
  public void unbind() {
    PregnancyCenterView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNormal = null;
    target.llDegree = null;
    target.tvDegree = null;
    target.dashLine = null;
    target.btnEditPeriod = null;
    target.ivGestationalWeeks = null;
  }
}
