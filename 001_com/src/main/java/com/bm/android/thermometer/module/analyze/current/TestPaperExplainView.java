/*
 * Shows the ovulation test strip result for each day of the current period as an icon in an
 * AnalysisExplainView. The constructor inflates the layout, binds the views with ButterKnife and
 * passes the legend labels' left drawables to SkinUtil. It then calls initData with the current
 * period and today's timestamp. initData walks the period one calendar day at a time, reads that
 * day's ovulation records and picks one by LhComparator order. It writes the icon and the selected
 * flag into the day's entry of the shared explain list, then hands the list to the view.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.GuidanceUtils;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;
import com.bm.android.thermometer.module.analyze.widgets.ExplainInfo;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.charge.sta.render.lh.LhComparator;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 描述：检测试纸解读界面
 */
public class TestPaperExplainView extends BaseExplainView {

    @BindView(R.id.analysis_test_paper)
    AnalysisExplainView analysis;

    /**
     * The labels fill this array in id order: negative, weakly, peak.
     */
    @BindViews({R.id.tv_negative, R.id.tv_weakly, R.id.tv_peak})
    TextView[] tvStatusArray;

    public TestPaperExplainView(Context context) {
        this(context, null);
    }

    public TestPaperExplainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestPaperExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_test_paper_explain, this);
        ButterKnife.bind(this);
        for (TextView tvStatus : tvStatusArray) {
            Drawable[] drawables = tvStatus.getCompoundDrawables();
            // Index 0 of getCompoundDrawables is the left drawable, and labels without one are
            // skipped.
            if (drawables[0] != null) {
                SkinUtil.getTintDrawable(context, drawables[0]);
            }

        }
        // This call must come after ButterKnife.bind, because initData writes to the bound
        // analysis view. It uses live data rather than demo data, with today as the selected day.
        initData(context,PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context), false,  TimeUtil.getTimestamp(System.currentTimeMillis()));
    }

    /**
     * Entry i of the list from GuidanceUtils is read for every day i, so that list needs at least
     * getPeriodDuration entries.
     */
    public void initData(Context context, PeriodInfo periodInfo, boolean isDemo, int selectedTime) {
        BodyStatus.StatusType stripType = BodyStatus.StatusType.OVULATION_TEST;
        int startTime = periodInfo.getMenstruationStartTime();
        int dayCount = periodInfo.getPeriodDuration();
        Calendar startTimeCal = Calendar.getInstance();
        startTimeCal.setTimeInMillis(TimeUtil.getTimeInMillis(startTime));
        List<ExplainInfo> explainInfoList = GuidanceUtils.getCommonExplainInfoList(context, periodInfo, isDemo, selectedTime);
        List<OvulationTestResult> resultList;
        int timeInMillis;
        // For example, a 28-day period starting on day S visits S, S+1, … S+27. startTimeCal moves
        // forward one calendar day at the end of each pass.
        for (int i = 0; i < dayCount; i++) {
            timeInMillis = TimeUtil.getTimestamp(startTimeCal.getTimeInMillis());
            BodyStatusModel tempBodyStatus = getBodyStatusModel(timeInMillis, stripType, isDemo);
            // A day with no stored body status becomes an empty detail string, which is passed on
            // to RecordHelper as is.
            String tempBodyStatusStr = tempBodyStatus == null ? "" : tempBodyStatus.getDetail();
            resultList = RecordHelper.getInstance().getRecords(tempBodyStatusStr, stripType);
            // The value 0 means no icon. It stays 0 when the day has no records or when the first
            // record's type matches none of the cases in getResource.
            int resId = 0;
            if (!resultList.isEmpty()) {
                // After sorting with LhComparator, only the first record decides the day's icon.
                Collections.sort(resultList, new LhComparator());
                OvulationTestResult result = resultList.get(0);
                resId = getResource(result);
            }
            ExplainInfo explainInfo = explainInfoList.get(i);
            explainInfo.setIcon(resId);
            // Only the entry whose calendar date matches selectedTime is marked, and the match is
            // made by TimeUtil.isTheSameDay rather than by comparing raw timestamps.
            explainInfo.setSelected(TimeUtil.isTheSameDay(startTimeCal.getTime(),new Date(TimeUtil.getTimeInMillis(selectedTime))));
            startTimeCal.add(Calendar.DATE, 1);
        }
        analysis.setExplainInfoList(explainInfoList);
    }

    /**
     * Maps a result type to an icon: LOW gives the weakly icon, HIGH gives the negative icon, PEAK
     * gives the peak icon, and any other type gives 0.
     */
    private int getResource(OvulationTestResult result) {
        int resId = 0;
        if (result.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
            resId = R.drawable.icon_analyze_weakly;
        } else if (result.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
            resId = R.drawable.icon_analyze_negative;
        } else if (result.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            resId = R.drawable.icon_analyze_peak;
        }
        return resId;
    }
}
