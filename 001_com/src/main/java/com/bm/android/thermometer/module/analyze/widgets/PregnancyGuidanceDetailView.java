/*
 * Abstract guidance-detail view that inflates a shared layout, binds its child views, and leaves
 * the legend, title, chart and guidance text to subclasses. The constructor calls initLegend and
 * getTitle, so subclass overrides run before the subclass's own field initializers. initData
 * copies the cycle values out of a PeriodInfo into protected fields. refresh stores the guidance
 * and then calls initAnalysisView followed by initGuidance. getCommonExplainInfoList and
 * getBodyStatusModel read state that only initData sets, so initData must run before refresh.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.analyze.GuidanceUtils;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionMessageView;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public abstract class PregnancyGuidanceDetailView extends Hilt_PregnancyGuidanceDetailView {
    protected static final int RANGE_BEFORE_OVULATION = 5;
    protected static final int RANGE_AFTER_OVULATION = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.explain_view)
    AnalysisExplainView explainView;
    @BindView(R.id.stub_legend)
    ViewStub stubLegend;
    @BindView(R.id.iimv_start_time)
    IntelligentInteractionMessageView iimvStartTime;
    @BindView(R.id.iimv_end_time)
    IntelligentInteractionMessageView iimvEndTime;
    @BindView(R.id.iimv_suggest)
    IntelligentInteractionMessageView iimvSuggest;
    @BindView(R.id.rl_edit_reminder)
    ViewGroup groupEditReminder;
    /**
     * Copied from PeriodInfo in initData; they stay 0 until that call succeeds.
     */
    protected int menstruationStartTime;
    protected int ovulationTime;
    protected int duration;
    @Inject
    UserStorage userStorage;
    @Inject
    ReminderStorage reminderStorage;
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    protected int memberId;
    /**
     * Set only by initData and read by getCommonExplainInfoList and getBodyStatusModel; a null
     * PeriodInfo leaves them at their previous values.
     */
    private boolean isDemo;
    private PeriodInfo periodInfo;
    private int todayTimeStamp;
    protected PregnancyGuidance guidance;

    public PregnancyGuidanceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, because bind looks up the ids among the
        // children that were just inflated into this view.
        LayoutInflater.from(context).inflate(R.layout.layout_pregnancy_guidance_detail, this);
        ButterKnife.bind(this);
        // Abstract hooks are called during construction, so an override must not rely on fields
        // that the subclass initializes itself.
        initLegend(context);
        tvTitle.setText(getTitle());
        explainView.setOffset(6);
    }

    /**
     * A null periodInfo returns early and keeps every cached value, including memberId, from the
     * last successful call.
     */
    public void initData(PeriodInfo periodInfo, boolean isDemo, int todayTimeStamp) {
        if (periodInfo == null) {
            return;
        }
        this.periodInfo = periodInfo;
        this.isDemo = isDemo;
        this.todayTimeStamp = todayTimeStamp;
        duration = periodInfo.getPeriodDuration();
        ovulationTime = periodInfo.getOvulationTime();
        menstruationStartTime = periodInfo.getMenstruationStartTime();
        memberId = userStorage.getSelfMemberId();
    }

    protected abstract void initLegend(Context context);

    protected abstract int getTitle();

    /**
     * The guidance is stored first so that both hooks can read it; the analysis view is built
     * before the guidance text.
     */
    public void refresh(Context context, PregnancyGuidance guidance) {
        this.guidance = guidance;
        initAnalysisView(context);
        initGuidance(context);
    }

    protected abstract void initAnalysisView(Context context);

    /**
     * Passes the cached period, demo flag and today's timestamp to GuidanceUtils; periodInfo is
     * still null if initData has not run.
     */
    protected List<ExplainInfo> getCommonExplainInfoList(Context context) {
        return GuidanceUtils.getCommonExplainInfoList(context, periodInfo, isDemo, todayTimeStamp);
    }

    protected abstract int[] getIcons();

    protected abstract String getMarkSymbol();

    protected abstract void initGuidance(Context context);

    /**
     * The calendar-day check comes first, so a time earlier on the ovulation day still gives " ".
     * Otherwise a later raw timestamp gives "+" and an earlier one gives "-". For example, a time
     * one day after ovulation gives "+".
     */
    protected String getSymbol(int timeStamp, int ovulationTime) {
        return TimeUtil.isTheSameDay(timeStamp, ovulationTime) ? " " : timeStamp > ovulationTime ? "+" : "-";
    }

    /**
     * Demo mode reads sample data from PrimeAnalysisDataManager; otherwise it looks up the status
     * stored for the cached memberId on the date built from timeStamp.
     */
    protected BodyStatusModel getBodyStatusModel(int timeStamp, BodyStatus.StatusType statusType) {
        if (isDemo) {
            return PrimeAnalysisDataManager.getInstance().getBodyStatusModel(timeStamp, statusType);
        } else {
            return BodyStatusManager.getInstance().getBodyStatus(memberId, new Date(TimeUtil.getTimeInMillis(timeStamp)), statusType);
        }
    }

    protected abstract BodyStatus.StatusType getStatusType();

    /**
     * By default no day counts as before today; subclasses may override.
     */
    protected boolean isDayBeforeToday(int timestamp) {
        return false;
    }

    /**
     * Convenience form that supplies this view's own context for the date formatting in the log
     * output.
     */
    protected boolean isInGuidanceRange(int startTime, int endTime, int timeStamp) {
        return isInGuidanceRange(getContext(), startTime, endTime, timeStamp);
    }

    /**
     * Walks forward one day at a time from startTime and compares calendar days, so the end day
     * counts as inside the range. For example, start Monday and end Wednesday gives days = 2, and
     * Monday, Tuesday and Wednesday are checked. If daysBetween returns a negative count, days + 1
     * is at most 0, the loop never runs and the result is false.
     */
    public static boolean isInGuidanceRange(Context context, int startTime, int endTime, int timeStamp) {
        int days = TimeUtil.daysBetween(startTime, endTime);
        Logger.d("isInGuidanceRange,start: " + TimeUtil.showYearMonthDayFormat(context, startTime) + ";end: " + TimeUtil.showYearMonthDayFormat(context, endTime)
                + ";now: " + TimeUtil.showYearMonthDayFormat(context, timeStamp));
        boolean isInRange = false;
        for (int i = 0; i < days + 1; i++) {
            int tempDay = TimeUtil.addDaysTimestamp(startTime, i);
            // Comparing calendar days instead of raw timestamps ignores the time of day, both in
            // startTime and in timeStamp.
            if (TimeUtil.isTheSameDay(tempDay, timeStamp)) {
                Logger.d("isInGuidanceRange: " + TimeUtil.showYearMonthDayFormat(context, tempDay));
                isInRange = true;
                break;
            }
        }
        return isInRange;
    }
}
