/*
 * Shows one body-status analysis either as a single line of text or as up to four icon rows,
 * depending on the summary it is given. setServiceAnalysisContent sends a summary without detail
 * to the text view. Otherwise it matches the summary's integer type to a detail class and calls
 * setItemsAndDividers to attach and style the right number of rows. It then converts the summary
 * with SummaryUtils.convert and fills those rows through the setter for that type. The four row
 * views are built once in initView and reused on every call, and the error setters reverse the
 * visibility so that only the text shows.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.summary.BodyStatusSummaryDetail;
import cn.belvatix.be.model.bodystatus.summary.CervicalMucusSummary;
import cn.belvatix.be.model.bodystatus.summary.EmotionsSummary;
import cn.belvatix.be.model.bodystatus.summary.MenstruationSummary;
import cn.belvatix.be.model.bodystatus.summary.OvulationSummary;
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary;
import cn.belvatix.be.model.bodystatus.summary.SleepSummary;
import cn.belvatix.be.model.bodystatus.summary.SpottingSummary;
import cn.belvatix.be.model.bodystatus.summary.SymptomSummary;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.utils.SummaryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerAnalysisView extends RelativeLayout {
    /**
     * Number of rows each detail class fills, read by setItemsAndDividers. Each value equals how
     * many items the matching setter writes: for example, 4 for PeriodSummary (four averages) and
     * 1 for OvulationSummary. No value exceeds 4, the number of row views created in initView, so
     * a type with more rows would also need more rows created there.
     */
    private static Map<Class<? extends BodyStatusSummaryDetail>, Integer> summaryCount = new HashMap<>();

    static {
        summaryCount.put(PeriodSummary.class, 4);
        summaryCount.put(MenstruationSummary.class, 3);
        summaryCount.put(CervicalMucusSummary.class, 4);
        summaryCount.put(SleepSummary.class, 3);
        summaryCount.put(EmotionsSummary.class, 2);
        summaryCount.put(SymptomSummary.class, 4);
        summaryCount.put(SpottingSummary.class, 2);
        summaryCount.put(OvulationSummary.class, 1);
    }

    /**
     * Assigned by ButterKnife.bind in initView from the inflated layout. Every display method
     * toggles visibility between this text view and the row container below.
     */
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Row views reused for every summary, indexed from the top. The setters write only items 0 to
     * count-1. Higher items may still hold data from an earlier summary, but they stay out of the
     * container because setItemsAndDividers attaches only the first count.
     */
    List<ServerAnalysisItemView> items = new ArrayList<>();

    public ServerAnalysisView(Context context) {
        super(context);
        initView();
    }

    public ServerAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The layout is inflated into this view before binding, because ButterKnife finds the ids
     * among the inflated children. The rows are only created here and are attached later by
     * setItemsAndDividers.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ui_server_analysis, this);
        ButterKnife.bind(this);
        for (int i = 0; i < 4; i++) {
            items.add(new ServerAnalysisItemView(getContext()));
        }
        // Makes this view and its children draw through a software layer instead of a hardware
        // layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Entry point for a new summary. A type that matches no branch changes nothing, so the view
     * keeps whatever it showed before.
     */
    public void setServiceAnalysisContent(BodyStatusSummary summary) {
        // A summary without detail shows its own text in place of the rows.
        if (summary.isEmptyDetail()) {
            setErrorAnaylissContent(summary.getText());
            return;
        }
        // Each branch passes the same class to setItemsAndDividers and SummaryUtils.convert. This
        // keeps the number of attached rows equal to the number of rows the following setter
        // writes.
        if (summary.getType() == BodyStatusSummary.Type.PERIOD.getValue()) {
            setItemsAndDividers(PeriodSummary.class);
            setPeriod(SummaryUtils.convert(summary, PeriodSummary.class));
        } else if (summary.getType() == BodyStatusSummary.Type.MENSTRUATION.getValue()) {
            setItemsAndDividers(MenstruationSummary.class);
            setMenstruation(SummaryUtils.convert(summary, MenstruationSummary.class));
        } else if (summary.getType() == BodyStatusSummary.Type.CERVICAL_MUCUS.getValue()) {
            setItemsAndDividers(CervicalMucusSummary.class);
            setCervical(SummaryUtils.convert(summary, CervicalMucusSummary.class));
        } else if (summary.getType() == BodyStatusSummary.Type.SLEEP.getValue()) {
            setItemsAndDividers(SleepSummary.class);
            setSleep(SummaryUtils.convert(summary, SleepSummary.class));
        } else if (summary.getType() == BodyStatusSummary.Type.EMOTIONS.getValue()) {
            setItemsAndDividers(EmotionsSummary.class);
            setEmotion(SummaryUtils.convert(summary, EmotionsSummary.class));
        } else if (summary.getType() == BodyStatusSummary.Type.SYMPTOMS.getValue()) {
            setItemsAndDividers(SymptomSummary.class);
            setSymptoms(SummaryUtils.convert(summary, SymptomSummary.class));
        } else if (summary.getType() == BodyStatusSummary.Type.SPOTTING.getValue()) {
            setItemsAndDividers(SpottingSummary.class);
            setSpotting(SummaryUtils.convert(summary, SpottingSummary.class));
        } else if (summary.getType() == BodyStatusSummary.Type.OVULATION_TEST.getValue()) {
            setItemsAndDividers(OvulationSummary.class);
            setOvulation(SummaryUtils.convert(summary, OvulationSummary.class));
        }
    }

    /**
     * Fills all four rows with averages, each formatted by SummaryUtils together with its unit.
     * The rows take the UP, MIDDLE, MIDDLE, DOWN styles set just before.
     */
    private void setPeriod(PeriodSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_date, R.string.analysis_avg_cycle,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_avg_cycle_content, summary.getAvgCycle()), R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_period, R.string.analysis_avg_period,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_avg_period_content, summary.getAvgPeriod()), R.color.colorTintPurple);
        items.get(2).setData(R.drawable.icon_graphs_luteal, R.string.analysis_avg_luteal,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_avg_luteal_content, summary.getAvgLutealphase()), R.color.colorTintBlue);
        items.get(3).setData(R.drawable.icon_graphs_ovulation, R.string.analysis_avg_ovulation,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_avg_follicular_content, summary.getAvgFollicularphase()), R.color.colorTintOrange);
    }

    /**
     * Fills three rows. The first two format their times as bold 37sp text without a unit, and the
     * third formats the clot days with a unit.
     */
    private void setMenstruation(MenstruationSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_ovulation, R.string.analysis_cramps_start_time,
                SummaryUtils.getBlackBold37SPStringWithoutUnit(getContext(), R.string.analysis_cramps_start_content, summary.getCrampsStartTime(), true), R.color.colorTintOrange);
        items.get(1).setData(R.drawable.icon_graphs_period, R.string.analysis_volume_peak_time,
                SummaryUtils.getBlackBold37SPStringWithoutUnit(getContext(), R.string.analysis_volume_peak_time_content, summary.getVolumePeakTimes(), true), R.color.colorTintPurple);
        items.get(2).setData(R.drawable.icon_graphs_date, R.string.analysis_clots_lasting_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_clots_lasting_days_content, summary.getClotsLastingDays()), R.color.colorTintPink);
    }

    /**
     * Fills four rows and turns on the explanation for rows 1 and 3, the EWCM start time and the
     * end time. The end time is formatted as bold 34sp text with a unit symbol.
     */
    private void setCervical(CervicalMucusSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_date, R.string.analysis_lasting_days_ewcm,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_lasting_days_ewcm_content, summary.getEggLastingDays()), R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_ovulation, R.string.analysis_ewcm_start_time,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_ewcm_start_time_content, summary.getEggStartTime()), R.color.colorTintOrange);
        items.get(1).showExplain(true);
        items.get(2).setData(R.drawable.icon_graphs_abnormal, R.string.analysis_cm_abnormal_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_cm_abnormal_days_content, summary.getAbnormalDays()), R.color.colorTintBlue);
        items.get(3).setData(R.drawable.icon_graphs_end, R.string.analysis_cm_end_time,
                SummaryUtils.getBlackBold34SPStringWithUnitSymbol(getContext(), R.string.analysis_cm_end_time_content, summary.getEndTime()), R.color.colorTintPurple);
        items.get(3).showExplain(true);
    }

    /**
     * Row 0 combines the hours and minutes into one sleep-time string. Rows 1 and 2 show problem
     * days with a unit and problem stages as bold 14sp text.
     */
    private void setSleep(SleepSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_ovulation, R.string.analysis_sleep_time,
                SummaryUtils.getHighLineTextWhitSleepTime(getContext(), R.string.analysis_sleep_time_content, summary.getSleepHours(),
                        summary.getSleepMinutes()), R.color.colorTintOrange);
        items.get(1).setData(R.drawable.icon_graphs_date, R.string.analysis_sleep_problem_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_sleep_problem_days_content, summary.getSleepProblemDays()), R.color.colorTintPink);
        items.get(2).setData(R.drawable.icon_graphs_period, R.string.analysis_sleep_problem_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), R.string.analysis_sleep_problem_period_content, summary.getSleepProblemStages(), false), R.color.colorTintPurple);
    }

    /**
     * Fills two rows: positive days with a unit, and negative stages as bold 14sp text.
     */
    private void setEmotion(EmotionsSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_date, R.string.analysis_mood_positive_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_mood_positive_days_content, summary.getPositiveDays()), R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_period, R.string.analysis_mood_negative_days,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), R.string.analysis_sleep_problem_period_content, summary.getNegativeStages(), false), R.color.colorTintPurple);
    }

    /**
     * Fills four rows. The first shows pain days with a unit, and the other three show fatigue,
     * breast-pain and general-pain stages as bold 14sp text.
     */
    private void setSymptoms(SymptomSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_date, R.string.analysis_pain_lasting_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_avg_cycle_content, summary.getPainLastingDays()), R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_statistic_tired, R.string.analysis_fatigue_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), R.string.analysis_fatigue_period_content, summary.getFatiguePainStages(), false), R.color.colorTintBlue);
        items.get(2).setData(R.drawable.icon_statistic_breast, R.string.analysis_breast_pain_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), R.string.analysis_breast_pain_period_content, summary.getBreastPainStages(), false), R.color.colorTintPurple);
        items.get(3).setData(R.drawable.icon_statistic_ache, R.string.analysis_pain_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), R.string.analysis_pain_period_content, summary.getPainStages(), false), R.color.colorTintPink);
    }

    /**
     * Fills two rows: spotting days, then the proportion of spotting around ovulation, both
     * formatted with a unit.
     */
    private void setSpotting(SpottingSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_date, R.string.analysis_spotting_lasting_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_spotting_lasting_days_content, summary.getSpottingDays()), R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_period, R.string.analysis_spotting_to_ovulation,
                SummaryUtils.getHighLineTextWithUnit(getContext(), R.string.analysis_spotting_to_ovulation_content, summary.getAroundOvulationProportion()), R.color.colorTintPurple);
    }

    /**
     * Fills the single row, which setItemsAndDividers styles as NONE, using the times-unit
     * formatter.
     */
    private void setOvulation(OvulationSummary summary) {
        items.get(0).setData(R.drawable.icon_graphs_ovulation, R.string.analysis_lh_confirm_ovulation,
                SummaryUtils.getHighLineTextWithUnitTimes(getContext(), R.string.analysis_lh_confirm_ovulation_content, summary.getOvulationDays()), R.color.colorTintOrange);
    }

    /**
     * Rebuilds the container with the first count rows and sets each row's position style. Count 1
     * gives NONE; 2 gives UP, DOWN; 3 gives UP, MIDDLE, DOWN; 4 gives UP, MIDDLE, MIDDLE, DOWN. A
     * count outside 1..4 sets no styles.
     */
    private void setItemsAndDividers(Class<? extends BodyStatusSummaryDetail> clz) {
        tvSummary.setVisibility(GONE);
        llContent.setVisibility(VISIBLE);

        // The map value is unboxed here. A class missing from summaryCount makes get return null
        // and this line throw NullPointerException, so every class passed in needs an entry.
        int count = summaryCount.get(clz);

        // Clearing first is required because the same row objects are added again on each call.
        // Adding a view that still has a parent throws IllegalStateException.
        llContent.removeAllViews();
        // These cumulative checks add rows 0 to count-1 in order. For example, with count 3, rows
        // 0, 1 and 2 are added and row 3 stays detached.
        if (count > 0) {
            llContent.addView(items.get(0));
        }
        if (count > 1) {
            llContent.addView(items.get(1));
        }
        if (count > 2) {
            llContent.addView(items.get(2));
        }
        if (count > 3) {
            llContent.addView(items.get(3));
        }

        if (count == 1) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.NONE);
        } else if (count == 2) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.UP);
            items.get(1).setUpOrDown(ServerAnalysisItemView.DOWN);
        } else if (count == 3) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.UP);
            items.get(1).setUpOrDown(ServerAnalysisItemView.MIDDLE);
            items.get(2).setUpOrDown(ServerAnalysisItemView.DOWN);
        } else if (count == 4) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.UP);
            items.get(1).setUpOrDown(ServerAnalysisItemView.MIDDLE);
            items.get(2).setUpOrDown(ServerAnalysisItemView.MIDDLE);
            items.get(3).setUpOrDown(ServerAnalysisItemView.DOWN);
        }
    }

    /**
     * Shows the generic server-error string resource and hides the rows. The two overloads below
     * do the same with a caller-given resource id or literal text.
     */
    public void setErrorAnaylissContent() {
        llContent.setVisibility(GONE);
        tvSummary.setVisibility(VISIBLE);
        tvSummary.setText(R.string.remind_server_error);
    }

    /**
     * error is a string resource id, passed to TextView.setText(int).
     */
    public void setErrorAnaylissContent(int error) {
        llContent.setVisibility(GONE);
        tvSummary.setVisibility(VISIBLE);
        tvSummary.setText(error);
    }

    /**
     * Called by setServiceAnalysisContent with the text of a summary that has no detail.
     */
    public void setErrorAnaylissContent(String error) {
        llContent.setVisibility(GONE);
        tvSummary.setVisibility(VISIBLE);
        tvSummary.setText(error);
    }


}
