/*
 * Shows a subscription sign-up page reached from registration. It picks between remote web content
 * and a built-in feature list, and between store-priced plans from an optional JSON intent extra
 * and a default monthly plan. initData parses the extra, fills the content area and asks
 * PrimeManager for SKU details. loadSkuDetails merges those results into planSkuMap and, once both
 * load flags are set, renders one plan, a plan group or the fallback. The chosen SKU is kept in
 * abtestSkuDetail: loadNormal and onPlanChange write it and subscribe reads it to start payment,
 * while a registered event listener refreshes status until onDestroy.
 */
package com.bm.android.thermometer.module.guide;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.ABTestSubscriptionPlan;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.DarkThemeManager;
import com.basic.controller.PrimeTextABTestHelper;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.Base2Activity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener;
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper;
import com.bm.android.thermometer.module.guide.view.PrimeTestNormalItem;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.widgets.FlashButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements OnPlanChangeListener so the plan group can report the user's choice back through
 * onPlanChange, which also handles the single-plan case.
 */
public class PrimeTestNormalActivitySingup3 extends Base2Activity implements OnPlanChangeListener {

    @BindView(R.id.webView)
    MarketWebView webView;
    @BindView(R.id.ll_login_test)
    LinearLayout llLoginTest;
    @BindView(R.id.tv_free_trial)
    TextView tvFreeTrial;
    @BindView(R.id.tv_cancel_everytime)
    TextView tvCancel;
    @BindView(R.id.btn_flash)
    FlashButton tvSubscribe;
    @BindView(R.id.plan_group)
    PrimeItemGroup planGroup;
    @BindView(R.id.content_webview_layout)
    View contentWebViewLayout;
    @BindView(R.id.content_webview)
    WebView contentWebView;
    @BindView(R.id.tv_noweb_title)
    TextView tvNoWebTitle;
    @BindView(R.id.item_one)
    PrimeTestNormalItem itemOne;
    @BindView(R.id.item_two)
    PrimeTestNormalItem itemTwo;
    @BindView(R.id.item_three)
    PrimeTestNormalItem itemThree;
    @BindView(R.id.item_four)
    PrimeTestNormalItem itemFour;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Plans parsed from the intent extra; they stay null when no extra was given, and only the
     * extra branch of initData calls loadPrimePlans.
     */
    private List<SubscriptionPlans> subscriptionPlans;

    private ClientSaNames.EnterPrimeCenterSource enterPrimeCenterSource;
    /**
     * Set from the loadPrimePlans callback. Both flags must be true before loadSkuDetails decides
     * what to render, so a callback with only one kind loaded just records its matches.
     */
    private AtomicBoolean subSkuLoad = new AtomicBoolean(false);
    private AtomicBoolean inappSkuLoad = new AtomicBoolean(false);


