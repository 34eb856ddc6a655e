/*
 * Assigns StepIndexView's two bound children, found by id in source, to its fields; lookup fails
 * if either id is missing or of another type. unbind nulls the fields once.
 */
package com.bm.android.thermometer.module.experiment.reminder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class StepIndexView_ViewBinding implements Unbinder {
    private StepIndexView target;

    public StepIndexView_ViewBinding(StepIndexView target) {
        // Uses the view itself as the search root, which suits StepIndexView, whose children are
        // inflated into itself.
        this(target, target);
    }

    public StepIndexView_ViewBinding(StepIndexView target, View source) {
        this.target = target;

        target.groupStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'groupStep'", LinearLayout.class);
        target.tvStepTitle = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'tvStepTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        StepIndexView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupStep = null;
        target.tvStepTitle = null;
    }
}
