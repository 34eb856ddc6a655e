/*
 * Shows the Prime address-submitted confirmation page. It supplies only its layout and leaves the
 * view, data and process hooks of BaseActivity empty.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;

/**
 * Prime地址提交完成页
 */

public class PrimeAddressSubmittedActivity extends BaseActivity {
    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_address_submitted;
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
