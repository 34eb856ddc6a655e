/*
 * Shows a three-slot subscription picker (monthly, quarterly, yearly) with a subscribe button,
 * filling each slot by matching PrimeManager's plans to its billing SKU details by product ID.
 * refreshSKUSelector runs the refresh chain once the layout is bound; otherwise it records the
 * request and retries when the view is attached. Clicking a slot updates selectItem, the
 * free-trial line, the button label and the activity countdown, and the subscribe button hands
 * selectItem's SKU to PrimeManager.pay. While an activity slot is selected, a Handler message loop
 * rewrites the button text once a second, and the loop is stopped on detach. Layout helpers let a
 * host split its scroll area at the button and slide the button group.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.text.AutoScrollTextView;
import com.bm.android.thermometer.sys.widgets.view.PrimeFlashView;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class PrimeSKUSelectorView extends Hilt_PrimeSKUSelectorView {
    public static final String TAG = "PrimeSKUSelectorView";

    /**
     * Slots in fixed order: index 0 holds the monthly SKU, 1 the quarterly and 2 the yearly;
     * initData and setTrueMargin rely on these positions.
     */
    @BindViews({R.id.sku1, R.id.sku2, R.id.sku3})
    List<PrimeSKUItemView> skuList;
    @BindView(R.id.tv_free_trial)
    TextView tvFreeTrial;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;//点击按钮--点击进行购买，点击进行免费
    @BindView(R.id.tv_auto_scroll)
    AutoScrollTextView autoScrollTextView;
    @BindView(R.id.ll_selector)
    LinearLayout llSelector;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.iv_gift)
    ImageView ivGift;


    @BindView(R.id.pfv_subscribe)
    PrimeFlashView pfvSubscribe;
    /**
     * Loading dialog handed to PrimeManager.pay; it is created only when the layout is inflated.
     */
    private BelvatixLoadingDialog pd;

    @Inject
    UserStorage userStorage;

    @BindView(R.id.webView)
    MarketWebView webView;
    /**
     * Slot whose SKU the subscribe button buys; it starts as the middle slot and is replaced on
     * each slot click.
     */
    private PrimeSKUItemView selectItem;
    private boolean reportWhenAd;
    /**
     * These countdown units are filled by initDiscountParams before any inflation, because they
     * need no views.
     */
    private String dayUnit;//天
    private String daysUnit;//天
    private String hourUnit;//时
    private String minuteUnit;//分
    private String secondUnit;//秒
    /**
     * The what code of the once-a-second countdown tick message.
     */
    public static final int START_COUNT = 1;
    /**
     * Static, so the countdown-finished event is posted at most once for all instances in the
     * process; nothing here resets it.
     */
    private static boolean countFinish;

    @BindView(R.id.group_subscribe)
    ViewGroup groupSubscribe;
    /**
     * Set only after the layout is inflated and bound; while false, refreshes are deferred through
     * needRefresh because the bound views are still null.
     */
    private boolean isInit;
    private boolean needRefresh;
    /**
     * Keeps the negative margin shift in refreshGiftBanner from piling up over repeated refreshes.
     */
    private boolean giftMarginApplied;

    public PrimeSKUSelectorView(Context context) {
        super(context);
        init(context);
    }

    public PrimeSKUSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeSKUSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * For a user UserStorage reports as prime, nothing is inflated or bound, so every bound view
     * stays null and isInit stays false. Otherwise each slot gets placeholder text until initData
     * replaces it with real prices.
     */
    private void init(Context context) {
        initDiscountParams();
        if (userStorage.isPrime()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.ui_prime_sku_selector, this);
        ButterKnife.bind(this);
        skuList.get(0).setData("-", "NA", "NA", "NA", getContext().getString(R.string.prime_price_every_month), null);
        skuList.get(1).setData("-", "NA", "NA", "NA", getContext().getString(R.string.prime_price_every_month), null);
        skuList.get(2).setData("-", "NA", "NA", "NA", getContext().getString(R.string.prime_price_every_month), null);
        selectItem = skuList.get(1);
        setTrueMargin();
        pd = new BelvatixLoadingDialog(context);
        autoScrollTextView.startAnimation();//控制滚动文字
        isInit = true;
    }

    /**
     * 初始化倒计时的时间单位
     */
    private void initDiscountParams() {
        if (LanguageManager.getInstance().isChinese(getContext())) {
            dayUnit = getResources().getString(R.string.micro_class_time_unit_day);
            daysUnit = getResources().getString(R.string.micro_class_time_unit_day);
            hourUnit = getResources().getString(R.string.micro_class_time_unit_hour);
            minuteUnit = getResources().getString(R.string.micro_class_time_unit_minute);
            secondUnit = getResources().getString(R.string.micro_class_time_unit_second);
        } else {
            // Non-Chinese locales get clock-style separators, so the countdown reads as a day
            // count followed by hours:minutes:seconds.
            dayUnit = "Day" + " ";
            daysUnit = "Days" + " ";
            hourUnit = ":";
            minuteUnit = ":";
            secondUnit = "";
        }
    }

    /**
     * Active subscribers get a fixed 44dp button and flash view with 10dp margins above and below.
     * Without an activity color, the drawable resource is used. With one, the button gets a
     * left-to-right gradient from the min to the max color with 20dp corners. Color.parseColor
     * throws IllegalArgumentException if either string is not a parsable color.
     */
    private void refreshSubscribeButton() {
        boolean isPrime = PrimeManager.getInstance().isActive();
        if (isPrime) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvSubscribe.getLayoutParams();
            params.height = CommonUtil.dpToPx(44);
            params.topMargin = CommonUtil.dpToPx(10);
            params.bottomMargin = CommonUtil.dpToPx(10);
            tvSubscribe.setLayoutParams(params);


            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) pfvSubscribe.getLayoutParams();
            params1.height = CommonUtil.dpToPx(44);
            params1.topMargin = CommonUtil.dpToPx(10);
            params1.bottomMargin = CommonUtil.dpToPx(10);
            pfvSubscribe.setLayoutParams(params1);
        }
        PrimeManager.ActivityColor color = PrimeManager.getInstance().getColor();
        if (color == null) {
            tvSubscribe.setBackgroundResource(R.drawable.bg_prime_button_pay_40);
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            int colorStart = Color.parseColor(color.getMinButtonColor());
            int colorEnd = Color.parseColor(color.getMaxButtonColor());
            gradientDrawable.setColors(new int[]{colorStart, colorEnd});
            gradientDrawable.setCornerRadius(CommonUtil.dpToPx(20));
            tvSubscribe.setBackground(gradientDrawable);
        }
    }

    private void refreshSubscribeClock() {
        // The clock icon shows only when an activity plan exists and carries a non-empty clock
        // image URL.
        SubscriptionActivityPlan activityPlan = PrimeManager.getInstance().getActivityPlan();
        if (activityPlan == null) {
            ivClock.setVisibility(GONE);
        } else {
            String clockUrl = activityPlan.getClockUrl();
            if (TextUtils.isEmpty(clockUrl)) {
                ivClock.setVisibility(GONE);
            } else {
                ivClock.setVisibility(VISIBLE);
                BelvatixImageUtils.load(getContext(), clockUrl, ivClock);
            }
        }
    }

    /**
     * 刷新询问页面的礼品banner
     */
    private void refreshGiftBanner() {
        SubscriptionActivityPlan activityPlan = PrimeManager.getInstance().getActivityPlan();
        // Only a GIFT-type activity plan shows the banner.
        if (activityPlan == null || activityPlan.getType() != SubscriptionActivityPlan.Type.GIFT.getValue()) {
            ivGift.setVisibility(GONE);
            return;
        }
        // Places the subscribe group below the gift image. The 2dp and 10dp margin cuts run once
        // per view because of giftMarginApplied.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) groupSubscribe.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.iv_gift);
        if (!giftMarginApplied) {
            params.topMargin -= CommonUtil.dpToPx(2);
            params.bottomMargin -= CommonUtil.dpToPx(10);
            giftMarginApplied = true;
        }
        groupSubscribe.setLayoutParams(params);

        ivGift.setVisibility(VISIBLE);
        // Loaded at the image view's current width; if loading reports failure, the banner is
        // hidden again.
        BelvatixImageUtils.load(getContext(), activityPlan.getImgUrl(), ivGift, 0, ivGift.getWidth(), new com.basic.util.Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object obj) {
                if (!aBoolean) {
                    ivGift.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Order matters: initData fills the slots and may select one through onClick before the
     * banner, button styling and clock are refreshed. Before binding, this only records that a
     * refresh is owed.
     */
    public void refreshSKUSelector() {
        if (isInit) {
            initData();
            refreshGiftBanner();
            refreshSubscribeButton();
            refreshSubscribeClock();
            refreshPrivacy();
        } else {
            needRefresh = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs a refresh requested before binding; if the view is still unbound, the flag is
        // simply set again.
        if (needRefresh) {
            refreshSKUSelector();
        }
    }

    public void setTrueMargin() {
        // In landscape, the outer slots' inner margins spread the three slots over the long screen
        // side. With a 2000px side, 100px spacing and 400px items, (2000 - 200 - 1200) / 2 = 300px
        // goes on the first slot's end and the third slot's start.
        post(new Runnable() {
            @Override
            public void run() {
                if (CommonUtil.isOrientationLandscapeScreen(getContext())) {
                    float itemWidth = getResources().getDimension(R.dimen.prime_sku_item_width);//获取sku的宽度
                    float itemMargin = getResources().getDimension(R.dimen.prime_sku_item_width_margin);//获取sku之间的间隔
                    // Takes the larger display side, so the result does not depend on which side
                    // the helper reports as width.
                    int screenWidth = Math.max(CommonUtil.getDisplayScreenWidth(getContext()), CommonUtil.getDisplayScreenHeight(getContext()));
                    float dynamicMargin = (screenWidth - 2 * itemMargin - 3 * itemWidth) / 2;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) skuList.get(0).getLayoutParams();
                    params.setMarginEnd((int) dynamicMargin);
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) skuList.get(2).getLayoutParams();
                    params1.setMarginStart((int) dynamicMargin);
                    skuList.get(0).setLayoutParams(params);
                    skuList.get(2).setLayoutParams(params1);
                } else if (CommonUtil.isOrientationPortraitScreen(getContext())) {
                    // Portrait uses a fixed 12dp gap on each side of the middle slot.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) skuList.get(0).getLayoutParams();
                    params.setMarginEnd((int) Utils.convertDpToPixel(12));
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) skuList.get(2).getLayoutParams();
                    params2.setMarginStart((int) Utils.convertDpToPixel(12));
                    skuList.get(0).setLayoutParams(params);
                    skuList.get(2).setLayoutParams(params2);

                    RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) llSelector.getLayoutParams();
                    params3.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    //保证内容可以居中
                    llSelector.setLayoutParams(params3);
                }
            }
        });


    }

    /**
     * 解析sku活动信息
     * 通过订阅方案获取当前sku的明文价格，若匹配不上订阅方案id，则不显示
     */
    private void initData() {
        // The label lets each case jump straight to the next plan once its SKU is placed, so a
        // plan fills at most one slot.
        planLoop:
        for (SubscriptionPlans plans : PrimeManager.getInstance().getPlansList()) {
            // Copied from PrimeManager for every plan, so removals below change only this local
            // list.
            List<FemometerSkuDetails> detailsList = new ArrayList<>();
            detailsList.addAll(PrimeManager.getInstance().getSkuDetailsList());

            // With more than three SKUs, the first monthly SKU that does not qualify for a free
            // trial is dropped, leaving a trial-eligible monthly SKU to match. Example: four SKUs
            // with two monthly ones, where only the second offers this user a trial, keeps the
            // second.
            if (detailsList.size() > 3) {
                Iterator<FemometerSkuDetails> iterator = detailsList.iterator();

                while (iterator.hasNext()) {
                    FemometerSkuDetails details = iterator.next();

                    if (details.getType() == FemometerSkuDetails.TYPE.MONTHLY) {
                        if (!isFreeTrial(details, getContext(), userStorage.hasPurchased())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
            // A plan is matched to an SKU by product ID; a plan with no matching SKU leaves the
            // slots unchanged.
            for (FemometerSkuDetails femometerSkuDetails : detailsList) {
                //通过产品ID来设置处理的数据
                if (plans.getProductId().equals(femometerSkuDetails.getSku())) {
                    //获取货币符号
                    String currencyCode = femometerSkuDetails.getPriceCurrencyCode();
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // a known ISO 4217 currency code.
                    String symbol = Currency.getInstance(currencyCode).getSymbol();

                    switch (femometerSkuDetails.getType()) {
                        case MONTHLY:
                            //根据用户特殊标签设置选项
                            float monthlyMicros;
                            // During a first-month special, the introductory price is shown when
                            // it is above zero; otherwise the regular price is shown.
                            if (isSpecialForFirstMonth()) {
                                //第一个月活动特惠
                                if (femometerSkuDetails.getIntroductoryPriceAmountMicros() > 0) {
                                    monthlyMicros = femometerSkuDetails.getIntroductoryPriceAmountMicros();
                                } else {
                                    monthlyMicros = femometerSkuDetails.getPriceAmountMicros();
                                }
                            } else {
                                monthlyMicros = femometerSkuDetails.getPriceAmountMicros();
                            }

                            // The amount is divided by 100 and truncated to two decimals by
                            // convertFloat, so 2999 becomes 29.99.
                            monthlyMicros = monthlyMicros * 1.0f / 100;
                            skuList.get(0).setSubscriptionPlans(plans);
                            // The monthly slot shows the same amount as its total and as its
                            // per-month price.
                            skuList.get(0).setData(getContext().getString(R.string.prime_1_month),
                                    String.format("%s<bmstyle font-family='DINCondensed'>%s</bmstyle>",
                                            symbol, String.valueOf(convertFloat(monthlyMicros))),
                                    symbol + String.valueOf(convertFloat(monthlyMicros)),
                                    getContext().getString(R.string.prime_price_every_month),
                                    symbol + String.valueOf(convertFloat(monthlyMicros)),
                                    femometerSkuDetails);

                            continue planLoop;
                        case QUARTERLY:
                            float quarterlyPrice = femometerSkuDetails.getPriceAmountMicros() * 1.0f / 100;
                            skuList.get(1).setSubscriptionPlans(plans);
                            // The per-month figure is the quarterly total over three: 59.99 / 3 =
                            // 19.9966, shown as 19.99.
                            skuList.get(1).setData(getContext().getString(R.string.prime_3_months),
                                    String.format("%s<bmstyle font-family='DINCondensed'>%s</bmstyle>",
                                            symbol, String.valueOf(convertFloat(quarterlyPrice))),
                                    symbol + String.valueOf(convertFloat(quarterlyPrice / 3)),
                                    getContext().getString(R.string.prime_price_every_month),
                                    symbol + String.valueOf(convertFloat(quarterlyPrice)),
                                    femometerSkuDetails);
                            // The free-trial line and button label follow the quarterly SKU as
                            // soon as it is filled, matching the default middle selection.
                            parseSelectedSkuDetail(1);//根据条件确定是否区分免费和购买的文字

                            continue planLoop;
                        case YEARLY:
                            float yearlyPrice = femometerSkuDetails.getPriceAmountMicros() * 1.0f / 100;
                            skuList.get(2).setSubscriptionPlans(plans);
                            // The per-month figure is the yearly total over twelve: 119.99 / 12 ≈
                            // 9.999, shown as 9.99.
                            skuList.get(2).setData(getContext().getString(R.string.prime_12_months),
                                    String.format("%s<bmstyle font-family='DINCondensed'>%s</bmstyle>",
                                            symbol, String.valueOf(convertFloat(yearlyPrice))),
                                    symbol + String.valueOf(convertFloat(yearlyPrice / 12)),
                                    getContext().getString(R.string.prime_price_every_month),
                                    symbol + String.valueOf(convertFloat(yearlyPrice)),
                                    femometerSkuDetails);
                            continue planLoop;
                        default:
                            continue planLoop;
                    }
                }
            }
        }

        //当不是订阅状态时，默认选择三个月套餐热销
        if (!PrimeManager.getInstance().isActive()) {
            // Non-subscribers see the quarterly slot selected and marked as a hot sale; selectItem
            // is not changed here.
            skuList.get(1).setSelected(true);
            skuList.get(1).setHotSale();
        }

        // Each slot receives the current activity plan. Every slot that reports itself as the
        // activity slot is clicked in turn, so the last such slot ends up selected and drives the
        // countdown.
        for (PrimeSKUItemView childView : skuList) {
            childView.setActivityPlan(PrimeManager.getInstance().getActivityPlan());
            if (childView.isActivity()) {
                selectItem = childView;
                onClick(childView);
            }
        }

    }

    /**
     * True only for an activity plan of the first-month-special type.
     */
    private static boolean isSpecialForFirstMonth() {
        SubscriptionActivityPlan activityPlan = PrimeManager.getInstance().getActivityPlan();
        return activityPlan != null && activityPlan.getType() == SubscriptionActivityPlan.Type.SPECIAL_FOR_FIRST_MONTH.getValue();
    }

    /**
     * Slots are matched by view ID to set the selection state and index. Placeholder slots without
     * SKU details skip the statistics and text update, but the countdown still starts or stops by
     * whether the clicked slot is the activity slot.
     */
    @OnClick({R.id.sku1, R.id.sku2, R.id.sku3})
    void onClick(View view) {
        int selectIndex = 0;
        for (int i = 0; i < skuList.size(); i++) {
            PrimeSKUItemView skuItemView = skuList.get(i);
            if (skuItemView.getId() == view.getId()) {
                skuItemView.setSelected(true);
                selectIndex = i;
            } else {
                skuItemView.setSelected(false);
            }
        }
        selectItem = (PrimeSKUItemView) view;
        if (selectItem.getSkuDetails() != null) {
            FeoStatisticManager.getInstance().clickPrimePlan(selectItem.getSkuDetails().getSku());
            parseSelectedSkuDetail(selectIndex);
        }

        sendCountDownEvent(selectItem.isActivity());//发送活动倒计时更新
        refreshPrivacy();
        refreshActivityVisible();
    }

    /**
     * 闹钟图标在选中活动方案时才显示
     */
    private void refreshActivityVisible() {
        // Without an activity plan, both icons are hidden; with one, only the clock follows
        // whether the selected slot is the activity slot.
        SubscriptionActivityPlan activityPlan = PrimeManager.getInstance().getActivityPlan();
        if (activityPlan == null) {
            ivClock.setVisibility(GONE);
            ivGift.setVisibility(GONE);
            return;
        }
        ivClock.setVisibility(selectItem.isActivity() ? VISIBLE : GONE);

    }

    /**
     * 活动礼品引用跳转
     */
    @OnClick(R.id.iv_gift)
    void gotoMarket() {
        // Opens the mall route with the goods' purchase link only when a link is set.
        GoodsInfo goodsInfo = PrimeManager.getInstance().getActivityGoodsInfo();
        if (goodsInfo != null && !TextUtils.isEmpty(goodsInfo.getPurchaseLink())) {
            ARouter.getInstance().build("/mall/main").withBoolean("goods_id", true).withString("url", goodsInfo.getPurchaseLink()).navigation();
        }
    }

    private void refreshPrivacy() {
        SubscriptionActivityPlan activityPlan = PrimeManager.getInstance().getActivityPlan();
        if (activityPlan != null) {
            activityPlan.getType();
            SubscriptionActivityPlan.Type.GIFT.getValue();
        }
    }

    /**
     * Starting sends an immediate tick message; stopping removes pending tick messages, which ends
     * the loop.
     */
    private void sendCountDownEvent(boolean isActivity) {
        if (!isActivity) {
            handler.removeMessages(START_COUNT);
        } else {
            handler.sendEmptyMessage(START_COUNT);
        }
    }

    /**
     * Each START_COUNT message runs one countdown update and schedules the next message a second
     * later, so the label refreshes once per second until the messages are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_COUNT) {
                PrimeSKUSelectorView.this.handler.post(countDownRunnable);
                PrimeSKUSelectorView.this.handler.sendEmptyMessageDelayed(START_COUNT, 1000L);
            }
        }
    };
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the loop when there is no longer an activity plan.
            SubscriptionActivityPlan activityPlan = PrimeManager.getInstance().getActivityPlan();
            if (activityPlan == null) {
                handler.removeMessages(START_COUNT);
                return;
            }
            // Remaining time, which the arithmetic below treats as seconds.
            long endTime = activityPlan.getEndTime() - TimeUtil.getTimestamp(System.currentTimeMillis());
            // At or past the end, ticking stops and ACTIVITY_COUNT_DOWN_FINISH is posted on the
            // event bus, guarded by the static countFinish flag.
            if (endTime <= 0) {
                handler.removeMessages(START_COUNT);
                handler.removeCallbacks(this);
                if (!countFinish) {
                    countFinish = true;
                    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.ACTIVITY_COUNT_DOWN_FINISH));
                }
                return;
            }
            // Example: 90061 remaining gives day 1, hour (1501 / 60) % 24 = 1, minute 1501 % 60 =
            // 1 and second 1, which renders in English as "1 Day 1:1:1".
            long day = endTime / (60 * 60 * 24);
            long time = endTime / 60;
            long hour = (time / 60) % 24;
            long minute = time % 60;
            // This local shadows the field of the same name, which is why the unit below is read
            // through PrimeSKUSelectorView.this.
            long secondUnit = endTime % 60;

            StringBuffer buffer = new StringBuffer();
            // Days appear only when at least one full day remains; more than one day takes the
            // plural unit.
            if (day > 0) {
                buffer.append(day);
                buffer.append(" ");
                if (day > 1) {
                    buffer.append(daysUnit);
                } else {
                    buffer.append(PrimeSKUSelectorView.this.dayUnit);
                }
            }
            if (hour >= 0) {
                buffer.append(hour);
                buffer.append(PrimeSKUSelectorView.this.hourUnit);
            }
            if (minute >= 0) {
                buffer.append(minute);
                buffer.append(PrimeSKUSelectorView.this.minuteUnit);
            }
            buffer.append(secondUnit);
            buffer.append(PrimeSKUSelectorView.this.secondUnit);
            buffer.append("\n");

            // The button's second line is the free-trial label for a trial-extension activity when
            // the user has no trial history; otherwise it is the pay label.
            if (activityPlan.getType() == SubscriptionActivityPlan.Type.TRIAL_EXTENSION.getValue()
                    && !PrimeManager.getInstance().hasHistoryFreeTrial()) {
                buffer.append(getContext().getString(R.string.cancel_pop_botton_free));
            } else {
                buffer.append(getContext().getString(R.string.prime_pay_now));
            }
            tvSubscribe.setText(buffer.toString());

        }
    };

    public void setReportWhenAd(boolean reportWhenAd) {
        this.reportWhenAd = reportWhenAd;
    }

    /**
     * Truncates rather than rounds: 12.349 becomes 1234 hundredths and then 12.34, and the "#.##"
     * format round trip keeps at most two decimals. On a parse failure, the truncated value is
     * returned.
     */
    public static float convertFloat(float value) {
        DecimalFormat format = new DecimalFormat("#.##");
        float temValue = ((int) (value * 100)) * 1.0f / 100;
        double v = temValue;
        try {
            return format.parse(format.format(v)).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            return temValue;
        }
    }

    /**
     * Shows the free-trial line with the slot's amount-with-unit text when the SKU qualifies, then
     * sets the button label to match.
     */
    private void initFreeTrialSubscribe(int selectIndex) {
        FemometerSkuDetails skuDetails = skuList.get(selectIndex).getSkuDetails();
        boolean isFreeTrial = isFreeTrial(skuDetails, getContext(), userStorage.hasPurchased());
        if (isFreeTrial) {
            tvFreeTrial.setVisibility(VISIBLE);
            tvFreeTrial.setText(String.format(getContext().getString(R.string.test29_4), skuList.get(selectIndex).getAmountWithUnit()));
        } else {
            tvFreeTrial.setVisibility(GONE);
        }
        setFreeTrialSubscribe(skuDetails);
    }

    /**
     * 是否展示免费试用
     */
    private static boolean isFreeTrial(FemometerSkuDetails femometerSkuDetails, Context context, boolean hasPurchased) {
        // Qualifies only when the user has never purchased, the SKU offers a positive number of
        // trial days, and PrimeManager reports no earlier free trial.
        int freeTrialDays = femometerSkuDetails.getFreeTrialDays();
        return !hasPurchased && freeTrialDays > 0 && !PrimeManager.getInstance().hasHistoryFreeTrial();
    }

    /**
     * @description: 设置订阅按钮文字
     */
    private void setFreeTrialSubscribe(FemometerSkuDetails femometerSkuDetails) {
        // The label is the free-trial text for qualifying SKUs and the pay-now text otherwise;
        // while the countdown runs, each tick replaces it with the time plus its own label.
        if (isFreeTrial(femometerSkuDetails, getContext(), userStorage.hasPurchased())) {
            tvSubscribe.setText(R.string.cancel_pop_botton_free);
        } else {
            tvSubscribe.setText(R.string.prime_pay_now);
        }
    }

    private void parseSelectedSkuDetail(int selectIndex) {

        // The slot must already hold SKU details, because isFreeTrial reads from them without a
        // null check.
        FemometerSkuDetails skuDetails = skuList.get(selectIndex).getSkuDetails();
        initFreeTrialSubscribe(selectIndex);
        setFreeTrialSubscribe(skuDetails);
    }

    @OnClick(R.id.tv_subscribe)
    void onSubscribe() {
        // Nothing happens until the selected slot has SKU details. The view's context is cast to
        // Activity for the purchase flow, so the view must be created with an Activity context.
        if (selectItem.getSkuDetails() != null) {
            FeoStatisticManager.getInstance().clickSubscribeNow(getContext(), selectItem.getSkuDetails().getSku(), userStorage.getUserType2String());
            PrimeManager.getInstance().pay((Activity) getContext(), selectItem.getSkuDetails(), webView, pd, null, false);
        }
    }

    /**
     * 订阅按钮区域在屏幕上的顶部位置与sku顶部留白之差
     */
    public int getButtonOffsetRange() {
        // Zero when the layout was never inflated.
        if (groupSubscribe == null) {
            return 0;
        }
        int[] location = new int[2];
        groupSubscribe.getLocationOnScreen(location);
        int topOfSubscribe = location[1];

        // The group's top in screen pixels minus the first slot's getSpaceTop value; for example,
        // a group at y 900 with a value of 120 gives 780.
        int top = skuList.get(0).getSpaceTop();
        return (topOfSubscribe - top);
    }


    /**
     * Moves the subscribe button with the collapsing bar by offsetX (zero or negative), at most
     * maxOffset; offsetSubscribe(0, ...) puts it back to its resting place.
     */
    public void offsetSubscribe(int offsetX, int maxOffset) {
        if (groupSubscribe == null) {
            return;
        }
        // Clamped so the group moves no further than maxOffset: offsetX -150 with maxOffset 100
        // yields a translation of -100.
        groupSubscribe.setTranslationY(Math.max(offsetX, -maxOffset));
    }

    /**
     * 上下滑动区域分为两份
     */
    public void updateHolderLayout(View topContainer, View bottomContainer) {
        // The top container takes the button offset range and the bottom one takes the rest of
        // this view's height, so a 1200px view with a 400px range gives 400 and 800. Both
        // containers must use LinearLayout params.
        int heightUp = getButtonOffsetRange();
        int height = getHeight();
        LinearLayout.LayoutParams upParams = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        upParams.height = heightUp;
        topContainer.setLayoutParams(upParams);

        LinearLayout.LayoutParams downParams = (LinearLayout.LayoutParams) bottomContainer.getLayoutParams();
        downParams.height = height - heightUp;
        bottomContainer.setLayoutParams(downParams);
    }

    public SubscriptionPlans getSubscriptionPlans() {
        // Returns the plans that initData attached to the selected slot.
        return selectItem.getSubscriptionPlans();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown loop so no ticks run after detach, and drops PrimeManager's billing
        // callback.
        super.onDetachedFromWindow();
        handler.removeMessages(START_COUNT);
        PrimeManager.getInstance().clearBillingCallback();
    }

    /**
     * The pay callback the subscribe pages hand to PrimeManager.pay for the chosen SKU. When the
     * purchase flow ends it closes the loading dialog that pay showed.
     */
    public static SecondConfirmCallback getSecondConfirmDialog(FemometerSkuDetails skuDetails, Activity activity,
            MarketWebView webView, BelvatixLoadingDialog pd, boolean hasPurchased, int buttonBackgroundRes, String colorName) {
        return new SecondConfirmCallback(pd);
    }

    public static class SecondConfirmCallback implements Callback {
        private final BelvatixLoadingDialog pd;

        SecondConfirmCallback(BelvatixLoadingDialog pd) {
            this.pd = pd;
        }

        @Override
        public void doCallback(Boolean success, Object data) {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }
}
