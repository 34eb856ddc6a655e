/*
 * A dialog asking the user to allow notifications. buildDialog sets up a dialog that is not
 * cancelable, with a title and a single positive button. createView inflates its body and bindView
 * attaches view bindings to it. Pressing the button closes the dialog and opens the system
 * notification settings.
 */
package com.bm.android.thermometer.reminder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class OpenNotifyDialog extends FeoDialogConverter {

    public OpenNotifyDialog(Context context) {
        super(context);
    }


    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Auto-dismiss is turned off, so the click handler below closes the dialog itself.
        return builder
                .setCancelable(false)
                .setAutoDismiss(false)
                .setCancelable(false)
                .setTitle(R.string.microclass_confirm_invite_notification_title)
                .setPositiveButton(R.string.common_go_to_allow, new FeoDialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // The dialog is dismissed before the app leaves for the settings screen.
                        dismiss();
                        CommonUtil.toNotifySetting(context);
                    }
                });
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // With a null parent, the inflated view comes back unattached, and the dialog builder
        // places it.
        return inflater.inflate(com.bm.android.thermometer.R.layout.dialog_open_notify, null);
    }

    @Override
    public void bindView(View dialogView) {
        ButterKnife.bind(this, dialogView);
    }

}