    /**
     * Plan-to-SKU matches keyed by plan. A repeated match for the same plan replaces the old
     * value, so the size counts distinct matched plans and can be compared with the plan count.
     */
    private Map<SubscriptionPlans, FemometerSkuDetails> planSkuMap = new HashMap<>();


    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_test_normal_singup3;
    }


    @Override
    protected void initData() {
        // The source is stored on PrimeManager before the enter statistic is sent, and the field
        // is reused for the subscribe click statistic.
        enterPrimeCenterSource = ClientSaNames.EnterPrimeCenterSource.RegisterPage;
        PrimeManager.getInstance().setCurrentEnterPrimeSource(enterPrimeCenterSource);
        FeoStatisticManager.getInstance().enterPrimeCenter(userStorage);
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            // An extra with a URL shows remote web content and one without shows the local feature
            // list; in both cases the plan list drives pricing through loadPrimePlans.
            ABTestSubscriptionPlan plan = GsonUtil.getGson().fromJson(data, ABTestSubscriptionPlan.class);
            if (!TextUtils.isEmpty(plan.getUrl())) {
                loadWebContent(plan.getUrl());
            } else {
                loadLocalContent();
            }
            subscriptionPlans = plan.getSubscriptionPlans();
            loadPrimePlans();
            BelvatixEventBus.register(event);
        }else {
            // Without an extra the default plans from PrimeManager are used, and the close icon is
            // tinted for night mode only on this branch.
            loadLocalContent();
            loadNormal();
            BelvatixEventBus.register(event);

            if (DarkThemeManager.INSTANCE.isNightMode(context)) {
                Drawable drawable = SkinUtil.getDrawable(context, R.drawable.btn_close_gray);
                ivClose.setImageDrawable(SkinUtil.getTintDrawable(drawable, Color.parseColor("#C7C1CA")));
            }
        }
    }


    /**
     * Kept as a final field so the same instance is passed to register here and to unregister in
     * onDestroy.
     */
    private final OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (PrimeEvent.STATUS_REFRESH == event.getEvent()) {
                PrimeManager.getInstance().refreshActivityStatus(PrimeTestNormalActivitySingup3.this,userStorage);
            }
        }
    };

    private void loadPrimePlans() {
        // A null or empty plan list falls back to the local content and default monthly plan, the
        // same as having no extra.
        if (subscriptionPlans != null && subscriptionPlans.size() > 0) {
            PrimeManager.getInstance().loadPrimePlans(context, subscriptionPlans, (skuDetails, subLoaded, inappLoaded) -> {
                subSkuLoad.set(subLoaded);
                inappSkuLoad.set(inappLoaded);
                loadSkuDetails(skuDetails);
            });
        } else {
            loadLocalContent();
            loadNormal();
        }
    }

    /**
     * Synchronized, so calls on this activity run one at a time while planSkuMap is updated; the
     * inner break keeps the first SKU whose id matches each plan.
     */
    private synchronized void loadSkuDetails(List<FemometerSkuDetails> list) {

        for (SubscriptionPlans p : subscriptionPlans) {
            for (FemometerSkuDetails s : list) {
                if (p.getProductId().equals(s.getSku())) {
                    planSkuMap.put(p, s);
                    break;
                }
            }
        }

        // Example: three plans with SKUs found for only two gives a map size of 2, not 3. The page
        // then falls back to local content and loadNormal instead of showing the plans that did
        // match.
        if (subSkuLoad.get() && inappSkuLoad.get()) {//都加载完以后计算结果
            if (planSkuMap.size() == subscriptionPlans.size()) {
                if (subscriptionPlans.size() == 1) {
                    loadOnePlan(subscriptionPlans);
                } else {
                    loadMorePlan(subscriptionPlans);
                }
            } else {
                loadLocalContent();
                loadNormal();

            }
        }
    }

    /**
     * Currently selected SKU. It is null until loadNormal finds a monthly SKU or onPlanChange
     * reports a plan, and subscribe does nothing while it is null.
     */
    protected FemometerSkuDetails abtestSkuDetail = null;

    private void loadNormal() {
        // The break leaves only the inner loop, so the outer loop keeps scanning and the last plan
        // with a matching monthly SKU is the one kept.
        for (SubscriptionPlans a : PrimeManager.getInstance().getPlansList()) {
            for (FemometerSkuDetails d : PrimeManager.getInstance().getSkuDetailsList()) {
                if (a.getProductId().equals(d.getSku())) {
                    if (d.getType()== FemometerSkuDetails.TYPE.MONTHLY)
                    {
                        abtestSkuDetail = d;
                        break;
                    }
                }
            }
        }
        // With no monthly match the user sees a short "error" toast and the free-trial text is
        // left unchanged.
        if (abtestSkuDetail == null) {
            ToastManager.showToastShort(this, "error");
        } else {

            // The first default plan's registration text wins when it is present. If it contains
            // %s, that placeholder is filled with the monthly fee of the chosen SKU; otherwise the
            // text is shown unchanged, and the rich fee text is the last resort.
            if (!PrimeManager.getInstance().getPlansList().isEmpty()&&!TextUtils.isEmpty(PrimeManager.getInstance().getPlansList().get(0).getRegText())) {
                String regText = PrimeManager.getInstance().getPlansList().get(0).getRegText();
                if (regText.contains("%s")) {
                    tvFreeTrial.setText(String.format(regText,PrimeTestHelper.INSTANCE.getMonthlyFee(abtestSkuDetail)));
                }else {
                    tvFreeTrial.setText(regText);
                }
            } else {
                RichTextManager.getInstance().setSpanText(tvFreeTrial, PrimeTestHelper.INSTANCE.getTotalFeeWithUnitInOnePlan(context, abtestSkuDetail));
            }
        }
    }


    /**
     * loadSkuDetails only gets here when every plan matched, so the single plan has a SKU.
     * Selecting it through onPlanChange updates the button text, cancel note and selected SKU.
     */
    private void loadOnePlan(List<SubscriptionPlans> subscriptionPlans) {
        FemometerSkuDetails skuDetails = planSkuMap.get(subscriptionPlans.get(0));
        tvFreeTrial.setVisibility(View.VISIBLE);
        RichTextManager.getInstance().setSpanText(tvFreeTrial, PrimeTestHelper.INSTANCE.getTotalFeeWithUnitInOnePlan(context, skuDetails));
        onPlanChange(subscriptionPlans.get(0), skuDetails);
    }

    /**
     * Hides the single-plan price and hands the plans and their SKUs to the group, which reports
     * the selection back through onPlanChange.
     */
    private void loadMorePlan(List<SubscriptionPlans> subscriptionPlans) {
        tvFreeTrial.setVisibility(View.GONE);
        planGroup.setVisibility(View.VISIBLE);
        planGroup.setOnPlanChangeListener(this);
        planGroup.loadData(subscriptionPlans, planSkuMap);
    }

    @OnClick(R.id.tv_subscribe)
    void subscribe() {
        // Taps are ignored until a SKU has been chosen.
        if (abtestSkuDetail == null) {
            return;
        }
        FeoStatisticManager.getInstance().clickSubscribeNow(this, enterPrimeCenterSource, abtestSkuDetail.getSku(), userStorage.getUserType2String());
        // The second-confirm callback gets the same SKU, web view and loading dialog that pay
        // receives; pd is created in initView.
        PrimeSKUSelectorView.SecondConfirmCallback sc = PrimeSKUSelectorView.getSecondConfirmDialog(abtestSkuDetail, this, webView, pd, userStorage.hasPurchased(), R.drawable.selector_prime_abtest, "pink");
        PrimeManager.getInstance().pay(this, abtestSkuDetail, webView, pd, sc, false);
        FeoStatisticManager.getInstance().clickSoftwarePrimePage(false);
    }

    @Override
    protected void initView() {
        // JavaScript and DOM storage are enabled for the remote page loaded by loadWebContent, and
        // the single-column layout with overview mode is set for the same page.
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setDomStorageEnabled(true);
        contentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWebView.getSettings().setLoadWithOverviewMode(true);
        // Each error callback switches to the local feature list: the older and newer
        // onReceivedError and onReceivedHttpError. onReceivedHttpError is reported for any
        // resource, so a failing sub-resource also replaces the web page.
        contentWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadLocalContent();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                loadLocalContent();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                loadLocalContent();
            }

        });

        // leave room for the status bar
        llLoginTest.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        // The close icon shares goBackOrClose with the back key.
        llLoginTest.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrClose();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created here and reused by subscribe as the dialog passed to payment.
        pd = new BelvatixLoadingDialog(context);

        TextView privacy_tv = (TextView) findViewById(R.id.tv_privacy);
        String string = getResources().getString(R.string.prime_cancel_privacy);
        // The privacy string is formatted with the privacy and service URLs and then rendered as
        // rich text.
        RichTextManager.getInstance().setSpanText(privacy_tv, String.format(string, getResources().getString(R.string.privacy_url), getResources().getString(R.string.service_item_url)));

    }

    /**
     * Hides the web container and shows the built-in list, filling the title and four items for
     * three cases: conception, contraception or menstruation, and every other type. Item one
     * starts with a default subtitle that conception and menstruation override.
     */
    private void loadLocalContent() {
        contentWebViewLayout.setVisibility(View.GONE);
        findViewById(R.id.content_noweb).setVisibility(View.VISIBLE);

        short type = userStorage.getType();

        PrimeTextABTestHelper.Module module = PrimeTextABTestHelper.Module.PRIME;

        itemOne.setItemSubTitle(context.getString(R.string.abtest_prime_layout11));
        if (type == UserType.CONCEPTION.getValue()) {
            tvNoWebTitle.setText(R.string.h5_title1);

            itemOne.setItemSubTitle(context.getString(R.string.primecenter_ttc_cycleinterpretation_text));
            itemTwo.refresh(R.drawable.prime_center_icon_list2, R.string.analysislist_conception_guidance, R.string.primecenter_ttc_conceptionguidance_text);
            itemThree.refresh(R.drawable.prime_center_icon_list6, R.string.abtest_prime_layout4, R.string.primecenter_ttc_pregnancyprediction_text);
            itemFour.refresh(R.drawable.prime_center_icon_list5, R.string.analysis_fp_fore, R.string.primecenter_ttc_symptomforecast_text);
        } else {
            if (type == UserType.CONTRACEPTION.getValue() || type == UserType.MENSTRUATION.getValue()) {

                tvNoWebTitle.setText(R.string.h5_title3);
                int text2 = R.string.prime_symptom_forecast_instruction;
                if (type == UserType.MENSTRUATION.getValue()) {
                    text2 = R.string.primecenter_ttt_symptomforecast_text;
                    itemOne.setItemSubTitle(context.getString(R.string.primecenter_ttt_cycleinterpretation_text));

                }
                itemTwo.refresh(R.drawable.prime_center_icon_list5, R.string.analysis_fp_fore, text2);
            } else {
                tvNoWebTitle.setText(R.string.h5_title4);
                itemTwo.refresh(R.drawable.prime_center_icon_list5, R.string.analysislist_symptom_statistics, R.string.prime_introduce_feature4);
            }
            // For non-conception types, items three and four take A/B text resources with keys "3"
            // and "4" and their defaults. Menstruation users get fixed texts instead.
            int text1 = PrimeTextABTestHelper.INSTANCE.getPrimeABTestTextRes(context, type, module, "3", R.string.abtest_prime_layout14);
            int text2 = PrimeTextABTestHelper.INSTANCE.getPrimeABTestTextRes(context, type, module, "4", R.string.prime_partner_instruction);
            if (type == UserType.MENSTRUATION.getValue()) {
                text1 = R.string.primecenter_ttt_medicalreporttogo_text;
                text2 = R.string.primecenter_ttt_partneraccount_text;
            }
            itemThree.refresh(R.drawable.prime_center_icon_list7, R.string.abtest_prime_layout5, text1);
            itemFour.refresh(R.drawable.prime_center_icon_list8, R.string.optimized_me_partner_account, text2);
        }
    }

    private void loadWebContent(String url) {
        // Color 0 makes the background transparent. The URL is also reported to the SensorsData
        // tracker.
        contentWebView.setBackgroundColor(0);
        contentWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(contentWebView, url);
    }


    protected
    BelvatixLoadingDialog pd;

    /**
     * With notifications enabled, the page closes and records the close statistic. Otherwise it
     * opens the notification-enable route and the page stays open.
     */
    private void goBackOrClose() {
        if (CommonUtil.areNotificationsEnabled(context)) {
            super.onBackPressed();
            FeoStatisticManager.getInstance().clickSoftwarePrimePage(true);
        } else {
            ARouter.getInstance().build("/app/reminder/notification/open").navigation();
        }
    }
    /**
     * Back runs the same notification check as the close icon, which calls super.onBackPressed and
     * records the page close.
     */
    @Override
    public void onBackPressed() {
        goBackOrClose();
    }

    @Override
    protected void process() {
        // The page starts with the default button label, and onPlanChange replaces it with the
        // plan's abtest key when that key is not empty.
        refreshSubscribeText("");
    }

    @Override
    public void onPlanChange(SubscriptionPlans plan, FemometerSkuDetails current) {
        refreshSubscribeText(plan.getAbtestKey());
        abtestSkuDetail = current;
        // Lifetime SKUs get the one-payment note; every other type gets the cancel-anytime note.
        if (abtestSkuDetail.getType() == FemometerSkuDetails.TYPE.LIFETIME)
            tvCancel.setText(getString(R.string.one_payment));
        else
            tvCancel.setText(getString(R.string.button_below_copy));
    }

    private void refreshSubscribeText(String text) {
        if (TextUtils.isEmpty(text)) {
            tvSubscribe.setText(R.string.prime_software_button);
        } else {
            tvSubscribe.setText(text);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks for a WeChat payment result each time the page comes back to the foreground.
        PrimeManager.getInstance().checkWeChatPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in either branch of initData.
        BelvatixEventBus.unregister(event);
    }
}
