/*
 * Fills the four view fields of MeasureCourseTip by looking up their ids in a source view, and
 * fails if a view is missing or has the wrong type. unbind nulls the same fields. Each binding
 * instance allows only one unbind.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MeasureCourseTip_ViewBinding implements Unbinder {
    private MeasureCourseTip target;

    public MeasureCourseTip_ViewBinding(MeasureCourseTip target) {
        // With no separate source, the target itself is searched, which works because its layout
        // is inflated into it.
        this(target, target);
    }

    public MeasureCourseTip_ViewBinding(MeasureCourseTip target, View source) {
        this.target = target;

        target.course =
                Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'course'", ViewGroup
                    .class);
        target.ivCourse =
                Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView
                    .class);
        target.tvCourse =
                Utils.findRequiredViewAsType(source, R.id.tv_course_tip, "field 'tvCourse'", TextView
                    .class);
        target.ivWrongOrRight =
                Utils.findRequiredViewAsType(source, R.id.iv_wrong_or_right, "field 'ivWrongOrRight'",
                    ImageView.class);
    }

    @Override
    public void unbind() {
        MeasureCourseTip target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.course = null;
        target.ivCourse = null;
        target.tvCourse = null;
        target.ivWrongOrRight = null;
    }
}
