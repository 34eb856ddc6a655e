/*
 * Binds a CommonSelectBottomDialog to its inflated view. The constructor finds the first, second
 * and cancel TextViews by id, stores them in the dialog's fields, and routes a click on any of
 * them to the dialog's onClick with the clicked view. That lets the single handler switch on the
 * view's id. unbind clears the fields and listeners and may be called only once.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CommonSelectBottomDialog_ViewBinding implements Unbinder {
    private CommonSelectBottomDialog target;

    private View tvFirstView;
    private View tvSecondView;
    private View tvCancelView;

    @UiThread
    public CommonSelectBottomDialog_ViewBinding(final CommonSelectBottomDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, if the layout has no view with this
        // id, so binding fails at once.
        view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
        target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        tvFirstView = view;
        // The debouncing listener filters rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. onClick switches on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
        target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
        tvSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonSelectBottomDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFirst = null;
        target.tvSecond = null;
        target.tvCancel = null;

        // Listeners are removed through the view references kept here, since the dialog's fields
        // were just cleared.
        tvFirstView.setOnClickListener(null);
        tvFirstView = null;
        tvSecondView.setOnClickListener(null);
        tvSecondView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
