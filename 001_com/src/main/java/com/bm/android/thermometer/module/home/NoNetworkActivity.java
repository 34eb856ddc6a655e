/*
 * Shows a no-network screen with two buttons: one opens the system settings screen and the other
 * closes this screen. Its lifecycle hooks do nothing, so all behaviour sits in the shared click
 * handler.
 */
package com.bm.android.thermometer.module.home;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import butterknife.OnClick;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NoNetworkActivity extends BaseActivity {

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_no_network;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void process() {
    }

    /**
     * Both button ids share this handler. The analytics tracking call runs after either branch,
     * including after finish.
     */
    @OnClick({R.id.btn_setting, R.id.btn_no_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting:
                // Opens the general system settings screen, not a specific network page, and this
                // screen stays open underneath.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                break;
            case R.id.btn_no_net:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
