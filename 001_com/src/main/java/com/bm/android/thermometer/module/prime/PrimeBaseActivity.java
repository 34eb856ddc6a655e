/*
 * Abstract base for the Prime screens that supplies empty default hooks, a layout ID of zero for
 * subclasses to override, and a fixed page name. Each time one of these pages resumes, it asks
 * PrimeManager to check for a WeChat payment, so the check runs again whenever a Prime page comes
 * back to the foreground.
 */
package com.bm.android.thermometer.module.prime;

import android.content.Intent;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;

public abstract class PrimeBaseActivity extends BaseActivity {
    // The paying pages keep their own loading dialog here and hand it to PrimeManager.pay.
    protected BelvatixLoadingDialog pd;

    protected abstract String getClassSimpleName();

    @Override
    protected int getPageLayoutID() {
        // Subclasses replace this with their own layout.
        return 0;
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

    @Override
    protected String getPageName() {
        return "订阅Prime页";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the parent's onResume on every resume, not only the first.
        PrimeManager.getInstance().checkWeChatPay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
