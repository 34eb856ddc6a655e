/*
 * Sign-out warning for a prime guest. It offers either binding a phone number or email through
 * LoginManager, or cancelling. The cancel button's handler does nothing further, and bindView only
 * restyles the positive button.
 */
package com.bm.android.thermometer.module.me.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class LogoutPrimeGuestDialog extends FeoDialogConverter {

    public LogoutPrimeGuestDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_logout_prime_guest, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder
                .setTitle(R.string.alert_sign_out_title)
                .setIcon(R.drawable.icon_warning)
                .setCancelable(true)
                .setShowCancelIcon(true)
                .setPositiveButton(R.string.test_connect,
                        new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                // Starts the same phone-or-email binding used by the guest
                                // sign-out dialog.
                                LoginManager.getInstance().bindPhoneOrEmail(context, true, true);
                            }
                        })
                .setNegativeButton(R.string.common_button_cancel,
                        new FeoDialogInterface.OnClickListener() {
                            // Empty handler; pressing cancel runs no action of its own.
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                            }
                        });
    }

    @Override
    public void bindView(View view) {
        // No fields use @BindView here, so ButterKnife is not called; only the positive button
        // gets the main button background.
        getDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .setBackgroundResource(R.drawable.selector_main_button_background);
    }
}
