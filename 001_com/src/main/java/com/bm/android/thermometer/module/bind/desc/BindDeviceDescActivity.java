package com.bm.android.thermometer.module.bind.desc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.BindDeviceSearchActivity;
import com.bm.android.thermometer.module.bind.R;

/**
 * Binding guide of the devices that have no guide screen of their own (BindDeviceItem's default):
 * shows the thermometer guide (the Vinca2 one for VINCA2); its action button replaces this screen
 * with the device search screen.
 */
public class BindDeviceDescActivity extends BaseBindActivity {

    @BindView(R.id.iv_device_body)
    ImageView ivDeviceBody;
    @BindView(R.id.iv_device_cover)
    ImageView ivDeviceCover;
    @BindView(R.id.iv_hand1)
    ImageView ivHand1;
    @BindView(R.id.iv_hand2)
    ImageView ivHand2;
    @BindView(R.id.iv_bind_bluetooth)
    ImageView ivBlueTooth;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(deviceType == DeviceType.VINCA2 ? R.layout.activity_bind_vinca2_desc
                : R.layout.activity_bind_vinca_desc);
        ButterKnife.bind(this);
        findViewById(R.id.action2).setOnClickListener(v -> {
            startActivity(new Intent(BindDeviceDescActivity.this, BindDeviceSearchActivity.class));
            finish();
        });
    }
}
