/*
 * Connects an AnalysisExpandedItem to its views: the constructor looks up the expand image and the
 * month text by id, stores them in the item's fields, and makes a click on either one call the
 * item's no-argument onClick. unbind later clears those fields and both listeners. The
 * one-argument constructor searches the item itself, so the item must already contain both child
 * views.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class AnalysisExpandedItem_ViewBinding implements Unbinder {
    private AnalysisExpandedItem target;

    private View ivExpandedView;
    private View tvTimeMonthView;

    @UiThread
    public AnalysisExpandedItem_ViewBinding(AnalysisExpandedItem target) {
        this(target, target);
    }

    @UiThread
    public AnalysisExpandedItem_ViewBinding(final AnalysisExpandedItem target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, if source has no view with this id. A
        // layout missing either view therefore fails here at construction.
        view = Utils.findRequiredView(source, R.id.iv_expanded, "field 'ivExpanded' and method 'onClick'");
        target.ivExpanded = Utils.castView(view, R.id.iv_expanded, "field 'ivExpanded'", ImageView.class);
        ivExpandedView = view;
        // The debouncing listener filters rapid repeated taps, so a burst of clicks reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_month, "field 'tvTimeMonth' and method 'onClick'");
        target.tvTimeMonth = Utils.castView(view, R.id.tv_time_month, "field 'tvTimeMonth'", TextView.class);
        tvTimeMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisExpandedItem target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivExpanded = null;
        target.tvTimeMonth = null;

        // The listener is cleared through the view reference kept here, since the item's own field
        // was nulled above.
        ivExpandedView.setOnClickListener(null);
        ivExpandedView = null;
        tvTimeMonthView.setOnClickListener(null);
        tvTimeMonthView = null;
    }
}
