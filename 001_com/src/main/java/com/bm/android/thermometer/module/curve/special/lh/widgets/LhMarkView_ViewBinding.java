/*
 * ButterKnife binding that finds five child views of an LH mark view by id and stores them in its
 * fields, then nulls them on unbind. The one-argument constructor searches inside the mark view
 * itself.
 */
package com.bm.android.thermometer.module.curve.special.lh.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class LhMarkView_ViewBinding implements Unbinder {
    private LhMarkView target;

    public LhMarkView_ViewBinding(LhMarkView target) {
        this(target, target);
    }

    public LhMarkView_ViewBinding(LhMarkView target, View source) {
        this.target = target;

        target.lhType = Utils.findRequiredViewAsType(source, R.id.lh_type, "field 'lhType'", ImageView.class);
        target.lhTime = Utils.findRequiredViewAsType(source, R.id.lh_time, "field 'lhTime'", TextView.class);
        target.lhDate = Utils.findRequiredViewAsType(source, R.id.lh_date, "field 'lhDate'", TextView.class);
        // lhTop and lhBottom are bound as plain View, with no type cast.
        target.lhTop = Utils.findRequiredView(source, R.id.lh_top, "field 'lhTop'");
        target.lhBottom = Utils.findRequiredView(source, R.id.lh_bottom, "field 'lhBottom'");
    }

    @Override
    public void unbind() {
        LhMarkView target = this.target;
        // The target is cleared before the fields, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lhType = null;
        target.lhTime = null;
        target.lhDate = null;
        target.lhTop = null;
        target.lhBottom = null;
    }
}
