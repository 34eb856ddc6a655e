/*
 * Shows cycle statistics in four CycleAnalysisDetailView panels: cycle, period, ovulation day and
 * luteal. They are fed with history periods from PeriodInfoManager or, in demo mode, from demo
 * data loaded asynchronously. onCreate binds the views and runs initData then initView. It repeats
 * both whenever the PeriodDetailInfo channel tag fires. initData sets the isDemo, hasHistoryPeriod
 * and showHint flags that initView reads, so it must run first. refreshView keeps only HISTORY
 * periods, fills each panel with the type at the same index, and then stretches the watermark to
 * the content height.
 */
package com.bm.android.thermometer.analysis.cycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ChannelEventTag;
import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.ToolAnalyzePrimeHint;
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.widgets.SimpleScrollView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 周期分析
 */
@AndroidEntryPoint
public class CycleAnalysisActivity extends Hilt_CycleAnalysisActivity {
    /**
     * The order must match analysisViews as filled in onCreate: index 0 cycle, 1 period, 2
     * ovulation day, 3 luteal.
     */
    private static final CycleAnalysisDetailView.Type[] TYPES = {
            CycleAnalysisDetailView.Type.CYCLE,
            CycleAnalysisDetailView.Type.PERIOD,
            CycleAnalysisDetailView.Type.OVULATION_DAY,
            CycleAnalysisDetailView.Type.LUTEAL,
    };
    WatermarkView watermarkView;
    ViewGroup cycleAnalysis;
    CycleAnalysisDetailView[] analysisViews;
    SimpleScrollView scrollView;
    IHintViewProvider primeHintView;
    @Inject
    UserStorage userStorage;
    private boolean isDemo;
    private boolean hasHistoryPeriod;
    private boolean showHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_cycle);
        // The array size matches TYPES; refreshView loops over analysisViews.length and indexes
        // TYPES with the same i.
        analysisViews = new CycleAnalysisDetailView[4];
        analysisViews[0] = findViewById(R.id.analysis_cycle);
        analysisViews[1] = findViewById(R.id.analysis_period);
        analysisViews[2] = findViewById(R.id.analysis_ovulation_day);
        analysisViews[3] = findViewById(R.id.analysis_luteal);
        cycleAnalysis = findViewById(R.id.ll_cycle_analysis);
        watermarkView = findViewById(R.id.watermark_view);
        scrollView = findViewById(R.id.scrollView);

        initData();
        initView();
        // When the tag fires, both steps rerun in the same order, which reloads the data and shows
        // the progress dialog again.
        ChannelEventTag.receiveTagLive(this, "PeriodDetailInfo", () -> {
            initData();
            initView();
            return null;
        });
    }

    protected void initData() {
        Intent intent = getIntent();
        // showHint defaults to true when the extra is absent.
        showHint = intent.getBooleanExtra("extra_show_hint", true);

        isDemo = userStorage.isDemoDisplay(ClientSaNames.ClickAnalysisFeatureFeature.CycleStatistic.name());
        // This is only a null check, so an empty but non-null list still counts as having history.
        hasHistoryPeriod = PeriodInfoManager.Companion.getInstance().getHistoryPeriods() != null;
        // Without history and outside demo mode nothing is loaded; initView then hides the scroll
        // view.
        if (!hasHistoryPeriod && !isDemo) {
            return;
        }
        getAllPeriodInfo();
    }

    private void getAllPeriodInfo() {
        // The dialog is dismissed in refreshView, or when the demo load returns null.
        showProgressDialog();

        if (!isDemo) {
            // Real data is read synchronously, so on this path refreshView runs before initView.
            refreshView(PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture());
        } else {
            // Demo data arrives in a callback. A null list only dismisses the dialog and leaves
            // the panels as they were; otherwise the panels use the no-future demo list rather
            // than the callback's argument.
            DemoDataUtil.INSTANCE.getDemoDataAsync(this, userStorage.getType(), LanguageManager.instance.getLanguage(), periodInfoList -> {
                if (periodInfoList == null) {
                    dismissProgressDialog();
                    return;
                }
                refreshView(DemoDataUtil.INSTANCE.getPeriodInfoListNoFuture());
            });
        }
    }

    protected void initView() {
        // The ovulation-day panel's x-axis unit is set on every call, even when the content is
        // about to be hidden.
        analysisViews[2].setXAxisUnit(getString(com.base.strings.femometer.R.string.analysis_distribution_cycle_cd));

        if (!hasHistoryPeriod && !isDemo) {
            scrollView.setVisibility(View.GONE);
            return;
        }
        scrollView.setVisibility(View.VISIBLE);

        if (isDemo) {
            watermarkView.setVisibility(View.VISIBLE);
        }

        if (isDemo && showHint) {
            // The router may return null for this path, so the hint is set up only when a provider
            // is found.
            primeHintView = (IHintViewProvider) ARouter.getInstance().build("/view/HintView").navigation();
            if (primeHintView != null) {
                ToolAnalyzePrimeHint.INSTANCE.initPrimeHintView(
                        this,
                        primeHintView,
                        com.base.strings.femometer.R.string.cycle_distribution,
                        ClientSaNames.EnterPrimeCenterSource.PeriodDistributionPage,
                        ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())),
                        ClientSaNames.ClickAnalysisFeatureFeature.CycleStatistic
                );
            }
        }
    }

    private void refreshView(List<PeriodInfo> periodInfoList) {
        dismissProgressDialog();

        // Only periods positioned as HISTORY reach the panels.
        List<PeriodInfo> historyPeriods = new ArrayList<>();
        for (PeriodInfo info : periodInfoList) {
            if (info.getMetaInfo().getPosition() == PeriodInfo.PositionType.HISTORY) {
                historyPeriods.add(info);
            }
        }

        for (int i = 0; i < analysisViews.length; i++) {
            analysisViews[i].setData(TYPES[i], historyPeriods);
        }

        // Posting waits until layout has run, so getHeight returns the laid-out height and the
        // watermark covers the whole analysis content.
        cycleAnalysis.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the watermark's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
                lp.height = cycleAnalysis.getHeight();
                watermarkView.setLayoutParams(lp);
            }
        });
    }

}
