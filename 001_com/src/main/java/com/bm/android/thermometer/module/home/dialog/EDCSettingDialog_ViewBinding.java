/*
 * Connects EDCSettingDialog's two row views to its fields and routes their clicks through
 * DebouncingOnClickListener to selectLastPeriod and clickEdc. The constructor keeps each view so
 * that unbind can later clear its click listener. unbind drops the target, both fields and both
 * view references, and may run only once.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class EDCSettingDialog_ViewBinding implements Unbinder {
    private EDCSettingDialog target;

    private View view7f0909f1;
    private View view7f090a50;

    public EDCSettingDialog_ViewBinding(final EDCSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is not present in source.
        view = Utils.findRequiredView(source, R.id.tv_last_period, "field 'tvLastPeriod' and method 'selectLastPeriod'");
        target.tvLastPeriod = Utils.castView(view, R.id.tv_last_period, "field 'tvLastPeriod'", TextView.class);
        view7f0909f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLastPeriod();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_period_length, "field 'tvPeriodLength' and method 'clickEdc'");
        target.tvPeriodLength = Utils.castView(view, R.id.tv_period_length, "field 'tvPeriodLength'", TextView.class);
        view7f090a50 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEdc();
            }
        });
    }

    @Override
    public void unbind() {
        EDCSettingDialog target = this.target;
        // A second call finds target already null and throws instead of touching the cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLastPeriod = null;
        target.tvPeriodLength = null;

        view7f0909f1.setOnClickListener(null);
        view7f0909f1 = null;
        view7f090a50.setOnClickListener(null);
        view7f090a50 = null;
    }
}
