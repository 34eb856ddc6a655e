/*
 * Assigns the required SleepView from the inflated layout to SleepDialog.sleepView and clears it
 * on unbind, which may run only once; a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.record.SleepView;

public class SleepDialog_ViewBinding implements Unbinder {
    private SleepDialog target;

    public SleepDialog_ViewBinding(SleepDialog target, View source) {
        this.target = target;

        // Fails if the layout lacks the sleep_view id or that view is not a SleepView.
        target.sleepView = Utils.findRequiredViewAsType(source, R.id.sleep_view, "field 'sleepView'", SleepView.class);
    }

    @Override
    public void unbind() {
        SleepDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sleepView = null;
    }
}
