/*
 * Connects HomeOtherRecordActivity's annotated fields to views found by id under a root view,
 * which is the window's decor view by default. Each lookup is required, so a missing id or a wrong
 * view type fails during binding. A click on select_date calls the activity's selectDate through a
 * debouncing listener. unbind clears the fields and that listener, and may run only once.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.record.OtherRecordView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.SimpleSelectDateItem;

public class HomeOtherRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private HomeOtherRecordActivity target;

    /**
     * Kept so unbind can detach the click listener that refers to target.
     */
    private View selectDateView;

    public HomeOtherRecordActivity_ViewBinding(HomeOtherRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeOtherRecordActivity_ViewBinding(final HomeOtherRecordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent under source or the view is not a TitleBar.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDateItem' and method 'selectDate'");
        target.selectDateItem = Utils.castView(view, R.id.select_date, "field 'selectDateItem'", SimpleSelectDateItem.class);
        selectDateView = view;
        // The debouncing listener drops rapid repeat clicks, so the date picker is not opened
        // twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        target.otherRecordView = Utils.findRequiredViewAsType(source, R.id.view_other_record, "field 'otherRecordView'", OtherRecordView.class);
        target.groupContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'groupContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeOtherRecordActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.selectDateItem = null;
        target.otherRecordView = null;
        target.groupContent = null;

        // Detaching the listener stops the view from keeping the anonymous listener, and through
        // it the activity, reachable.
        selectDateView.setOnClickListener(null);
        selectDateView = null;
    }
}
