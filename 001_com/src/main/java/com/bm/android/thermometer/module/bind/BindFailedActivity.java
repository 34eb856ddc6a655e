/*
 * Shows likely reasons for a failed pairing for the current deviceType and offers a retry or a way
 * out. onCreate fills three BindFailedReason rows with model-specific titles and notes, and for
 * the basal thermometer it swaps the failure icon for a battery image. repair starts a new
 * BindDeviceSearchActivity, and backToHome either closes the page or opens BindIndexActivity. Both
 * pass on or read the "boolean" extra set by the search screen. The system back button does
 * nothing, so these two actions are the exits.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bm.android.thermometer.module.bind.databinding.ActivityBindFailedBinding;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 绑定失败页面
 */

public class BindFailedActivity extends BaseBindActivity {

    private ActivityBindFailedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_failed);
        // The icon is tinted before the null check, so it is set even when the screen then closes.
        binding.ivBindDefeat.setImageDrawable(SkinUtil.getTintDrawable(context,R.drawable.binding_icon_defeat));
        if (deviceType == null) {
            finish();
            return;
        }
        // Types not listed here keep the texts and visibility from the layout.
        switch (deviceType) {
            case BASAL_THERMOMETER:
                // BASAL_THERMOMETER shows a battery image in place of the failure icon.
                binding.ivBindDefeat.setVisibility(View.GONE);
                binding.ivBattery.setVisibility(View.VISIBLE);
                binding.bfrReason1.setTitle(getString(R.string.pairfailed_text_para1));
                binding.bfrReason1.setNote(getString(R.string.pairfailed_text_para11));

                binding.bfrReason2.setTitle(getString(R.string.pair_failed_instruction_2_title));
                binding.bfrReason2.setNote(getString(R.string.pair_failed_instruction_2_details));

                binding.bfrReason3.setTitle(getString(R.string.pairfailed_text_para3));
                binding.bfrReason3.setNote(getString(R.string.pairfailed_text_para33));
                break;
            case VINCA2:
                binding.ivBindDefeat.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.GONE);
                binding.bfrReason1.setTitle(getString(R.string.femometer_vinca_2_failed_1));
                binding.bfrReason1.setNote(getString(R.string.femometer_vinca_2_failed_1_instruction));

                binding.bfrReason2.setTitle(getString(R.string.pair_failed_instruction_2_title));
                binding.bfrReason2.setNote(getString(R.string.pair_failed_instruction_2_details));

                binding.bfrReason3.setTitle(getString(R.string.femometer_vinca_2_failed_2));
                binding.bfrReason3.setNote(getString(R.string.femometer_vinca_2_failed_2_instruction));
                break;
            case IVY:
            case IVY1_5:
            case IVY2:
            case IVY301:
                binding.ivBindDefeat.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.GONE);
                binding.bfrReason1.setTitle(getString(R.string.femometer_ivy_2_failed_1));
                binding.bfrReason1.setNote(getString(R.string.femometer_ivy_2_failed_1_instruction));

                binding.bfrReason2.setTitle(getString(R.string.pair_failed_instruction_2_title));
                binding.bfrReason2.setNote(getString(R.string.pair_failed_instruction_2_details));

                binding.bfrReason3.setTitle(getString(R.string.femometer_ivy_2_failed_2));
                binding.bfrReason3.setNote(getString(R.string.femometer_ivy_2_failed_2_instruction));
                break;
            case BUTTERFLY:
                binding.ivBindDefeat.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.GONE);
                binding.bfrReason1.setTitle(getString(R.string.pairbutterfly_text_para3));
                binding.bfrReason1.setNote(getString(R.string.pairbutterfly_text_para4));
                binding.bfrReason2.setTitle(getString(R.string.pairbutterfly_text_para5));
                binding.bfrReason2.setNote(getString(R.string.pairbutterfly_text_para6));
                // BUTTERFLY has only two reasons, so the third row is hidden.
                binding.bfrReason3.setVisibility(View.GONE);
                break;
            case LILAC:
                binding.ivBindDefeat.setVisibility(View.VISIBLE);
                binding.ivBattery.setVisibility(View.GONE);
                binding.bfrReason1.setTitle(getString(R.string.lilac_connect_3));
                binding.bfrReason1.setNote(getString(R.string.lilac_connect_4));
                binding.bfrReason2.setTitle(getString(R.string.lilac_connect_5));
                binding.bfrReason2.setNote(getString(R.string.lilac_connect_6));
                binding.bfrReason3.setTitle(getString(R.string.lilac_connect_7));
                binding.bfrReason3.setNote(getString(R.string.lilac_connect_8));
                break;
        }
        // After navigating, the click is also reported to SensorsDataAutoTrackHelper.
        binding.tvBackToHome.setOnClickListener(v -> {
            backToHome();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 重新配对
     */
    public void repair(View view) {
        // Starts a fresh search and finishes this page, forwarding the caller's "boolean" flag so
        // the new search ends the same way.
        Intent intent = new Intent(this, BindDeviceSearchActivity.class);
        intent.putExtra("boolean", getIntent().getBooleanExtra("boolean", false));
        startActivity(intent);
        finish();
    }


    void backToHome() {
        // With the flag set, the page only closes so the caller gets control back; without it the
        // device index opens first.
        if (getIntent().getBooleanExtra("boolean", false)) {
            finish();
        } else {
            startActivity(new Intent(this, BindIndexActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 绑定失败界面，禁止用手机系统返回键
    }
}
