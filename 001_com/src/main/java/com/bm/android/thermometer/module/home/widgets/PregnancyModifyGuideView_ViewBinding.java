/*
 * Binds PregnancyModifyGuideView's arrow, guide text and guide button by id under a source view,
 * and nulls them in unbind. By default the view itself is the source. A second unbind throws.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PregnancyModifyGuideView_ViewBinding implements Unbinder {
  private PregnancyModifyGuideView target;

  public PregnancyModifyGuideView_ViewBinding(PregnancyModifyGuideView target) {
    // The view searches its own children, so the guide layout must be inflated before binding.
    this(target, target);
  }

  public PregnancyModifyGuideView_ViewBinding(PregnancyModifyGuideView target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw, naming the field.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    target.btnGuide = Utils.findRequiredViewAsType(source, R.id.btn_guide, "field 'btnGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    PregnancyModifyGuideView target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvGuide = null;
    target.btnGuide = null;
  }
}
