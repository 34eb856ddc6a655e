/*
 * ButterKnife binding that looks up four LinearLayout rows by id under a source view and stores
 * them in the target's fields. unbind clears those fields again. The one-argument constructor uses
 * the target view itself as the search root.
 */
package com.bm.android.thermometer.module.curve;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CurveSelectedView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. A null value marks the bindings as already cleared.
     */
    private CurveSelectedView target;

    public CurveSelectedView_ViewBinding(CurveSelectedView target) {
        this(target, target);
    }

    public CurveSelectedView_ViewBinding(CurveSelectedView target, View source) {
        this.target = target;

        target.tvCurveWeight = Utils.findRequiredViewAsType(source, R.id.ll_curve_weight, "field 'tvCurveWeight'", LinearLayout.class);
        target.tvCurveTemperature = Utils.findRequiredViewAsType(source, R.id.ll_curve_temperature, "field 'tvCurveTemperature'", LinearLayout.class);
        target.tvCurveLh = Utils.findRequiredViewAsType(source, R.id.ll_curve_lh, "field 'tvCurveLh'", LinearLayout.class);
        target.tvCurveWeightBody = Utils.findRequiredViewAsType(source, R.id.ll_curve_weight_body, "field 'tvCurveWeightBody'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CurveSelectedView target = this.target;
        // Only one unbind is allowed, because target is nulled before the fields are cleared and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurveWeight = null;
        target.tvCurveTemperature = null;
        target.tvCurveLh = null;
        target.tvCurveWeightBody = null;
    }
}
