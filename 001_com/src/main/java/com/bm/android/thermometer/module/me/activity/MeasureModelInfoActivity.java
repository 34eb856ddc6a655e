package com.bm.android.thermometer.module.me.activity;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;

/**
 * Shows the static measurement-mode help layout, with no data or logic.
 */
public class MeasureModelInfoActivity extends BaseActivity{

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_measure_model_info;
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
}
