/*
 * Supplies a fixed, non-cancelable instruction dialog. Its body is a static layout with nothing to
 * bind, and the builder adds a title, a single OK button and a close icon.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class ConceptionRateInstructionDialog extends FeoDialogConverter {

    public ConceptionRateInstructionDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied when the view is
        // inflated.
        return inflater.inflate(R.layout.ui_dialog_conception_rate_instruction, null);
    }

    @Override
    public void bindView(View v) {

    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder
                .setCancelable(false)
                .setTitle(R.string.common_instruction_title)
                .setPositiveButton(R.string.common_ok, new FeoDialogInterface.OnClickListener() {
                    // The OK handler does nothing itself, so any closing behaviour comes from the
                    // dialog.
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                    }
                })
                .setShowCancelIcon(true);
    }
}
