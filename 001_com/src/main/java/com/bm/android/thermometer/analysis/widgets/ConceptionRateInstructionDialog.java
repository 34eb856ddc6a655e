/*
 * Defines an instruction dialog whose body is a fixed layout. createView inflates the layout, and
 * buildDialog sets a title, a single OK button and a cancel icon, with cancelability turned off.
 * bindView leaves the inflated view untouched.
 */
package com.bm.android.thermometer.analysis.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class ConceptionRateInstructionDialog extends FeoDialogConverter {

    public ConceptionRateInstructionDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated without a parent, so no container supplies layout parameters for the root here.
        return inflater.inflate(R.layout.ui_dialog_conception_rate_instruction, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setCancelable(false).setTitle(com.base.strings.femometer.R.string.common_instruction_title).setPositiveButton(com.base.strings.femometer.R.string.common_ok, new FeoDialogInterface.OnClickListener() {
            // The OK listener does nothing of its own.
            @Override
            public void onClick(FeoDialogInterface dialog, int which) {

            }
        }).setShowCancelIcon(true);
    }

    @Override
    public void bindView(View form) {
    }
}
