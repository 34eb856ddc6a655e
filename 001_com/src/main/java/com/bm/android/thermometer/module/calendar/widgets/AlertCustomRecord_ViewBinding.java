/*
 * Links the three @BindView fields of AlertCustomRecord to views in the inflated layout and clears
 * them again on unbind. ButterKnife.bind in AlertCustomRecord.bindView creates this binding. The
 * lookups are required, so a layout missing any of these ids fails at bind time rather than
 * leaving a field null.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;

public class AlertCustomRecord_ViewBinding implements Unbinder {
    private AlertCustomRecord target;

    public AlertCustomRecord_ViewBinding(AlertCustomRecord target, View source) {
        this.target = target;

        // The string names the field so that a failed lookup or a wrong view type is reported
        // against it.
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
        target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'tvInputLength'", TextView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", FlowTagLayout.class);
    }

    @Override
    public void unbind() {
        AlertCustomRecord target = this.target;
        // A second unbind throws; the target is cleared first so that this check catches any
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view references held by the dialog.
        target.edtInput = null;
        target.tvInputLength = null;
        target.tag = null;
    }
}
