/*
 * Binds the views of SignUpDialog for ButterKnife. The constructor finds the title and two tip
 * views and assigns them to the dialog's fields, and unbind nulls them.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SignUpDialog_ViewBinding implements Unbinder {
    private SignUpDialog target;

    public SignUpDialog_ViewBinding(SignUpDialog target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing from the layout or has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    }

    @Override
    public void unbind() {
        SignUpDialog target = this.target;
        // Calling unbind twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTip1 = null;
        target.tvTip2 = null;
    }
}
