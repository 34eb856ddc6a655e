package com.bm.android.passwordlock;

import android.os.Bundle;

import com.basic.storage.PasswordStorage;
import com.bm.android.passwordlock.ui.SetPwdView;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;

/**
 * Sets the privacy PIN (typed twice, saved when both match) or, with set_password = 2, turns it off
 * (the current PIN clears it).
 */
public class PwdSettingActivity extends BaseStatisticsActivity {

    SetPwdView setPwdView;

    //是否关闭密码
    private boolean isClosePassword;

    //第一次输入的密码，为空表示等待第一次输入
    private String firstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPwdView = new SetPwdView(this, null);
        setContentView(setPwdView);
        isClosePassword = getIntent().getIntExtra("set_password", 0) == 2;
        setPwdView.setTitle(isClosePassword ? R.string.turn_off_password : R.string.pwd_setting_title);
        setPwdView.setTip(isClosePassword ? R.string.pwd_setting_input_current : R.string.pwd_setting_input);
        setPwdView.setOnFinishListener(password -> {
            if (isClosePassword) {
                closePassword(password);
            } else {
                setPassword(password);
            }
        });
    }

    /**
     * The first PIN asks for it again; a match saves it and closes, a mismatch starts over.
     */
    private void setPassword(String password) {
        setPwdView.resetPassword();
        if (firstPassword == null) {
            firstPassword = password;
            setPwdView.setTip(R.string.pwd_setting_input_again);
        } else if (firstPassword.equals(password)) {
            PasswordStorage.save(this, password);
            finish();
        } else {
            firstPassword = null;
            setPwdView.setTip(R.string.pwd_setting_input);
            setPwdView.setDesc(R.string.password_not_match);
        }
    }

    /**
     * The current PIN clears the password and closes.
     */
    private void closePassword(String password) {
        setPwdView.resetPassword();
        if (PasswordStorage.encryptPassword(this, password).equals(PasswordStorage.get(this))) {
            PasswordStorage.clear(this);
            finish();
        } else {
            setPwdView.setDesc(R.string.pwd_setting_wrong);
        }
    }

    @Override
    protected String getPageName() {
        return "设置隐私密码页";
    }
}
