/*
 * Base for the device-binding screens. onCreate reads the DeviceType from the DEVICE_TYPE extra,
 * and startActivity copies it into each intent unless that intent sets AUTO_ADD_DEVICE_TYPE to
 * false, so screens opened from here inherit the same type. The page name comes from the toolbar
 * title, falling back to the window title.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public abstract class BaseBindActivity extends Hilt_BaseBindActivity {
    public final static String DEVICE_TYPE = "device_type";
    public final static String AUTO_ADD_DEVICE_TYPE = "auto_add_device_type";

    protected DeviceType deviceType;
    protected Context context;
    @Inject
    UserStorage userStorage;

    @Override
    protected String getPageName() {
        // Any exception while reading the toolbar title, or a missing toolbar, falls back to the
        // window title.
        try {
            TitleBar titleBar = findViewById(R.id.toolbar);
            if (titleBar != null) {
                return titleBar.getTitleTextView().getText().toString();
            }
        } catch (Exception e) {
            return getTitle().toString();
        }
        return getTitle().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is assigned before super.onCreate, so it is already set for any code that
        // super.onCreate runs.
        context = this;
        super.onCreate(savedInstanceState);
        // This is null when the launching intent carries no such extra.
        deviceType = (DeviceType) getIntent().getSerializableExtra(DEVICE_TYPE);
        Logger.d("Bind deviceType: " + deviceType);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public void startActivity(Intent intent) {
        // The extra defaults to true, so intents without it get the type added, replacing any
        // DEVICE_TYPE already present.
        if (intent.getBooleanExtra(AUTO_ADD_DEVICE_TYPE, true)) {
            intent.putExtra(DEVICE_TYPE, deviceType);
        }
        super.startActivity(intent);
    }
}
