/*
 * Abstract base for a view that shows one kind of pregnancy guidance for a cycle: a title, a
 * horizontally scrolling explanation strip with left and right arrows, a legend and message rows.
 * The constructor inflates the layout, caches its child views and calls the subclass hooks
 * initLegend and getTitle. initData must run before refresh. It stores the PeriodInfo, the demo
 * flag and today's timestamp, which getCommonExplainInfoList and getBodyStatusModel read, and it
 * wires the arrows. refresh stores the guidance and then calls the subclass hooks initAnalysisView
 * and initGuidance, in that order.
 */
package com.bm.android.thermometer.analysis.preg.guidance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.ExplainInfo;
import com.bm.android.thermometer.analysis.GuidanceUtils;
import com.bm.android.thermometer.analysis.current.IntelligentInteractionMessageView;
import com.bm.android.thermometer.analysis.databinding.LayoutPregnancyGuidanceDetailBinding;
import com.bm.android.thermometer.analysis.widgets.AnalysisExplainView;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public abstract class PregnancyGuidanceDetailView extends Hilt_PregnancyGuidanceDetailView {
    @Inject
    UserStorage userStorage;
    @Inject
    ReminderStorage reminderStorage;
    @Inject
    AnalyzeRedPoint analyzeRedPoint;

    LayoutPregnancyGuidanceDetailBinding binding;
    TextView tvTitle;
    AnalysisExplainView explainView;
    ViewStub stubLegend;
    IntelligentInteractionMessageView iimvStartTime;
    IntelligentInteractionMessageView iimvEndTime;
    IntelligentInteractionMessageView iimvSuggest;
    ViewGroup groupEditReminder;

    private int todayTimeStamp;
    private PeriodInfo periodInfo;

    protected int memberId;
    private boolean isDemo;
    protected int duration;
    protected int ovulationTime;
    protected int menstruationStartTime;

    protected PregnancyGuidance guidance;
    protected static final int RANGE_BEFORE_OVULATION = 5;
    protected static final int RANGE_AFTER_OVULATION = 1;
    public View llContent;

    public PregnancyGuidanceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true adds the layout's root under this view.
        binding = LayoutPregnancyGuidanceDetailBinding.inflate(LayoutInflater.from(context), this, true);
        tvTitle = binding.tvTitle;
        explainView = binding.explainView;
        stubLegend = binding.stubLegend;
        iimvStartTime = binding.iimvStartTime;
        iimvEndTime = binding.iimvEndTime;
        iimvSuggest = binding.iimvSuggest;
        groupEditReminder = binding.rlEditReminder;
        llContent = binding.llContent;

        // These subclass hooks run inside the base constructor, so an override still sees its own
        // fields at their default values.
        initLegend(context);
        tvTitle.setText(getTitle());
        explainView.setOffset(6);
    }

    public void initData(PeriodInfo periodInfo, boolean isDemo, int todayTimeStamp) {
        // A null PeriodInfo returns early and leaves every field and the arrow listeners unset. A
        // later refresh then works with zero values and with isDemo false.
        if (null == periodInfo) return;
        this.periodInfo = periodInfo;
        this.isDemo = isDemo;
        this.todayTimeStamp = todayTimeStamp;
        duration = periodInfo.getPeriodDuration();
        ovulationTime = periodInfo.getOvulationTime();
        menstruationStartTime = periodInfo.getMenstruationStartTime();
        // The member is always the account's own member. It is used only for body status lookups
        // outside demo mode.
        memberId = userStorage.getSelfMemberId();

        // Arrow visibility follows the scroll position. At 0 the left arrow hides and the right
        // arrow keeps its current state. The right arrow hides once scrollX reaches the child
        // width minus the viewport width plus 40. For example, a child of 1000 and a viewport of
        // 600 give a threshold of 440.
        explainView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollX == 0) {
                binding.rlLeft.setVisibility(GONE);
            } else if (scrollX >= (explainView.getChild().getMeasuredWidth() - explainView.getMeasuredWidth() + 40)) {
                binding.rlLeft.setVisibility(VISIBLE);
                binding.rlRight.setVisibility(GONE);
            } else {
                binding.rlLeft.setVisibility(VISIBLE);
                binding.rlRight.setVisibility(VISIBLE);
            }
        });

        // The arrows step the strip one item back or forward, then report the click to the
        // analytics helper.
        binding.rlLeft.setOnClickListener(v -> {
            explainView.scrollToPrevious();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rlRight.setOnClickListener(v -> {
            explainView.scrollToNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The guidance is stored before the hooks run so that both hooks can read it.
     */
    public void refresh(Context context, PregnancyGuidance guidance) {
        this.guidance = guidance;
        initAnalysisView(context);
        initGuidance(context);
    }

    protected abstract void initLegend(Context context);

    /**
     * Delegates to GuidanceUtils with the values stored by initData. Before initData runs,
     * periodInfo is still null.
     */
    protected List<ExplainInfo> getCommonExplainInfoList(Context context) {
        return GuidanceUtils.getCommonExplainInfoList(context, periodInfo, isDemo, todayTimeStamp);
    }

    protected abstract void initAnalysisView(Context context);

    protected abstract void initGuidance(Context context);

    protected abstract int getTitle();

    protected abstract int[] getIcons();

    protected abstract String getMarkSymbol();

    /**
     * Returns the sign of target relative to time. A space means the same day, "+" means target is
     * on a later day, and "-" means it is earlier. The same-day check comes first, so a later hour
     * on the same day still gives a space.
     */
    protected String getSymbol(int target, int time) {
        if (TimeUtil.isTheSameDay(target, time)) {
            return " ";
        } else if (target > time) {
            return "+";
        } else {
            return "-";
        }
    }

    protected abstract BodyStatus.StatusType getStatusType();

    /**
     * Demo mode reads DemoDataUtil using the type argument. Otherwise BodyStatusManager is queried
     * for the self member on that day, using getStatusType() instead of the argument.
     */
    protected BodyStatusModel getBodyStatusModel(int timeStamp, BodyStatus.StatusType type) {
        return isDemo ?
                DemoDataUtil.INSTANCE.getBodyStatusModel(timeStamp, type) :
                BodyStatusManager.INSTANCE.getBodyStatus(memberId, new Date(TimeUtil.getTimeInMillis(timeStamp)), getStatusType());
    }

    protected boolean isInGuidanceRange(int start, int end, int time) {
        return isInGuidanceRange(getContext(), start, end, time);
    }

    /**
     * Walks each day from start through end inclusive, compares by calendar day, and stops at the
     * first match. For example, start on the 3rd and end on the 5th give rangeDay 2, so the 3rd,
     * 4th and 5th are checked. If rangeDay is negative, the loop never runs and the method returns
     * false.
     */
    public static boolean isInGuidanceRange(Context context, int start, int end, int time) {
        boolean isLive = false;
        int rangeDay = TimeUtil.daysBetween(start, end);
        // Logs all three dates on every call, formatted with the given context.
        Logger.d("isInGuidanceRange,start: " + TimeUtil.showYearMonthDayFormat(context, start) + ";end: " + TimeUtil.showYearMonthDayFormat(context, end) + ";now: " + TimeUtil.showYearMonthDayFormat(context, time));
        for (int i = 0; i < rangeDay + 1; i++) {
            int day = TimeUtil.addDaysTimestamp(start, i);
            if (TimeUtil.isTheSameDay(day, time)) {
                isLive = true;
                Logger.d("isInGuidanceRange: " + TimeUtil.showYearMonthDayFormat(context, day));
                break;
            }
        }

        return isLive;
    }

    /**
     * Returns false here; subclasses may override it.
     */
    protected boolean isDayBeforeToday(int nextStartTime) {
        return false;
    }
}
