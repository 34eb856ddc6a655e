/*
 * Shows a subscription sales page whose SKU selector floats over a collapsing header, and records
 * how far the user scrolled. After layout, initView sizes two placeholder views so the selector,
 * overlaid in a frame, lines up with them; it then moves the selector, or only its button, as the
 * app bar offset changes. A scroll listener keeps the deepest scroll position, and onBackPressed
 * turns it into one section statistic. The selector is refreshed when billing setup ends, and a
 * refresh-event listener lives from onCreate to onDestroy.
 */
package com.bm.android.thermometer.module.prime;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.module.prime.widgets.HookNestedScrollView;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.module.prime.widgets.introduce.LikeBongmiView;
import com.bm.android.thermometer.module.prime.widgets.introduce.PrimeFunctionContrastView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.google.android.material.appbar.AppBarLayout;

public class PrimeHookActivity extends PrimeBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.pl_main)
    View plMain;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_holder1)
    View viewHolder1;
    @BindView(R.id.view_holder2)
    View viewHolder2;
    @BindView(R.id.selector_sku)
    PrimeSKUSelectorView viewSkuReal;
    @BindView(R.id.nsv)
    HookNestedScrollView nsv;
    @BindView(R.id.prime_function_contrast)
    PrimeFunctionContrastView primeFunctionContrastView;
    @BindView(R.id.like_bongmi)
    LikeBongmiView likeBongmiView;
    @BindView(R.id.function_list)
    PrimeFunctionListView primeFunctionListView;

    /**
     * Same refresh handling as the expired page: each STATUS_REFRESH event re-checks status for
     * this page.
     */
    private final OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent e) {
            if (PrimeEvent.STATUS_REFRESH == e.getEvent()) {
                PrimeManager.getInstance().refreshActivityStatus(PrimeHookActivity.this, userStorage);
            }
        }
    };

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_hook;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        super.initData();
        PrimeManager.getInstance().initBilling(this, userStorage, new Callback() {
            @Override
            public void doCallback(Boolean success, Object e) {
                // Runs after billing setup whether or not it succeeded.
                viewSkuReal.refreshSKUSelector();
            }
        });
    }

    /**
     * Distance from the scroll view's top on screen to the screen bottom; it stays 0 until the
     * first scroll that starts from the top.
     */
    private float nsvHeightInScreenVisible = 0;

    @Override
    protected void initView() {

        // prime_call_to_action_bar : 控件占位view的高度=view_sku_real的height - view_sku_real_button的marginTop
        final int[] skuDiff = new int[1];
        // Posted so it runs after layout, when heights and tops have been measured; read earlier,
        // they would be 0.
        viewHolder2.post(new Runnable() {
            @Override
            public void run() {
                //主动调用触发frameLayout的 onLayout
                FrameLayout.LayoutParams l
                        = (FrameLayout.LayoutParams) viewSkuReal.getLayoutParams();
                // Pins the overlaid selector to the first placeholder's top and fixes its height
                // at the measured value.
                l.topMargin = viewHolder1.getTop();
                l.height = viewSkuReal.getHeight();
                viewSkuReal.setLayoutParams(l);

                int fixedCtaHeight = viewSkuReal.getHeight();

                // Example: a 100px button offset range with 10dp = 30px gives skuDiff = 100 - 60 =
                // 40.
                skuDiff[0] = viewSkuReal.getButtonOffsetRange() - CommonUtil.dpToPx(10) * 2;

                LinearLayout.LayoutParams skuHolderParams1
                        = (LinearLayout.LayoutParams) viewHolder1.getLayoutParams();
                skuHolderParams1.height = skuDiff[0];
                viewHolder1.setLayoutParams(skuHolderParams1);

                LinearLayout.LayoutParams skuHolderParams2
                        = (LinearLayout.LayoutParams) viewHolder2.getLayoutParams();
                // The two placeholders add up to the selector height (40 + 160 for a 200px
                // selector), so the content under them starts where the selector ends.
                skuHolderParams2.height = fixedCtaHeight - skuDiff[0];
                viewHolder2.setLayoutParams(skuHolderParams2);
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // A value of 0 means not yet captured, so the first callback stores the margin set by
            // the posted layout step.
            private int originSkuTopMargin = 0;
            private int fixedHeight = CommonUtil.dpToPx(10);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when the bar is expanded down to -range when it is
                // fully collapsed.
                int range = appBarLayout.getTotalScrollRange();
                FrameLayout.LayoutParams l
                        = (FrameLayout.LayoutParams) viewSkuReal.getLayoutParams();
                if (originSkuTopMargin == 0) {
                    originSkuTopMargin = l.topMargin;
                }

                // prime_call_to_action_bar的测试结论 ：顶部top最大滑动距离（x轴） = fixedHeight 固定10dp；
                // 底部button按钮的最大滑动距离（y轴） = range + verticalOffset（range也是topMargin的最大值）
                boolean isFixed = originSkuTopMargin + verticalOffset > fixedHeight;
                // Example with origin 300px, 10dp = 30px and range 300: an offset of -200 gives
                // 100 > 30, so the margin becomes 100; an offset of -280 gives 20, so the else
                // branch moves only the button, by -10 with 300 - 280 = 20.
                if (isFixed) {
                    l.topMargin = originSkuTopMargin + verticalOffset;
                    viewSkuReal.setLayoutParams(l);
                } else {
                    int offsetX = originSkuTopMargin + verticalOffset - fixedHeight;
                    // Captured on the first frame in which the selector stops moving, and reused
                    // when the bar expands again.
                    if (buttonOffsetMax == 0) {
                        buttonOffsetMax = range + verticalOffset;
                    }
                    viewSkuReal.offsetSubscribe(offsetX, range + verticalOffset);
                }
                // Once the bar is fully expanded, the button returns to offset 0 with the stored
                // maximum, which is still 0 if the selector never reached the limit.
                if (verticalOffset == 0) {
                    viewSkuReal.offsetSubscribe(0, buttonOffsetMax);
                }
            }

            private int buttonOffsetMax;
        });

        // Feeds the statistics sent in onBackPressed.
        nsv.setScrollChangedListener(new HookNestedScrollView.ScrollChangedListener() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // An old top of 0 means scrolling just left the top, so the scroll view's
                // on-screen top is measured then; that event's t is not counted toward the
                // maximum.
                if (oldt == 0) { //初始时刻存下nsv真实在屏幕内的可视高度(净高度)
                    int[] location = new int[2];
                    nsv.getLocationOnScreen(location);
                    //作用：表示从nsv距离状态栏底部的距离，往屏幕bottom所占用的真实高度
                    nsvHeightInScreenVisible =
                            CommonUtil.getDisplayScreenHeight(context) - location[1];
                } else if (t > maxScrollL) {
                    maxScrollL = t;
                }
            }
        });

    }

    /**
     * Largest vertical scroll seen, in pixels, not counting events that start from the top.
     */
    private float maxScrollL;

    @Override
    public void onBackPressed() {
        // super runs first, so the page is already finishing when the statistic is sent.
        super.onBackPressed();

        int contrastTop = primeFunctionContrastView.getTop();
        int bongmiTop = likeBongmiView.getTop();
        int listTop = primeFunctionListView.getTop();

        // Adding the visible height turns the scroll offset into the lowest content pixel seen;
        // the sum is written back, so a second back press adds it again.
        maxScrollL = maxScrollL + nsvHeightInScreenVisible;

        // Checked from the deepest section upward, so only one event is sent: 500 scroll + 1200
        // visible = 1700, which is past a list top of 1600, reports FeatureList.
        if (maxScrollL > listTop) {//统计滑动到了列表
            FeoStatisticManager.getInstance().scrollPrimePageVertically(ClientSaNames.ScrollPrimePageVerticallyModuleName.FeatureList);
        } else if (maxScrollL > bongmiTop) {
            FeoStatisticManager.getInstance().scrollPrimePageVertically(ClientSaNames.ScrollPrimePageVerticallyModuleName.Review);
        } else if (maxScrollL > contrastTop) {
            FeoStatisticManager.getInstance().scrollPrimePageVertically(ClientSaNames.ScrollPrimePageVerticallyModuleName.FeatureCompare);
        } else {
            FeoStatisticManager.getInstance().scrollPrimePageVertically(ClientSaNames.ScrollPrimePageVerticallyModuleName.Default);
        }
    }


    @Override
    protected String getClassSimpleName() {
        return PrimeHookActivity.class.getSimpleName();
    }


}
