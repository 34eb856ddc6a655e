/*
 * Shows a subscription offer page with up to two plan rows and a self-advancing carousel of user
 * reviews, and starts payment for the chosen plan. Users who are already Prime are sent to
 * PrimeSubActivity instead. For everyone else, initData sends an asynchronous plan request; its
 * callback fills the rows from the first two plans, then asks PrimeManager for SKU details and
 * writes the prices. The yearlySku and monthlySku fields filled by that second callback are what
 * the Continue button and the STATUS_REFRESH event listener pass to PrimeManager. The event
 * listener is registered in onCreate and unregistered in onDestroy, which also stops the carousel
 * handler.
 */
package com.bm.android.thermometer.module.prime;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.SubscriptionActivityPlanInfo;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.basic.DarkThemeManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.ui.ActivityTool;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.module.prime.billing.SkuQueryParams;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.widgets.PrimeSubCommentView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订阅Prime页
 */
public class PrimeTaskCompleteSubscribeActivity extends PrimeBaseActivity {

    /**
     * Close button; initView pushes it below the status bar and makes it finish the page.
     */
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.layout_yearly)
    RelativeLayout layoutYearly;
    @BindView(R.id.tv_yearly_off)
    TextView tvYearlyOff;
    @BindView(R.id.tv_yearly_name)
    TextView tvYearlyName;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_yearly_now_price)
    TextView tvYearlyNowPrice;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.img_yearly_check)
    ImageView imgYearlyCheck;

    @BindView(R.id.layout_monthly)
    RelativeLayout layoutMonthly;
    @BindView(R.id.tv_monthly_name)
    TextView tvMonthlyName;
    @BindView(R.id.tv_monthly_price)
    TextView tvMonthlyPrice;
    @BindView(R.id.img_monthly_check)
    ImageView imgMonthlyCheck;

    @BindView(R.id.tv_get)
    TextView tvContinue;


    /**
     * Chooses which SKU Continue and the refresh event use: true means yearlySku (the first plan),
     * false means monthlySku.
     */
    private boolean isFirstChecked = true;

    /**
     * Both stay null until the SKU query callback runs. yearlySku is the result whose SKU id
     * matches the first plan's product id; monthlySku takes every other result, so with more than
     * two results the last non-matching one wins.
     */
    private FemometerSkuDetails yearlySku, monthlySku;
    /**
     * Parallel lists of reviewer names and review texts, replaced in initData with five entries
     * each before the carousel is built.
     */
    private List<String> listCommentName = new ArrayList<>();
    private List<String> listCommentContent = new ArrayList<>();
    private MyHandler handler = new MyHandler();

    /**
     * Each message moves the pager one page forward, wrapping from the last page to 0, then posts
     * the next message 3000 ms later, so one pending message keeps the loop going. With 5 pages,
     * page 4 goes to page 0.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With zero or one page it returns before reposting, so the loop stops.
            if (viewpager.getAdapter().getCount() <= 1) {
                return;
            }
            if (viewpager.getCurrentItem() == viewpager.getAdapter().getCount() - 1) {
                viewpager.setCurrentItem(0);
            } else {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
            }
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    private final OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (PrimeEvent.STATUS_REFRESH == event.getEvent()) {
                // Passes the SKU for the current selection, which is still null if the SKU query
                // has not returned yet.
                PrimeManager.getInstance().refreshActivityStatus(PrimeTaskCompleteSubscribeActivity.this, userStorage, isFirstChecked ? yearlySku : monthlySku, true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        BelvatixEventBus.register(event);
    }

    @Override
    protected int getPageLayoutID() {
        ActivityTool.INSTANCE.setStatusBarColor(getWindow(),DarkThemeManager.INSTANCE.isNightMode(context),true);
        return R.layout.activity_prime_subscribe;
    }

    @Override
    protected void initData() {
        super.initData();
        // The early return skips the plan request, the carousel and the entry statistics.
        if (userStorage.isPrime()) {
            startActivity(new Intent(this, PrimeSubActivity.class));
            finish();
            return;
        }
        // Each path through the callbacks below dismisses this dialog: empty plan list,
        // unsuccessful response, network failure, and both SKU query callbacks.
        DialogHelper.INSTANCE.showProgressDialog(this, true);

        // Filled before initViewpager, which builds one review page per name.
        listCommentName = Arrays.asList(getString(R.string.userreviews_name_01), getString(R.string.userreviews_name_02), getString(R.string.userreviews_name_03), getString(R.string.userreviews_name_04), getString(R.string.userreviews_name_05));
        listCommentContent = Arrays.asList(getString(R.string.userreviews_01), getString(R.string.userreviews_02), getString(R.string.userreviews_03), getString(R.string.userreviews_04), getString(R.string.userreviews_05));
        // The response arrives asynchronously, so initViewpager and the entry-source setup below
        // run straight after the request is sent, without waiting for it.
        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(context, userStorage.getUserId(), false, false, SubscriptionActivityPlan.Source.COMPLETE_ALL_WELCOME_BONUS_TASK.getValue(), userStorage, new ICallback<SubscriptionActivityPlanInfo>() {

            @Override
            public void onResponse(SubscriptionActivityPlanInfo body, Response response) {
                if (response.isSuccessful()) {
                    // With no plans, only the dialog is dismissed; both rows keep the visibility
                    // set in the layout.
                    if (body.getSubscriptionPlansList() == null || body.getSubscriptionPlansList().size() == 0) {
                        DialogHelper.INSTANCE.dismissProgressDialog();
                        return;
                    }
                    // The first plan always goes into the "yearly" row, whatever its period. The
                    // label follows the period, and an unrecognised period hides the row.
                    if (null != body.getSubscriptionPlansList().get(0)) {
                        SubscriptionPlans plans = body.getSubscriptionPlansList().get(0);
                        layoutYearly.setVisibility(View.VISIBLE);
                        if (plans.getPeriod() == SubscriptionPlans.Period.MONTHLY.getValue()) {
                            tvYearlyName.setText(getString(R.string.prime_payment_montly));
                        } else if (plans.getPeriod() == SubscriptionPlans.Period.QUARTERLY.getValue()) {
                            tvYearlyName.setText(getString(R.string.prime_payment_quarterly));
                        } else if (plans.getPeriod() == SubscriptionPlans.Period.YEARLY.getValue()) {
                            tvYearlyName.setText(getString(R.string.prime_payment_yearly));
                        } else {
                            layoutYearly.setVisibility(View.GONE);
                        }
                        // An empty title key makes the badge INVISIBLE rather than GONE, so its
                        // space is kept.
                        if (TextUtils.isEmpty(plans.getPlanTitleKey())) {
                            tvYearlyOff.setVisibility(View.INVISIBLE);
                        } else {
                            tvYearlyOff.setVisibility(View.VISIBLE);
                            tvYearlyOff.setText(plans.getPlanTitleKey());
                        }
                    } else {
                        layoutYearly.setVisibility(View.GONE);
                    }
                    // The second plan goes into the "monthly" row only when the list has at least
                    // two entries and that entry is not null.
                    if (body.getSubscriptionPlansList().size() > 1 && null != body.getSubscriptionPlansList().get(1)) {
                        SubscriptionPlans plans = body.getSubscriptionPlansList().get(1);
                        layoutMonthly.setVisibility(View.VISIBLE);
                        if (plans.getPeriod() == SubscriptionPlans.Period.MONTHLY.getValue()) {
                            tvMonthlyName.setText(getString(R.string.prime_payment_montly));
                        } else if (plans.getPeriod() == SubscriptionPlans.Period.QUARTERLY.getValue()) {
                            tvMonthlyName.setText(getString(R.string.prime_payment_quarterly));
                        } else if (plans.getPeriod() == SubscriptionPlans.Period.YEARLY.getValue()) {
                            tvMonthlyName.setText(getString(R.string.prime_payment_yearly));
                        } else {
                            layoutMonthly.setVisibility(View.GONE);
                        }
                    } else {
                        layoutMonthly.setVisibility(View.GONE);
                    }
                    // Google Play channel: each plan becomes a SkuQueryParams of product id and
                    // free-trial days, queried as "subs". Plans are added in list order, so
                    // list.get(0) below is the first plan.
                    if (CommonUtil.isGooglePlayChannel(PrimeTaskCompleteSubscribeActivity.this)) {
                        List<SkuQueryParams> list = new ArrayList<>();
                        for (SubscriptionPlans plans : body.getSubscriptionPlansList()) {
                            list.add(new SkuQueryParams(plans.getProductId(), plans.getFreeTrialDays()));
                        }
                        PrimeManager.getInstance().querySkuDetailsAsync(list, "subs", (isSuccess, result) -> {
                            List<FemometerSkuDetails> skuList = (List<FemometerSkuDetails>) result;
                            DialogHelper.INSTANCE.dismissProgressDialog();
                            // A result matching the first plan's product fills the yearly row with
                            // its current price, a struck-through original price derived from the
                            // plan's proportion, and a monthly-fee notice. Every other result
                            // fills the monthly price. Example: plans A and B with results [B, A]
                            // give B to monthly and A to yearly.
                            if (null != skuList && skuList.size() != 0) {
                                for (FemometerSkuDetails details : skuList) {
                                    if (details.getSku().equals(list.get(0).getProduct())) {
                                        yearlySku = details;
                                        tvYearlyNowPrice.setText(PrimeTestHelper.INSTANCE.getCurrentPrice(details));
                                        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvOldPrice.getPaint().setAntiAlias(true);
                                        tvOldPrice.setText(PrimeTestHelper.INSTANCE.getOriginalPrice(details, body.getSubscriptionPlansList().get(0).getProportion()));
                                        tvNotify.setText(getString(R.string.prime_layout02, PrimeTestHelper.INSTANCE.getMonthlyFee(details)));
                                    } else {
                                        monthlySku = details;
                                        tvMonthlyPrice.setText(PrimeTestHelper.INSTANCE.getCurrentPrice(details));
                                    }
                                }
                            } else {
                                // A null or empty result hides both rows, so Continue has no SKU
                                // to pay with.
                                layoutYearly.setVisibility(View.GONE);
                                layoutMonthly.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // Other channels pass the plan list itself to PrimeManager; matching is by
                        // the first plan's product id, as in the Google Play branch.
                        PrimeManager.getInstance().querySkuDetailsAsync(body.getSubscriptionPlansList(), (isSuccess, result) -> {
                            List<FemometerSkuDetails> skuList = (List<FemometerSkuDetails>) result;
                            DialogHelper.INSTANCE.dismissProgressDialog();
                            if (null != skuList && skuList.size() != 0) {
                                for (FemometerSkuDetails details : skuList) {
                                    if (details.getSku().equals(body.getSubscriptionPlansList().get(0).getProductId())) {
                                        yearlySku = details;
                                        tvYearlyNowPrice.setText(PrimeTestHelper.INSTANCE.getCurrentPrice(details));
                                        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvOldPrice.getPaint().setAntiAlias(true);
                                        tvOldPrice.setText(PrimeTestHelper.INSTANCE.getOriginalPrice(details, body.getSubscriptionPlansList().get(0).getProportion()));
                                        tvNotify.setText(getString(R.string.prime_layout02, PrimeTestHelper.INSTANCE.getMonthlyFee(details)));
                                    } else {
                                        monthlySku = details;
                                        tvMonthlyPrice.setText(PrimeTestHelper.INSTANCE.getCurrentPrice(details));
                                    }
                                }
                            } else {
                                layoutYearly.setVisibility(View.GONE);
                                layoutMonthly.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    // An unsuccessful response hides both rows and leaves both SKUs null.
                    layoutYearly.setVisibility(View.GONE);
                    layoutMonthly.setVisibility(View.GONE);
                    DialogHelper.INSTANCE.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                layoutYearly.setVisibility(View.GONE);
                layoutMonthly.setVisibility(View.GONE);
                DialogHelper.INSTANCE.dismissProgressDialog();
            }
        });
        // The carousel starts no matter what the plan request returns.
        initViewpager();
        // The string extra "is_open_screen_ad" must equal "true" to pick the OpenScreenAd source;
        // only the other branch sets an activity id.
        if ("true".equals(getIntent().getStringExtra("is_open_screen_ad"))) {
            PrimeManager.getInstance().setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.OpenScreenAd);
        } else {
            PrimeManager.getInstance().setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.WelcomeBonus);
            PrimeManager.getInstance().setCurrentActivityId(357);
        }
        PrimeManager.getInstance().setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown);
        // Called after the entry source and channel have been set on PrimeManager.
        FeoStatisticManager.getInstance().enterPrimeCenter(userStorage);
    }

    @Override
    protected void initView() {
        // Kept in pd and handed to PrimeManager.pay when Continue is tapped.
        pd = new BelvatixLoadingDialog(context);
        //Fit status bar
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imgClose.getLayoutParams();
        // Both the close button and the title are moved down by the status bar height so they are
        // not drawn under it.
        layoutParams.topMargin = layoutParams.topMargin + CommonUtil.getStatusBarHeight(context);
        imgClose.setLayoutParams(layoutParams);
        layoutParams = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
        layoutParams.topMargin = layoutParams.topMargin + CommonUtil.getStatusBarHeight(context);
        tvTitle.setLayoutParams(layoutParams);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        layoutYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckYearly(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        layoutMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckYearly(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && binds tighter than ||, so payment starts only when the SKU for the current
                // choice has loaded. Otherwise the tap is only tracked.
                if (!isFirstChecked && null != monthlySku || isFirstChecked && null != yearlySku) {
                    FeoStatisticManager.getInstance().clickSubscribeNow(context, isFirstChecked ? yearlySku.getSku() : monthlySku.getSku(), userStorage.getUserType2String());
                    PrimeManager.getInstance().pay(PrimeTaskCompleteSubscribeActivity.this, isFirstChecked ? yearlySku : monthlySku, null, pd, null, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The first row starts out shown as selected.
        setCheckYearly(true);
    }

    /**
     * Sets the selected state on both rows, their check icons and the discount badge, so exactly
     * one row looks selected; it changes no other fields.
     */
    private void setCheckYearly(boolean isFirst) {
        layoutYearly.setSelected(isFirst);
        imgYearlyCheck.setSelected(isFirst);
        layoutMonthly.setSelected(!isFirst);
        imgMonthlyCheck.setSelected(!isFirst);
        tvYearlyOff.setSelected(isFirst);
    }

    /**
     * init viewpager need appear auto move
     */
    private void initViewpager() {
        List<PrimeSubCommentView> list = new ArrayList<>();
        for (String name : listCommentName) {
            PrimeSubCommentView view = new PrimeSubCommentView(this);
            // indexOf returns the first position of the name, so each text pairs by position only
            // while names are distinct; duplicate names would all get the first matching text.
            view.fillData(name, listCommentContent.get(listCommentName.indexOf(name)));
            list.add(view);
        }
        viewpager.setAdapter(new AdapterViewpager(list));
        // Returning true consumes every touch, so the pages cannot be swiped and only the handler
        // moves them.
        viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Setting the limit to the page count keeps every review view attached, so pages are not
        // destroyed and re-added while cycling.
        viewpager.setOffscreenPageLimit(list.size());
        // The first page change happens 3 seconds after the carousel is built.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Serves a fixed list of prebuilt views. Each page's key object is the view itself, which is
     * why isViewFromObject compares by identity.
     */
    public class AdapterViewpager extends PagerAdapter {

        private List<PrimeSubCommentView> mViewList;

        public AdapterViewpager(List<PrimeSubCommentView> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instance is reused for its position, so destroyItem has to remove it
            // before it can be added again.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops the carousel loop.
        handler.removeMessages(0);
        handler = null;
        // After this, STATUS_REFRESH events no longer reach this page.
        BelvatixEventBus.unregister(event);
    }

    @Override
    protected String getClassSimpleName() {
        return  "PrimeTaskCompleteSubscribeActivity";
    }

    @Override
    protected String getPageName() {
        return  "订阅Prime页";
    }
}
