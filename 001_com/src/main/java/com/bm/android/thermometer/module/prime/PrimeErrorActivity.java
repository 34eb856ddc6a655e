/*
 * Shows the Prime error page with a no-network view. Its refresh action closes this page and
 * reopens the subscribe page, using the entry source and channel that PrimeManager currently
 * holds.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

/**
 * Prime错误页，点击刷新后重新进入订阅页
 */
public class PrimeErrorActivity extends PrimeBaseActivity {
    TitleBar titleBar;

    @Override
    protected String getClassSimpleName() {
        return "PrimeErrorActivity";
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_error;
    }

    @Override
    protected void initView() {
        NoInternetView viewNetworkException = findViewById(R.id.no_network);
        // The listener type expects a return value, so the lambda returns null after refreshing.
        viewNetworkException.setOnRefreshClickListener(() -> {
            refresh();
            return null;
        });
    }

    void refresh(){
        // Finishing first means this error page is not left on the back stack beneath the
        // subscribe page.
        finish();
        KPrimeManager.INSTANCE.goToSubscribeActivity(PrimeManager.getInstance().getCurrentEnterPrimeSource(),
                PrimeManager.getInstance().getEnterPrimeChannel(), null, false, postcard -> null);
    }

    @Override
    protected void process() {

    }

    @Override
    protected void initData() {

    }
}
