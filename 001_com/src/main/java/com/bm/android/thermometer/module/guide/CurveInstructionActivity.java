package com.bm.android.thermometer.module.guide;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;

/**
 * BBT curve instruction page, opened by FemometerLinkManager for the "bbt" link. It only shows
 * its layout; the view, data and process hooks do nothing.
 */
public class CurveInstructionActivity extends BaseActivity {

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_curve_instruction;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void process() {

    }

    @Override
    protected void initData() {

    }
}
