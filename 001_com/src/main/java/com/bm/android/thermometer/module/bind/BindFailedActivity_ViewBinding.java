/*
 * Binds the failed-binding screen. Five display fields, two images and three reason panels, are
 * filled from the window. Two controls get click handlers without being stored on the activity:
 * the repair handler receives the clicked view, while back-to-home takes no argument. The listener
 * views are kept privately so unbind can detach them; unbind nulls the five fields, removes both
 * listeners and refuses a second call.
 */
package com.bm.android.thermometer.module.bind;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class BindFailedActivity_ViewBinding implements Unbinder {
    private BindFailedActivity target;

    private View btnRepairClickView;
    private View tvBackToHomeClickView;

    public BindFailedActivity_ViewBinding(BindFailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindFailedActivity_ViewBinding(final BindFailedActivity target, View source) {
        this.target = target;

        View view;
        target.ivBindDefeat = Utils.findRequiredViewAsType(source, R.id.iv_bind_defeat, "field 'ivBindDefeat'", ImageView.class);
        target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
        // Three separate ids each resolve to a reason panel of the same custom type, and each is
        // type-checked on its own.
        target.bfrReason1 = Utils.findRequiredViewAsType(source, R.id.bfr_reason1, "field 'bfrReason1'", BindFailedReason.class);
        target.bfrReason2 = Utils.findRequiredViewAsType(source, R.id.bfr_reason2, "field 'bfrReason2'", BindFailedReason.class);
        target.bfrReason3 = Utils.findRequiredViewAsType(source, R.id.bfr_reason3, "field 'bfrReason3'", BindFailedReason.class);
        // Looked up only for its listener; the message names just the method, since no field
        // receives this view.
        view = Utils.findRequiredView(source, R.id.btn_repair, "method 'repair'");
        btnRepairClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through, which here is the repair button itself.
                target.repair(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_to_home, "method 'backToHome'");
        tvBackToHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backToHome();
            }
        });
    }

    @Override
    public void unbind() {
        BindFailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBindDefeat = null;
        target.ivBattery = null;
        target.bfrReason1 = null;
        target.bfrReason2 = null;
        target.bfrReason3 = null;

        // The listeners are removed so the handlers' reference to the activity does not outlive
        // the activity's views.
        btnRepairClickView.setOnClickListener(null);
        btnRepairClickView = null;
        tvBackToHomeClickView.setOnClickListener(null);
        tvBackToHomeClickView = null;
    }
}
