/*
 * Shows a dialog that displays a given password and copies it to the clipboard when the positive
 * button is pressed. The password is stored at construction. createView inflates the layout, and
 * bindView binds tvPassword to that view and fills in the text. buildDialog sets up the buttons
 * and the dismiss behavior.
 */
package com.bm.android.thermometer.module.prime.export;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class ExportPasswordDialog extends FeoDialogConverter {

    /**
     * Null until bindView runs ButterKnife on the inflated view, so the text can only be set
     * there.
     */
    @BindView(R.id.tv_passowrd)
    TextView tvPassword;

    String password;

    public ExportPasswordDialog(Context context, String password) {
        super(context);
        this.password = password;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_export_password, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Not cancelable and not auto-dismissed, so the copy handler must dismiss the dialog
        // itself; the cancel icon is the other way to close it.
        return builder
                .setCancelable(false)
                .setAutoDismiss(false)
                .setNoTitle()
                .setShowCancelIcon(true)
                .setPositiveButton(R.string.partner_code_copy, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Replaces the clipboard text with the password before the dialog closes
                        // and the toast confirms the copy.
                        cm.setText(password);
                        dialog.dismiss();
                        ToastManager.showToastShort(context, R.string.export_successful);
                    }
                });
    }

    @Override
    public void bindView(View bindView) {
        ButterKnife.bind(this, bindView);
        tvPassword.setText(password);
    }
}
