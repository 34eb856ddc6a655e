/*
 * Butter Knife binding for ReportSheetActivity. It finds the select_date view, casts it into
 * target.selectDate and attaches a debounced click listener that calls selectDate. unbind undoes
 * this in reverse and then lets the base binding clear its own fields.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.BaseReportActivity_ViewBinding;
import com.bm.android.thermometer.widgets.SimpleSelectDateItem;

public class ReportSheetActivity_ViewBinding extends BaseReportActivity_ViewBinding {
    private ReportSheetActivity target;

    private View selectDateView;

    public ReportSheetActivity_ViewBinding(ReportSheetActivity target) {
        // Binds against the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReportSheetActivity_ViewBinding(final ReportSheetActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
        target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", SimpleSelectDateItem.class);
        selectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
    }

    @Override
    public void unbind() {
        ReportSheetActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.selectDate = null;

        // The listener is removed so the view no longer holds a reference to the activity.
        selectDateView.setOnClickListener(null);
        selectDateView = null;

        super.unbind();
    }
}
