/*
 * Settings screen with one switch that reflects whether a password is stored. Tapping the switch
 * opens the close-password flow when a password exists and the set-password flow otherwise. The
 * state is re-read in onResume, so the switch is up to date on return from either flow.
 */
package com.bm.android.passwordlock;

import android.os.Bundle;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;
import com.bm.android.thermometer.sys.widgets.view.SwitchItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PasswordSettingActivity extends BaseStatisticsActivity {

    SwitchItem switchPassword;

    //是否打开密码锁
    private boolean isOpenPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_setting);
        switchPassword = findViewById(R.id.switch_password);
        // Each accepted click is also passed to Sensors Data click tracking.
        switchPassword.setOnClickListener(v -> {
            passwordClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 打开密码锁界面
     */
    void passwordClick() {
        // Rapid repeat taps are ignored, which prevents two setting screens from opening.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        // Uses the state read in the last onResume rather than querying storage again.
        if (isOpenPassword) {
            PasswordManager.getInstance().openClosePasswordActivity(this);
        } else {
            PasswordManager.getInstance().openSetPasswordActivity(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPasswordOpen();
    }

    private void showPasswordOpen() {
        isOpenPassword = PasswordManager.getInstance().isOpenPassword(this);
        switchPassword.setSwitch(isOpenPassword);
    }

    @Override
    protected String getPageName() {
        // Page name passed to the statistics base activity.
        return "隐私密码页";
    }
}
