/*
 * Changes the signed-in user's password. A shared TextWatcher enables the title bar's save icon
 * only while all three fields are non-empty. On save the new password is checked for format and
 * against the confirmation, both old and new passwords are encrypted with PasswordUtils, and
 * userServer.changePassword is called behind a loading dialog. On success the page closes; on
 * failure the server's message is shown.
 */
package com.bm.android.thermometer.module.me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.auth.PasswordUtils;
import cn.belvatix.be.exception.BelvatixException;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.ModifyPasswordView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar titleBar;
    @BindView(R.id.edt_old_password)
    ModifyPasswordView edtOldPwd;
    @BindView(R.id.edt_new_password)
    ModifyPasswordView edtNewPwd;
    @BindView(R.id.edt_confirm_password)
    ModifyPasswordView edtConfirmPwd;

    private ImageView ivSave;
    private BelvatixLoadingDialog pd;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // ivSave is taken from the title bar here and read by textWatcher, so the listeners added
        // in initViewListener must not fire before initView.
        ivSave = titleBar.getRightIcon();
        edtConfirmPwd.showBottomLine(false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        edtOldPwd.addTextChangedListener(textWatcher);
        edtNewPwd.addTextChangedListener(textWatcher);
        edtConfirmPwd.addTextChangedListener(textWatcher);
    }

    @Override
    protected void process() {

    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same watcher is on all three fields, so any edit re-checks all of them: one
            // empty field, such as the confirmation, keeps save disabled.
            if(TextUtils.isEmpty(edtOldPwd.getText())){
                ivSave.setEnabled(false);
            } else if(TextUtils.isEmpty(edtNewPwd.getText())){
                ivSave.setEnabled(false);
            } else if(TextUtils.isEmpty(edtConfirmPwd.getText())){
                ivSave.setEnabled(false);
            } else{
                ivSave.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    @OnClick(R.id.iv_confirm)
    void save() {
        CommonUtil.hideInputMethod(this);

        // The format is checked before the match, so a badly formed new password gives the format
        // message even when both fields differ.
        String newPwd = edtNewPwd.getText();
        if (!CommonUtil.isPassword(newPwd)) {
            Toast.makeText(this, getResources().getString(R.string.common_password_remind), Toast.LENGTH_SHORT).show();
            return;
        }

        String confirmPwd = edtConfirmPwd.getText();
        if (!newPwd.equals(confirmPwd)) {
            Toast.makeText(this, getString(R.string.password_not_match), Toast.LENGTH_SHORT).show();
            return;
        }

        // The old password is sent without a format check; only encryption can reject it.
        String oldPwd = edtOldPwd.getText();

        String newPwd_new, oldPwd_new;
        // If encryption fails for either password, the generic password message is shown and no
        // request is sent.
        try {
            newPwd_new = PasswordUtils.encryptPassword(newPwd);
            oldPwd_new = PasswordUtils.encryptPassword(oldPwd);
        } catch (BelvatixException e) {
            Toast.makeText(this, getString(R.string.common_password_remind), Toast.LENGTH_SHORT).show();
            return;
        }

        showPd();

        userServer.changePassword(this, oldPwd_new, newPwd_new, new Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object o) {
                hidePd();

                if (aBoolean) {
                    ToastUtil.showDefaultToast(R.string.forget_password_reset_suc);
                    finish();
                } else {
                    // On failure the callback's object is shown as text; o is expected to be
                    // non-null here.
                    ToastUtil.showDefaultToast(o.toString());
                }
            }
        });
    }

    private void showPd() {
        if (pd == null) {
            pd = new BelvatixLoadingDialog(this);
            pd.setCanceledOnTouchOutside(false);
        }
        // The message is set on every call, because the dialog instance is created once and then
        // reused.
        pd.setMessage(getString(R.string.remind_please_wait));
        pd.show();
    }

    private void hidePd() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }
}
