/*
 * Shows the conception-guidance screen by loading a PregnancyGuidance for the current period, or
 * for virtual demo data, and using it to fill a list of today's recommendation rows and four
 * detail views. initData reads the flags from storage and the intent, then starts the request. The
 * detail views are first set up from the period in initGuidanceData; refreshView later fills them
 * from the response and calls initView, which settles the empty view, the watermark and the
 * upgrade hint. A period-refresh event reruns initData and initView, and the first resume scrolls
 * to the detail section that has a red point.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.widgets.BodyGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.HCGGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.LHGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyGuidanceItem;
import com.bm.android.thermometer.module.analyze.widgets.SexGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.experiment.demo.DemoManager;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.utils.PeriodInfoUtil;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

/**
 * Description：备孕指导
 */
public class PregnancyGuidanceActivity extends Hilt_PregnancyGuidanceActivity {

    /**
     * These view fields are filled by the view binding class in this package and set back to null
     * by its unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_suggest_detail)
    ViewGroup groupSuggestDetail;
    @BindView(R.id.ll_suggest)
    ViewGroup groupSuggest;
    @BindView(R.id.guidance_sex)
    SexGuidanceView sexGuidanceView;
    @BindView(R.id.guidance_lh)
    LHGuidanceView lhGuidanceView;
    @BindView(R.id.guidance_hcg)
    HCGGuidanceView hcgGuidanceView;
    @BindView(R.id.guidance_body)
    BodyGuidanceView bodyGuidanceView;
    @BindView(R.id.empty_view)
    NoCycleView emptyView;
    @BindView(R.id.watermark_view)
    WatermarkView watermarkView;
    @BindView(R.id.scrollView)
    SimpleScrollView scrollView;
    @BindView(R.id.no_network)
    NoInternetView noInternetView;

    /**
     * Created at most once, in initView, and only for demo display with the hint enabled; the null
     * check there stops repeated initView calls from showing it again.
     */
    NewPrimeHintView primeHintView;

    /**
     * The activity declares this field itself, and the member injector fills it from its own
     * provider.
     */
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @Inject
    MarkManager markManager;

    /**
     * Set by initGuidanceData before each request; when true, refreshView keeps only the
     * temperature and mucus rows and skips refreshing the detail views.
     */
    private boolean isCurrentAndBlankAndNoOvulation;
    private boolean isDemo;
    /**
     * Read from the intent and defaults to true; it only has an effect in demo display.
     */
    private boolean showHint;
    private boolean hasPeriod;
    private boolean hasUnreadMessages;
    /**
     * One-shot flag, so the red-point scroll in onResume runs only on the first resume.
     */
    private boolean needHighlight = true;

