/*
 * Shows a subscription page that the back key cannot close, and turns loaded store plans into
 * either one total-fee line or a selectable plan list. initData starts billing, and its callback
 * runs initPrimeSku, which pairs each plan with the SKU details whose sku equals its product id
 * and fills planSkuMap. upgradeNow pays for the chosen SKU, which is set either by the list
 * listener or by showOnePlan. A refresh-event listener is registered in onCreate and removed in
 * onDestroy, so it only acts while the page exists.
 */
package com.bm.android.thermometer.module.prime;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.basic.application.ActivityStackManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.widgets.PrimeNoMoreDialog;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.text.AutoScrollTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc:过期的prime页面，过期后提醒订阅
 **/
public class PrimeExpiredActivity extends PrimeBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_free_trial)
    TextView tvFreeTrial;
    @BindView(R.id.group_prime_sku)
    PrimeItemGroup groupPrimeSku;
    @BindView(R.id.tv_auto_scroll)
    AutoScrollTextView tvAutoScroll;
    @BindView(R.id.webView)
    MarketWebView webView;

    /**
     * Reacts only to STATUS_REFRESH events, and each one asks the prime manager to re-check status
     * for this page with the current user storage.
     */
    private final OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent e) {
            if (PrimeEvent.STATUS_REFRESH == e.getEvent()) {
                PrimeManager.getInstance().refreshActivityStatus(PrimeExpiredActivity.this,userStorage);
            }
        }
    };

    /**
     * Keys are plans whose product id matched a loaded SKU; plans without a match are absent, so
     * size() can be smaller than the plan list.
     */
    private final Map<SubscriptionPlans,FemometerSkuDetails> planSkuMap = new HashMap<>();
    /**
     * Stays null until a plan is picked or a single plan is shown, and upgradeNow returns early
     * while it is null.
     */
    private FemometerSkuDetails selectedSkuDetails;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_expired;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be balanced by the unregister in onDestroy, or the bus would keep calling back into
        // a destroyed page.
        BelvatixEventBus.register(event);
    }

    @Override
    protected void process() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(event);
    }

    @Override
    protected void initData() {
        // The dialog opened here is dismissed inside the plan-loading callback, so it stays up
        // through both billing setup and plan loading.
        ActivityStackManager.showCurrentActivityDialog();
        // The billing result flag is ignored, so plan loading starts whether or not billing setup
        // succeeded.
        PrimeManager.getInstance().initBilling(this,userStorage, (aBoolean, o) -> initPrimeSku());
    }

    @Override
    protected void initView() {
        pd = new BelvatixLoadingDialog(context);
        tvAutoScroll.startAnimation();

        // Tapping a plan in the list only records its SKU; payment waits for the upgrade button.
        groupPrimeSku.setOnPlanChangeListener((position, skuDetails) -> selectedSkuDetails = skuDetails);
    }

    private void initPrimeSku() {
        // Cleared first so a repeated load cannot keep pairings from an earlier result.
        planSkuMap.clear();
        List<SubscriptionPlans> plans = PrimeManager.getInstance().getPlansList();
        PrimeManager.getInstance().loadPrimePlans(context,plans,(details, isSuccess, isFinished) -> {
            // Dismissed before any check, so the loading dialog closes even when loading failed.
            ActivityStackManager.dismissCurrentActivityDialog();
            // Compares every plan with every SKU; if two SKUs share a product id, the later one
            // overwrites the earlier in the map.
            for (SubscriptionPlans it :plans) {
                for (FemometerSkuDetails sku : details) {
                    if (it.getProductId().equals(sku.getSku())){
                        planSkuMap.put(it,sku);
                    }
                }
            }
            // The map is filled on every callback, but the views only change once loading reports
            // both success and completion.
            if (isSuccess && isFinished){

                // Counts matched plans, not plans in the list: three plans with only one matching
                // SKU still take the single-plan path.
                if (planSkuMap.size()==1){
                    showOnePlan();
                } else {
                    groupPrimeSku.loadData(plans,planSkuMap);
                }
            }
        });
    }


    /**
     * 只有一个订阅包的时候，隐藏订阅包列表，只显示这一个订阅包的总价
     */
    private void showOnePlan(){
        tvFreeTrial.setVisibility(View.VISIBLE);
        groupPrimeSku.setVisibility(View.GONE);

        // Reads the first plan of the list, so the text is only set when that first plan is the
        // matched one; otherwise details is null and selectedSkuDetails keeps its old value.
        SubscriptionPlans tmpPlan = (SubscriptionPlans) PrimeManager.getInstance().getPlansList().get(0);
        FemometerSkuDetails details = planSkuMap.get(tmpPlan);
        if (details != null) {
            selectedSkuDetails = details;
            String totalOneFee = PrimeTestHelper.INSTANCE.getTotalFeeWithUnitInOnePlan(context,details);
            tvFreeTrial.setText(RichTextManager.getInstance().getSpannableString(context, totalOneFee));
        }
    }


    @Override
    protected String getClassSimpleName() {
        return PrimeExpiredActivity.class.getSimpleName();
    }

    /**
     * 非Pink主题时弹出 NO MORE FREE TRIAL 弹窗，确认后恢复默认皮肤并关闭页面
     */
    public void doNoMore() {
        // Under the Pink theme the page just closes; any other theme asks through the dialog
        // first.
        if (SkinManager.getInstance().getAppTheme().getThemeType() != AppTheme.ThemeType.Pink.getValue()) {
            PrimeNoMoreDialog primeNoMoreDialog = new PrimeNoMoreDialog(this, new Callback() {
                @Override
                public void doCallback(Boolean o, Object result) {
                    // Only a true result resets the skin to default and closes the page; a false
                    // result leaves it open.
                    if (o) {
                        SkinManager.getInstance().restoreDefault(PrimeExpiredActivity.this.context);
                        PrimeExpiredActivity.this.finish();
                    }
                }
            });
            primeNoMoreDialog.show();
        } else {
            this.finish();
        }
    }

    @OnClick(R.id.btn_upgrade_now)
    public void upgradeNow() {
        if (selectedSkuDetails == null) {
            return;
        }
        FeoStatisticManager.getInstance().clickSubscribeNow(context, selectedSkuDetails.getSku(),
                userStorage.getUserType2String());

        // Builds the second-confirmation callback from the same SKU, web view and loading dialog
        // that pay receives.
        PrimeSKUSelectorView.SecondConfirmCallback secondConfirmCallback =
                PrimeSKUSelectorView.getSecondConfirmDialog(selectedSkuDetails, this, webView, pd,
                        userStorage.hasPurchased(),
                        R.drawable.selector_prime_abtest,
                        "pink");

        PrimeManager.getInstance().pay(this, selectedSkuDetails, webView, pd, secondConfirmCallback, false);
    }

    /**
     * Not calling super swallows back presses, so the page can only be left through finish.
     */
    @Override
    public void onBackPressed() {
        //强制不可退出
        return;
    }


}
