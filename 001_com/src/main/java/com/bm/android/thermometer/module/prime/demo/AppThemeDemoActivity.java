/*
 * Runs the theme screen in demo mode: isDemo returns true, and each resume hides the follow-system
 * option and the select and save buttons, so nothing can be applied.
 */
package com.bm.android.thermometer.module.prime.demo;

import android.view.View;

import com.bm.android.thermometer.module.me.activity.AppThemeActivity;

/**
 * 功能说明:体验高级会员时的主题demo模式
 */
public class AppThemeDemoActivity extends AppThemeActivity {

    @Override
    protected void onResume() {
        super.onResume();
        binding.tvFollowSystem.setVisibility(View.GONE);
        binding.btnSelect.setVisibility(View.GONE);
        binding.btnSave.setVisibility(View.GONE);
    }

    @Override
    protected boolean isDemo() {
        return true;
    }
}
