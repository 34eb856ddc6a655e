/*
 * Fills a reason panel's title and note text fields from its own children, failing if either id is
 * missing or is not a TextView. unbind clears both fields and may run only once.
 */
package com.bm.android.thermometer.module.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class BindFailedReason_ViewBinding implements Unbinder {
    private BindFailedReason target;

    public BindFailedReason_ViewBinding(BindFailedReason target) {
        // The panel is both the target and the search root, so only its own subtree is searched.
        this(target, target);
    }

    public BindFailedReason_ViewBinding(BindFailedReason target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    }

    @Override
    public void unbind() {
        BindFailedReason target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNote = null;
    }
}
