/*
 * Looks up the scroll_hor view as a HorizontalScrollView and stores it in the target's scrollHor,
 * and unbind clears it before the inherited bindings.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent_ViewBinding;

public class ManyHorizonTemperatureCurveParent_ViewBinding extends HorizonTemperatureCurveParent_ViewBinding {
  private ManyHorizonTemperatureCurveParent target;

  public ManyHorizonTemperatureCurveParent_ViewBinding(ManyHorizonTemperatureCurveParent target) {
    // Uses the target view itself as the root in which views are looked up.
    this(target, target);
  }

  public ManyHorizonTemperatureCurveParent_ViewBinding(ManyHorizonTemperatureCurveParent target,
      View source) {
    super(target, source);
    this.target = target;

    target.scrollHor = Utils.findRequiredViewAsType(source, R.id.scroll_hor, "field 'scrollHor'",
        HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    ManyHorizonTemperatureCurveParent target = this.target;
    // A second unbind throws; the target reference is dropped before scrollHor is cleared and
    // super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollHor = null;

    super.unbind();
  }
}
