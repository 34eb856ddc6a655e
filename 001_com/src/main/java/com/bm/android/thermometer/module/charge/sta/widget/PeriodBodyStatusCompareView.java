package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import cn.belvatix.be.model.PeriodInfo;

import com.bm.android.thermometer.module.charge.sta.render.BasicRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.List;
import java.util.Map;

/**
 * The cycle and period statistics' comparison chart: the past periods (grouped by year) with the body statuses
 * of one summary type drawn over them, through the render that RenderManagerService holds for that type.
 * Written from its callers (CycleStatisticsViewModel, PeriodStatisticViewModel).
 */
public class PeriodBodyStatusCompareView extends HorizontalScrollView {

    private final StatisticsView statisticsView;
    private final RenderManagerService renderManagerService;
    private int type;
    private String chartName = "";

    public PeriodBodyStatusCompareView(Context context) {
        this(context, null);
    }

    public PeriodBodyStatusCompareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        statisticsView = new StatisticsView(context);
        addView(statisticsView);
        renderManagerService = new RenderManagerService(context);
    }

    /** The periods, the same periods by year (StatisticsUtil.classifyPeriodList) and their body statuses. */
    @SuppressWarnings("unchecked")
    public void setPeriod(List<PeriodInfo> periodInfos, Map<?, ?> periodInfosByYear, List<BodyStatusModel> bodyStatusModels, boolean isDemo) {
        statisticsView.setPeriod(periodInfos, (Map<Integer, List<PeriodInfo>>) periodInfosByYear, bodyStatusModels, isDemo);
    }

    /** The name the page gives this chart (e.g. "CycleStatistics", "PeriodStatistics"). */
    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    /** The BodyStatusSummary type whose render draws. */
    public void setType(int type) {
        this.type = type;
    }

    /** Draws with the type's render and returns it (null when no render is registered for the type). */
    public BasicRender refreshRender() {
        RenderManagerService.registerRenderManager();
        BasicRender render = renderManagerService.getRenderManager(type);
        if (render != null) {
            statisticsView.setRenders(render);
            statisticsView.setRenderAlignment(render.getDefaultRenderAlignment(), true);
        }
        return render;
    }
}
