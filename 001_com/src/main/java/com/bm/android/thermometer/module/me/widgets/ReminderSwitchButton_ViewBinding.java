/*
 * ButterKnife view binding for ReminderSwitchButton. It fills ivBg and ivButton by id from the
 * source view and sets them to null again in unbind.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ReminderSwitchButton_ViewBinding implements Unbinder {
    private ReminderSwitchButton target;

    public ReminderSwitchButton_ViewBinding(ReminderSwitchButton target) {
        this(target, target);
    }

    public ReminderSwitchButton_ViewBinding(ReminderSwitchButton target, View source) {
        this.target = target;

        // Throws if either view is missing from the layout or is not an ImageView.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivButton = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'ivButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReminderSwitchButton target = this.target;
        // A second unbind throws. The target reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.ivButton = null;
    }
}
