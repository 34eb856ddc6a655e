/*
 * Shows four distribution charts, for cycle, period, ovulation day and luteal phase, built from
 * the user's past periods. initData reads the intent extras and the demo flag, and checks whether
 * any history exists. If so, it loads periods either from PeriodInfoManager or, in demo mode,
 * asynchronously from demo data. refreshView keeps only HISTORY-position periods, gives each chart
 * the same list with its matching TYPES entry, and then stretches the watermark to the content
 * height. initView reads the flags that initData sets, and process registers the event listener
 * that reruns both.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CallBackT;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.analyze.widgets.cycle.CycleAnalysisDetailView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.widgets.SimpleScrollView;

import java.util.ArrayList;
import java.util.List;

public class CycleAnalysisActivity extends BaseActivity {
    /**
     * Order must match the order of analysisViews, because refreshView pairs them by index: cycle,
     * period, ovulation day, luteal.
     */
    private static final CycleAnalysisDetailView.Type[] TYPES = new CycleAnalysisDetailView.Type[]{
            CycleAnalysisDetailView.Type.CYCLE,
            CycleAnalysisDetailView.Type.PERIOD,
            CycleAnalysisDetailView.Type.OVULATION_DAY,
            CycleAnalysisDetailView.Type.LUTEAL};
    @BindView(R.id.ll_cycle_analysis)
    ViewGroup cycleAnalysis;
    @BindView(R.id.watermark_view)
    WatermarkView watermarkView;
    @BindView(R.id.scrollView)
    SimpleScrollView scrollView;
    /**
     * Index 2 is the ovulation-day chart, which initView gives a CD x-axis unit.
     */
    @BindViews({R.id.analysis_cycle, R.id.analysis_period, R.id.analysis_ovulation_day, R.id.analysis_luteal})
    CycleAnalysisDetailView[] analysisViews;


    /**
     * Reruns initData and then initView, which reloads the periods and redraws every chart.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent e) {
            if (FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE == e.getEvent()) {
                initData();
                initView();
            }
        }
    };
    private boolean hasHistoryPeriod;
    private boolean isDemo;
    private boolean showHint;
    /**
     * Created at most once per activity, because initView checks for null before building it.
     */
    NewPrimeHintView primeHintView;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to true when the extra is absent.
        showHint = intent.getBooleanExtra("extra_show_hint", true);
        isDemo = userStorage.isDemoDisplay();
        List<PeriodInfo> periodInfoList = PeriodInfoManager.Companion.getInstance().getHistoryPeriods(context);
        // Only a null list counts as no history; an empty list still counts as having history.
        hasHistoryPeriod = periodInfoList != null;
        // Without history and outside demo mode, no data is loaded. initView then hides the scroll
        // view.
        if (!hasHistoryPeriod && !isDemo) {
            return;
        }
        getAllPeriodInfo();
    }

    private void getAllPeriodInfo() {
        // The dialog is dismissed in refreshView, or in the demo callback when it fails.
        showProgressDialog();
        if (!isDemo) {
            refreshView(PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context));
        } else {
            // Demo data arrives through a callback. On failure only the dialog is dismissed, and
            // the charts keep whatever they showed before.
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                @Override
                public void doCallBack(Boolean result, LocalPrimeAnalysisDemo demo, String msg) {
                    if (result) {
                        refreshView(demo.getPeriodInfoListNoFuture(demo.getPeriodInfoListPos()));
                    } else {
                        dismissProgressDialog();
                    }

                }
            });
        }
    }

    @Override
    protected void initView() {
        // Set on every initView call, even when the content ends up hidden.
        analysisViews[2].setXAxisUnit(getString(R.string.analysis_distribution_cycle_cd));
        if (!hasHistoryPeriod && !isDemo) {
            scrollView.setVisibility(View.GONE);
            return;
        } else {
            scrollView.setVisibility(View.VISIBLE);
            if (isDemo) {
                watermarkView.setVisibility(View.VISIBLE);
            }
            // The hint only appears in demo mode, when the show-hint extra is not false, and the
            // first time through.
            if (isDemo && showHint && primeHintView == null) {
                primeHintView = new NewPrimeHintView(context, R.string.cycle_distribution);
                primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.PeriodDistributionPage);
                primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())));
                primeHintView.show(this);
            }

        }


    }

    private void refreshView(List<PeriodInfo> periodInfoList) {
        dismissProgressDialog();
        // Example: if five periods come in and three have position HISTORY, every chart receives
        // those same three.
        List<PeriodInfo> periods = new ArrayList<>();
        for (PeriodInfo periodInfo : periodInfoList) {
            if (periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.HISTORY) {
                periods.add(periodInfo);
            }
        }

        // analysisViews must not be longer than TYPES, since the loop indexes TYPES with the view
        // index.
        for (int i = 0; i < analysisViews.length; i++) {
            analysisViews[i].setData(TYPES[i], periods);
        }

        // Posted so it runs after layout, when cycleAnalysis.getHeight() reflects the new chart
        // content. The cast requires the watermark's parent to be a RelativeLayout.
        cycleAnalysis.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
                layoutParams.height = cycleAnalysis.getHeight();
                watermarkView.setLayoutParams(layoutParams);
            }
        });

    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_analysis_cycle;
    }

    @Override
    protected void process() {
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }
}
