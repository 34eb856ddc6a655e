/*
 * Binds DislikeOtherReasonActivity's title bar and reason field from a root view; unbind sets both
 * back to null and refuses to run twice.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class DislikeOtherReasonActivity_ViewBinding implements Unbinder {
    private DislikeOtherReasonActivity target;

    public DislikeOtherReasonActivity_ViewBinding(DislikeOtherReasonActivity target) {
        // With no root given, the window's decor view is the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    public DislikeOtherReasonActivity_ViewBinding(DislikeOtherReasonActivity target, View source) {
        this.target = target;

        // The lookup throws with the quoted field name if the id is missing or has the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    }

    @Override
    public void unbind() {
        DislikeOtherReasonActivity target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etReason = null;
    }
}
