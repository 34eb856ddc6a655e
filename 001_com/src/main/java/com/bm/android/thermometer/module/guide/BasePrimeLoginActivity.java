/*
 * Base screen for subscription offers. initData shows a progress dialog and starts billing through
 * PrimeManager. When the billing callback fires, it hides the dialog and runs initPrime, which
 * finds the monthly SKU that matches a server plan and passes it to the subclass through
 * handleTargetSkuDetail. An event listener, registered in initData and removed in onDestroy,
 * refreshes subscription status whenever a PrimeEvent.STATUS_REFRESH arrives.
 */
package com.bm.android.thermometer.module.guide;

import android.widget.TextView;

import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;

public abstract class BasePrimeLoginActivity extends BaseActivity {
    protected BelvatixLoadingDialog pd;

    /** The loading dialog under a name Kotlin subclasses can reach (BaseKActivity keeps a private pd). */
    protected BelvatixLoadingDialog getLoadingDialog() {
        return pd;
    }

    /**
     * Set only by initPrime, so it stays null until billing has answered and a matching monthly
     * SKU was found; subclasses must check for null before using it.
     */
    protected FemometerSkuDetails abtestSkuDetail = null;

    @Override
    protected void process() {

    }

    @Override
    protected void initData() {
        showProgressDialog();
        // The callback does not look at its Boolean or Object argument, so initPrime runs whatever
        // the billing setup reports.
        PrimeManager.getInstance().initBilling(this, userStorage, new Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object o) {
                dismissProgressDialog();
                initPrime();
            }
        });
        BelvatixEventBus.register(event);
    }

    @Override
    protected void initView() {
        pd = new BelvatixLoadingDialog(context);

        TextView tvPrivacy = findViewById(R.id.tv_privacy);
        String privacy = getResources().getString(R.string.prime_cancel_privacy);
        // The privacy string is a format with two placeholders, filled with the privacy URL and
        // then the service-terms URL.
        RichTextManager.getInstance().setSpanText(tvPrivacy, String.format(privacy,
                getResources().getString(R.string.privacy_url),
                getResources().getString(R.string.service_item_url)));

    }


    protected void initPrime() {
        // Pick the monthly SKU that matches a plan offered by the server
        for (SubscriptionPlans plan : PrimeManager.getInstance().getPlansList()) {
            // The break leaves only this inner loop, so a later plan that also matches replaces
            // the earlier pick; the last matching plan in plan-list order wins.
            for (FemometerSkuDetails skuDetails : PrimeManager.getInstance().getSkuDetailsList()) {
                if (plan.getProductId().equals(skuDetails.getSku())
                                && skuDetails.getType() == FemometerSkuDetails.TYPE.MONTHLY
                ) {
                    abtestSkuDetail = skuDetails;
                    break;
                }
            }
        }

        // With no matching monthly SKU, the user sees a short toast and the subclass hook is never
        // called.
        if (abtestSkuDetail == null) {
            ToastManager.showToastShort(this, "error");
            return;
        }

        handleTargetSkuDetail(abtestSkuDetail);

    }

    protected abstract void handleTargetSkuDetail(FemometerSkuDetails detail);

    /**
     * Any count of zero or below counts as no trial.
     */
    protected boolean isFreeTrial(FemometerSkuDetails detail) {
        return detail.getFreeTrialDays() > 0;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(event);
    }

    /**
     * Kept in a field so that onDestroy can unregister the same instance.
     */
    private final OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (PrimeEvent.STATUS_REFRESH == event.getEvent()) {
                PrimeManager.getInstance().refreshActivityStatus(BasePrimeLoginActivity.this,
                        userStorage);
            }
        }
    };

}
