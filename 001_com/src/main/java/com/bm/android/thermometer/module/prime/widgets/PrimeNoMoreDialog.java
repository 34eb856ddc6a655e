/*
 * Confirmation dialog built on the app's dialog converter: createView supplies the layout, and
 * bindView does nothing. buildDialog adds the title, a warning icon and two buttons that report
 * the user's choice through the callback.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class PrimeNoMoreDialog extends FeoDialogConverter {

    private Callback callback;

    /**
     * The callback is stored as given and is called from either button.
     */
    public PrimeNoMoreDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated without a parent, so the dialog builder decides where the view goes.
        return inflater.inflate(R.layout.ui_prime_dialog_no_more, null);
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Marked non-cancelable, so the user answers through a button. The positive button passes
        // true and the negative one false, each with null as the second argument.
        return builder.setCancelable(false).setTitle(R.string.prime_cancel_confirm).setIcon(R.drawable.icon_warning)
                .setPositiveButton(R.string.prime_cancel_confirm, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        callback.doCallback(true, null);

                    }
                }).setNegativeButton(R.string.prime_cancel_cancel, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        callback.doCallback(false, null);
                    }
                });
    }
}
