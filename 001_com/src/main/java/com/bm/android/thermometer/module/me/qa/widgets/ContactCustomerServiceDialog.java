package com.bm.android.thermometer.module.me.qa.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;

/**
 * Asks for consent to the data access the support team needs, then opens an email to the support
 * address from the user's mail app. Shown from SupportActivity (source 1) and MyDeviceActivity
 * (source 2).
 */
public class ContactCustomerServiceDialog extends FeoMessageDialog {

    public ContactCustomerServiceDialog(Context context, int source, UserStorage userStorage) {
        super(context);
        setMessage(R.string.dataaccess_popup_desc);
        setNegativeButton(R.string.common_button_cancel, (dialog, which) -> {
        });
        setPositiveButton(R.string.common_button_confirm, (dialog, which) -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.setting_support_mail)});
            context.startActivity(Intent.createChooser(emailIntent, ""));
        });
    }
}
