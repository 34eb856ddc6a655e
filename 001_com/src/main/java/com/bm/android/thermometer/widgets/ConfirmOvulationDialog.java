/*
 * Presents a non-cancelable confirmation dialog with confirm and cancel buttons and a close icon,
 * and the caller supplies the confirm action. That listener must be set through the setter before
 * buildDialog runs, because the builder receives whatever the field holds at that moment.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class ConfirmOvulationDialog extends FeoDialogConverter {

    public ConfirmOvulationDialog(Context context) {
        super(context);
    }

    /**
     * Stays null until setConfirmClickListener is called, and a null value is handed to the
     * positive button as it is.
     */
    private FeoDialogInterface.OnClickListener confirmClickListener;

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_dialog_confirm_ovulation, null);
    }

    @Override
    public void bindView(View v) {

    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        builder
                .setCancelable(false)
                .setTitle(R.string.ovulation_confirm_alert_title)
                .setPositiveButton(R.string.common_button_confirm, confirmClickListener)
                .setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
                    // Cancel does nothing itself here.
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false)
                .setShowCancelIcon(true);
        return builder;
    }


    /**
     * Takes effect only when called before buildDialog; a later call does not change a builder
     * that has already been built.
     */
    public void setConfirmClickListener(FeoDialogInterface.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }
}
