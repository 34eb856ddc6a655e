/*
 * Shows the conception prediction screen: the HCG curve, paper, symptom and EDC panels, all filled
 * from one PregnancyPrediction result. initData reads the demo flag, the intent extras and whether
 * a current period exists, then starts the fetch. initView chooses between the empty view and the
 * scrolling panels, and in demo mode adds a watermark and a hint. The fetch goes either to
 * FemometerBusinessManager or, for demo users, to locally built demo data and DemoManager. Both
 * paths first prime each panel with a period and a "today" timestamp before the result arrives. An
 * event listener registered in process reruns initData and initView when period details finish
 * refreshing, and onDestroy unregisters it.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.analysis.PregnancyPrediction;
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
import com.bm.android.thermometer.module.analyze.widgets.EDCAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGPaperAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGSymptomAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.experiment.demo.DemoManager;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.utils.PeriodInfoUtil;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PregnancyPredictionActivity extends Hilt_PregnancyPredictionActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.analysis_hcg_chart)
    HCGCurveAnalysisView hcgCurveAnalysisView;
    @BindView(R.id.analysis_hcg_paper)
    HCGPaperAnalysisView hcgPaperAnalysisView;
    @BindView(R.id.analysis_hcg_symptom)
    HCGSymptomAnalysisView hcgSymptomAnalysisView;
    @BindView(R.id.analysis_edc)
    EDCAnalysisView edcAnalysisView;
    @BindView(R.id.ll_predication)
    ViewGroup groupPredication;
    @BindView(R.id.empty_view)
    NoCycleView emptyView;
    @BindView(R.id.watermark_view)
    WatermarkView watermarkView;
    @BindView(R.id.scrollView)
    SimpleScrollView scrollView;

    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @Inject
    MarkManager markManager;
    /**
     * True until the first onResume, so the scroll-to-highlight logic runs at most once per
     * activity instance.
     */
    private boolean needHighlight = true;
    NewPrimeHintView primeHintView;
    /**
     * Taken from userStorage; in demo mode the panels are fed virtual demo data, and the page
     * shows even without a real period.
     */
    private boolean isDemo;
    /**
     * Read from extra_show_hint, default true; it only matters in demo mode, where it decides
     * whether the prime hint is shown.
     */
    private boolean showHint;
    /**
     * Whether PeriodInfoManager has a current period; if this and isDemo are both false, no fetch
     * starts and the empty view is shown.
     */
    private boolean hasPeriod;
    /**
     * Read from have_unread_messages, default false, and passed on to NewPrimeHintView.
     */
    private boolean hasUnreadMessages;

    /**
     * Picks between two page names depending on whether the user is prime; getActivityLabel
     * applies the same rule.
     */
    @Override
    protected String getPageName() {
        if (userStorage.isPrime()) {
            return "受孕预测页";
        } else {
            return "上锁受孕预测页";
        }
    }

    @Override
    protected String getActivityLabel() {
        if (userStorage.isPrime()) {
            return "受孕预测页";
        } else {
            return "上锁受孕预测页";
        }
    }

    /**
     * Listens on BelvatixEventBus, registered in process and unregistered in onDestroy; a finished
     * period detail refresh reloads state and rebuilds the view, and initData also starts a new
     * fetch.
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
    protected int getPageLayoutID() {
        return R.layout.activity_pregnancy_predication;
    }

    @Override
    protected void initData() {
        isDemo = userStorage.isDemoDisplay();
        Intent intent = getIntent();
        showHint = intent.getBooleanExtra("extra_show_hint", true);
        // getCurrentPeriod is called here only to test for null; getPregnancyPrediction asks for
        // the period again.
        hasPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context) != null;
        hasUnreadMessages = getIntent().getBooleanExtra("have_unread_messages", false);
        // Runs last, after isDemo and hasPeriod are set, because generateFromLongRunning branches
        // on both.
        generateFromLongRunning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes return here without scrolling.
        if (!needHighlight) return;
        needHighlight = false;
        // Symptoms take precedence over the test strip, and either one scrolls only when neither
        // CPEPImplantationDip nor CPEPTriphasicPattern is lit.
        if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPImplantationDip) ||
                analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTriphasicPattern)) {

        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPSymptoms)) {
            // The 500 ms delay lets layout settle before the panel's window position is read. The
            // target leaves two action-bar heights above the panel; for example, a panel at y 1400
            // with a 168 px bar scrolls to 1064.
            hcgSymptomAnalysisView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] position = CommonUtil.getLocationInWindow(hcgSymptomAnalysisView);
                    scrollView.smoothScrollTo(0, position[1] - CommonUtil.getActionBarSize(context) * 2);
                }
            }, 500);
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTestStrip)) {
            // Same scroll as for symptoms, aimed at the test-strip panel.
            hcgPaperAnalysisView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] position = CommonUtil.getLocationInWindow(hcgPaperAnalysisView);
                    scrollView.smoothScrollTo(0, position[1] - CommonUtil.getActionBarSize(context) * 2);
                }
            }, 500);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reached only through the back button; leaving the page any other way does not call
        // clickConceptionPrediction.
        analyzeRedPoint.clickConceptionPrediction();
    }

    /**
     * 长跑数据
     **/
    protected void generateFromLongRunning() {
        // Without a real current period nothing is fetched unless in demo mode; initView shows the
        // empty view in that case.
        if (hasPeriod || isDemo) {
            showProgressDialog();
            // The progress dialog is closed on every outcome: here on failure, in refreshView on
            // success, or in getPregnancyPrediction when the demo data cannot be built.
            getPregnancyPrediction((success, result) -> {
                if (!success) {
                    dismissProgressDialog();
                    finish();
                    return;
                }
                // The callback result is untyped and cast here, so a success must carry a
                // PregnancyPrediction.
                refreshView((PregnancyPrediction) result);
            });
        }
    }

    private void refreshView(PregnancyPrediction pregnancyPrediction) {
        hcgCurveAnalysisView.refresh(pregnancyPrediction);
        hcgPaperAnalysisView.refresh(context, pregnancyPrediction);
        hcgSymptomAnalysisView.refresh(context, pregnancyPrediction);
        // initAnalysisData showed or hid the EDC panel before the fetch, so a hidden panel is
        // skipped instead of being refreshed.
        if (edcAnalysisView.getVisibility() == View.VISIBLE) {
            edcAnalysisView.refresh(context, pregnancyPrediction);
        }
        dismissProgressDialog();
    }

    /**
     * Both paths prime the panels with a period and a today timestamp before the prediction
     * request, so that refreshView can fill them later; only the data source differs.
     */
    private void getPregnancyPrediction(final Callback callback) {
        if (!isDemo) {
            hcgCurveAnalysisView.initData(PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context));
            // Live mode uses the real current period and today's timestamp from the device clock.
            initAnalysisData(PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context), TimeUtil.getTimestamp(System.currentTimeMillis()));
            FemometerBusinessManager.getInstance().getPregnancyPrediction(context, userStorage.getInformationUserId(), callback);
        } else {
            // Demo mode first builds virtual data from the user model, and its own today timestamp
            // replaces the clock.
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                @Override
                public void doCallBack(Boolean result, LocalPrimeAnalysisDemo localPrimeAnalysisDemo, String msg) {
                    if (result) {
                        PeriodInfo period = null;
                        // Keeps the last period whose position is CURRENT; if there is none,
                        // period stays null and the panels are primed with null.
                        for (PeriodInfo periodInfo : localPrimeAnalysisDemo.getPeriodInfoListRever()) {
                            if (periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
                                period = periodInfo;
                            }
                        }
                        hcgCurveAnalysisView.initDemoData(localPrimeAnalysisDemo);
                        initAnalysisData(period, localPrimeAnalysisDemo.getTodayTimestamp());
                        DemoManager.getInstance().getPregnancyPrediction(context, userStorage.getInformationUserId(), callback);
                    } else {
                        // On demo data failure the callback is never invoked, so the dialog must
                        // be closed and the page finished here.
                        dismissProgressDialog();
                        finish();
                    }
                }
            });
        }
    }

    private void initAnalysisData(PeriodInfo periodInfo, int todayTimestamp) {
        hcgPaperAnalysisView.initData(periodInfo, isDemo, todayTimestamp);
        hcgSymptomAnalysisView.initData(periodInfo, isDemo, todayTimestamp);
        // A current cycle that is blank with no ovulation hides the EDC panel and leaves it
        // uninitialised, which is why refreshView checks its visibility.
        if (PeriodInfoUtil.INSTANCE.isCurrentAndBlankAndNoOvulation(periodInfo)) {
            edcAnalysisView.setVisibility(View.GONE);
        } else {
            edcAnalysisView.setVisibility(View.VISIBLE);
            edcAnalysisView.initData(periodInfo, isDemo, todayTimestamp);
        }
    }

    @Override
    protected void initView() {
        // The right title icon opens a web view routed through ARouter with the conception
        // prediction URL string, then reports the click to Sensors analytics.
        titleBar.setOnRightIconClickListener(v -> {
            ARouter.getInstance().build("/base/feoWebView").withString("WEBVIEW_URL", getString(R.string.analysislist_conceptionprediction_url)).navigation(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This is the reverse of the generateFromLongRunning condition: only the empty view shows,
        // its button text is computed for the current time, and the rest of the setup is skipped.
        if (!hasPeriod && !isDemo) {
            scrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(context, System.currentTimeMillis()));
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        if (isDemo) watermarkView.setVisibility(View.VISIBLE);
        if (isDemo && showHint) {
            // The hint title depends on whether the user type is CONCEPTION.
            int titleId = userStorage.getType() == UserType.CONCEPTION.getValue() ?
                    R.string.analysis_ttc_conceptionprediction : R.string.conception_prediction;
            primeHintView = new NewPrimeHintView(context, titleId, hasUnreadMessages);
            primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage);
            // The channel comes from enter_center_channel and defaults to the Analysis value.
            primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(
                    getIntent().getIntExtra("enter_center_channel",
                            ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())));
            primeHintView.show(this);
        }
        // Posted so it runs after layout, when groupPredication has a measured height; the
        // watermark is stretched to the group's full height. The cast requires the watermark's
        // parent to be a RelativeLayout.
        groupPredication.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
                params.height = groupPredication.getHeight();
                watermarkView.setLayoutParams(params);
            }
        });
    }

    @Override
    protected void process() {
        // This registration pairs with the unregister in onDestroy.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
        // Resets the NPS cached-data mark to false for the analysis type whenever the page is
        // destroyed.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.getValue());
    }

}
