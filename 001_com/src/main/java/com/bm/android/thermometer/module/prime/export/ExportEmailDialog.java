/*
 * Shows a non-cancelable dialog with one e-mail field, prefilled from the constructor argument.
 * Save stores whatever is typed under KEY_EXPORT_EMAIL through SharePrefsNoCacheUtil and closes
 * the dialog. A text watcher enables Save only while the text passes CommonUtil.isEmail.
 * createView supplies the layout, bindView wires the field and watcher, and buildDialog configures
 * the title and the Save button.
 */
package com.bm.android.thermometer.module.prime.export;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.orhanobut.logger.Logger;

/**
 * @Description: 用户邮箱
 */
public class ExportEmailDialog extends FeoDialogConverter {

    /**
     * Log prefix; the trailing comma separates it from the message that follows.
     */
    public static final String TAG = "ExportEmailDialog,";
    private static final String KEY_EXPORT_EMAIL = "key_export_email";
    @BindView(R.id.edt_email)
    EditText edtEmail;

    /**
     * Initial address for the field, read only in bindView. Saving writes to preferences and never
     * updates this field.
     */
    String email;

    public ExportEmailDialog(Context context, String email) {
        super(context);
        this.email = email;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.dialog_export_email, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Auto-dismiss is off, so the Save listener must call dismiss itself. With cancelable
        // false and no negative button set here, Save is the only close action this builder
        // provides.
        return builder
                .setCancelable(false)
                .setAutoDismiss(false)
                .setAutoHideKeyboard(true)
                .setTitle(R.string.export_data_prime_select_email)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        // Reads the text as it stands at click time. This local shadows the email
                        // field.
                        String email = edtEmail.getText().toString();
                        Logger.i(TAG + "user email: " + email);
                        SharePrefsNoCacheUtil.getInstance().setString(KEY_EXPORT_EMAIL, email);
                        dialogInterface.dismiss();
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The prefill happens before the watcher is added, so it does not run the isEmail check.
        // The button's enabled state changes only after the first edit.
        edtEmail.setText(email);
        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button state always follows the current full text.
                String email = s.toString();
                // Save is only allowed for a valid e-mail address
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(CommonUtil.isEmail(email));
            }
        });
    }
}