    /**
     * When period details have been refreshed, initData restarts the request, and its success path
     * calls initView again after this direct call.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE == event.getEvent()) {
                initData();
                initView();
            }
        }
    };

    @Override
    protected String getPageName() {
        // This method and getActivityLabel both return one of the same two fixed names, chosen by
        // whether the user is prime.
        return userStorage.isPrime() ? "受孕指导页" : "上锁受孕指导页";
    }

    @Override
    protected String getActivityLabel() {
        return userStorage.isPrime() ? "受孕指导页" : "上锁受孕指导页";
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_pregnancy_guidance;
    }

    @Override
    protected void initData() {
        isDemo = userStorage.isDemoDisplay();
        showHint = getIntent().getBooleanExtra("extra_show_hint", true);
        // Without a current period and outside demo, no request is made and initView shows the
        // empty view.
        hasPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context) != null;
        hasUnreadMessages = getIntent().getBooleanExtra("have_unread_messages", false);
        generateFromLongRunning();
    }

    /**
     * Fetches only when there is a period or demo data. Both the failure branch and refreshView
     * dismiss the progress dialog. On failure the scroll content is replaced by the no-internet
     * view, whose refresh action calls this method again, and its refresh button is shown only
     * outside demo.
     */
    protected void generateFromLongRunning() {
        if (hasPeriod || isDemo) {
            showProgressDialog();
            getPregnancyGuidance((success, data) -> {
                if (!success) {
                    dismissProgressDialog();
                    noInternetView.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    noInternetView.setOnRefreshClickListener(() -> {
                        generateFromLongRunning();
                        return null;
                    });
                    noInternetView.showRefresh(!isDemo);
                    return;
                }
                noInternetView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                // The callback data is cast without a check, so a successful result must carry a
                // PregnancyGuidance.
                refreshView((PregnancyGuidance) data);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!needHighlight) {
            return;
        }
        needHighlight = false;
        // Red points are checked in page order, sex guidance first, so only the topmost
        // highlighted section decides where to scroll.
        if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSStartDateOfSex)
                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSEndDateOfSex)
                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSAdvise)) {
            // The sex guidance is at the top, so no scrolling is needed
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHStartTesting)
                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHEndTesting)
                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHAdvise)) {
            // The view's window position is read when the runnable runs, 500 ms after posting, and
            // the scroll stops two action-bar heights above it; for example, a view at y 1400 with
            // a 168 px action bar scrolls to 1400 − 336 = 1064.
            lhGuidanceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = CommonUtil.getLocationInWindow(lhGuidanceView);
                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(context) * 2);
                }
            }, 500);
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGStartTesting)
                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGAdvise)) {
            // Same delayed scroll as for the LH section, aimed at the HCG view.
            hcgGuidanceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = CommonUtil.getLocationInWindow(hcgGuidanceView);
                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(context) * 2);
                }
            }, 500);
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGPSAdvise)) {
            // Same delayed scroll, aimed at the body-signs view.
            bodyGuidanceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = CommonUtil.getLocationInWindow(bodyGuidanceView);
                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(context) * 2);
                }
            }, 500);
        }
    }

    /**
     * Sets up the detail views from the period before asking for guidance, so
     * isCurrentAndBlankAndNoOvulation is already set when refreshView reads it. For real data this
     * happens synchronously; for demo it happens after the demo data loads. Real users are queried
     * by information user id, demo users by user id.
     */
    private void getPregnancyGuidance(final Callback callback) {
        if (!isDemo) {
            initGuidanceData(PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context),
                    TimeUtil.getTimestamp(System.currentTimeMillis()));
            FemometerBusinessManager.getInstance().getPregnancyGuidance(context, userStorage.getInformationUserId(), callback);
        } else {
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                @Override
                public void doCallBack(Boolean result, LocalPrimeAnalysisDemo demo, String msg) {
                    if (result) {
                        // Uses the first period marked CURRENT in the reversed demo list; if none
                        // is marked, null is passed on.
                        PeriodInfo current = null;
                        for (PeriodInfo periodInfo : demo.getPeriodInfoListRever()) {
                            if (periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
                                current = periodInfo;
                                break;
                            }
                        }
                        initGuidanceData(current, demo.getTodayTimestamp());
                        DemoManager.getInstance().getPregnancyGuidance(context, userStorage.getUserId(), callback);
                    } else {
                        // A failure to load demo data reaches the same failure branch as a network
                        // error.
                        if (callback != null) {
                            callback.doCallback(false, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * For a blank current period with no ovulation, all four detail views are hidden. Otherwise
     * each one is shown and given the same period, demo flag and today's timestamp.
     */
    private void initGuidanceData(final PeriodInfo current, final int todayTimestamp) {
        isCurrentAndBlankAndNoOvulation = PeriodInfoUtil.INSTANCE.isCurrentAndBlankAndNoOvulation(current);
        if (isCurrentAndBlankAndNoOvulation) {
            sexGuidanceView.setVisibility(View.GONE);
            lhGuidanceView.setVisibility(View.GONE);
            hcgGuidanceView.setVisibility(View.GONE);
            bodyGuidanceView.setVisibility(View.GONE);
        } else {
            sexGuidanceView.setVisibility(View.VISIBLE);
            lhGuidanceView.setVisibility(View.VISIBLE);
            hcgGuidanceView.setVisibility(View.VISIBLE);
            bodyGuidanceView.setVisibility(View.VISIBLE);
            sexGuidanceView.initData(current, isDemo, todayTimestamp);
            lhGuidanceView.initData(current, isDemo, todayTimestamp);
            hcgGuidanceView.initData(current, isDemo, todayTimestamp);
            bodyGuidanceView.initData(current, isDemo, todayTimestamp);
        }
    }

    @Override
    protected void initView() {
        // The help icon opens the guidance URL through the web-view route and reports the click to
        // analytics. The listener is set again on every initView call.
        titleBar.setOnRightIconClickListener(v -> {
            ARouter.getInstance().build("/base/feoWebView")
                    .withString("WEBVIEW_URL", getString(R.string.analysislist_conception_guidance_url))
                    .navigation(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // With no period and no demo, the empty state shows the home log button text and the
        // method returns early, skipping the watermark and the hint.
        if (!hasPeriod && !isDemo) {
            groupSuggestDetail.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEditText(PeriodInfoManager.Companion
                    .getInstance()
                    .getHomeLogButtonText(context,
                            System.currentTimeMillis()));
            return;
        }

        groupSuggestDetail.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        if (isDemo) {
            watermarkView.setVisibility(View.VISIBLE);
            // Posted so that the detail group's height is read later rather than during this call;
            // the watermark is then stretched to that height.
            groupSuggestDetail.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
                    layoutParams.height = groupSuggestDetail.getHeight();
                    watermarkView.setLayoutParams(layoutParams);
                }
            });
        }

        // The upgrade hint appears only in demo display with showHint set.
        if (!isDemo || !showHint) {
            return;
        }

        if (primeHintView != null) {
            return;
        }

        // Conception-type users get a different hint text.
        final int stringId = userStorage.getType() == UserType.CONCEPTION.getValue() ? R.string.analysis_ttc_conceptionguidance : R.string.conception_guidance;
        primeHintView = new NewPrimeHintView(context, stringId, hasUnreadMessages);
        primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.ConceiveGuidePage);
        // The channel comes from the intent and defaults to Analysis.
        ClientSaNames.EnterPrimeCenterChannel channel =
                ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()));
        primeHintView.setEnterChannel(channel);
        primeHintView.show(this);
    }

    /**
     * Rebuilds the recommendation rows from the response's bit mask, refreshes the detail views,
     * then reapplies initView and closes the progress dialog.
     */
    private void refreshView(final PregnancyGuidance pregnancyGuidance) {
        int todayRecommendations = pregnancyGuidance.getTodayRecommendations();
        // Clearing first stops repeated refreshes from stacking rows.
        groupSuggest.removeAllViews();
        for (PregnancyGuidance.Recommendation recommendation : PregnancyGuidance.Recommendation.values()) {
            // A recommendation is included when all of its bits are set in the mask. For example,
            // if a value were 4, a mask of 6 would include it (6 & 4 = 4) and a mask of 3 would
            // not (3 & 4 = 0). Rows follow the enum's declaration order.
            if ((todayRecommendations & recommendation.getValue()) == recommendation.getValue()) {
                // With a blank, non-ovulating current period, only the temperature and mucus rows
                // are kept.
                if (!isCurrentAndBlankAndNoOvulation
                        || recommendation == PregnancyGuidance.Recommendation.MEASURING_TEMPERATURE
                        || recommendation == PregnancyGuidance.Recommendation.RECORDING_MUCUS) {
                    PregnancyGuidanceItem item = new PregnancyGuidanceItem(context);
                    switch (recommendation) {
                        case MEASURING_TEMPERATURE:
                            item.init(R.drawable.icon_analyze_today_bbt, R.string.analysis_conception_guidanceadvise_bbt, R.color.colorTintBBT);
                            break;
                        case SEX:
                            item.init(R.drawable.icon_analyze_today_sex, R.string.analysis_conception_guidanceadvise_sex, R.color.colorTintPink);
                            break;
                        case OVULATION_SYMPTOMS:
                            item.init(R.drawable.icon_analyze_today_body, R.string.analysislist_conception_guidance_ps, R.color.colorTintBlue);
                            break;
                        case RECORDING_MUCUS:
                            item.init(R.drawable.icon_analyze_today_cm, R.string.analysis_conception_guidanceadvise_cm, R.color.colorTintOrange);
                            break;
                        case TESTING_PREGNANCY_TEST_PAPER:
                            item.init(R.drawable.icon_analyze_today_hcg, R.string.analysis_conception_guidanceadvise_hcgtest, R.color.colorTintBlue);
                            break;
                        case TESTING_OVULATION_TEST_PAPER:
                            item.init(R.drawable.icon_analyze_today_lh, R.string.analysis_conception_guidanceadvise_lhtset, R.color.colorTintBlue);
                            break;
                        // Enum values without a case here produce no row.
                        default:
                            item = null;
                    }
                    if (item != null) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Every row after the first gets a 6 dp top margin.
                        if (groupSuggest.getChildCount() != 0) {
                            lp.topMargin = CommonUtil.dpToPx(6.0f);
                        }
                        item.setLayoutParams(lp);
                        groupSuggest.addView(item);
                    }
                }
            }
        }

        // Detail views are refreshed only when they are shown, and the body view only while it is
        // visible.
        if (!isCurrentAndBlankAndNoOvulation) {
            sexGuidanceView.refresh(context, pregnancyGuidance);
            lhGuidanceView.refresh(context, pregnancyGuidance);
            hcgGuidanceView.refresh(context, pregnancyGuidance);
            if (bodyGuidanceView.getVisibility() == View.VISIBLE) {
                bodyGuidanceView.refresh(context, pregnancyGuidance);
            }
        }

        // initView runs here so that the empty view, watermark and hint match the loaded state;
        // the dialog opened by generateFromLongRunning then closes.
        initView();
        dismissProgressDialog();
    }

    @Override
    protected void process() {
        // Registered here and unregistered in onDestroy.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
        // On leaving, the cached NPS flag for the analysis type is cleared.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.getValue());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The conception-guidance red point is cleared only on a back press, not on other ways of
        // leaving.
        analyzeRedPoint.clickConceptionGuidance();
    }
}
