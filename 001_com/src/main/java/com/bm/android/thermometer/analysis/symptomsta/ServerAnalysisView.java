/*
 * Shows one server-produced body-status summary either as a plain text message or as a stack of up
 * to four reusable row views. setServiceAnalysisContent first checks for an empty detail and, if
 * there is one, shows the summary text instead. Otherwise it picks the summary kind by its type
 * value and calls setItemsAndDividers, which attaches the right number of pooled rows and gives
 * each its position style. It then converts the summary into its detail class and hands it to a
 * per-kind setter that fills those same rows. summaryCount and the items pool are shared by these
 * steps, so a row count in the map must match how many rows the matching setter fills.
 */
package com.bm.android.thermometer.analysis.symptomsta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.util.SummaryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one of the row container and the message text is visible at a time: setItemsAndDividers
 * shows the rows, and each setErrorAnaylissContent overload shows the message.
 */
public class ServerAnalysisView extends RelativeLayout {
    /**
     * Parent that receives the pooled row views; it is emptied and refilled on every successful
     * setServiceAnalysisContent call.
     */
    LinearLayout llContent;
    TextView tvSummary;

    // Number of item rows shown for each summary type
    private static Map<Class<? extends BodyStatusSummaryDetail>, Integer> summaryCount;

    static {
        // Each value is how many pooled rows a summary kind uses, from 1 for ovulation up to 4. No
        // value may exceed the four rows built in initView. Every class passed to
        // setItemsAndDividers must be a key here, because a missing key unboxes null and throws
        // NullPointerException.
        summaryCount = new HashMap<>();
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
     * Pool of row views built once and reused for every summary kind, so a setter only changes
     * what it sets on a row.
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

    private void initView() {
        // Inflating with this view as the root attaches the layout's children directly to it. That
        // must happen before the findViewById lookups below, or they return null.
        LayoutInflater.from(getContext()).inflate(R.layout.ui_server_analysis, this);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        tvSummary = (TextView) findViewById(R.id.tv_summary);

        // Four rows, matching the largest count in summaryCount.
        for (int i = 0; i < 4; i++) {
            items.add(new ServerAnalysisItemView(getContext()));
        }
        // Draws this view and its children through a software layer instead of a hardware one.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 设置分析内容
     */
    public void setServiceAnalysisContent(BodyStatusSummary bodyStatusSummary) {
        // An empty detail shows the summary's own text and returns before any type check, so no
        // rows are attached.
        if (bodyStatusSummary.isEmptyDetail()) {
            setErrorAnaylissContent(bodyStatusSummary.getText());
            return;
        }
        // Each branch first attaches and styles the rows, then converts the summary and fills
        // those rows. A type value that matches no branch changes nothing, so whatever was shown
        // before stays visible.
        if (bodyStatusSummary.getType() == BodyStatusSummary.Type.PERIOD.getValue()) {
            setItemsAndDividers(PeriodSummary.class);
            setPeriod(SummaryUtils.convert(bodyStatusSummary, PeriodSummary.class));
        } else if (bodyStatusSummary.getType() == BodyStatusSummary.Type.MENSTRUATION.getValue()) {
            setItemsAndDividers(MenstruationSummary.class);
            setMenstruation(SummaryUtils.convert(bodyStatusSummary, MenstruationSummary.class));
        } else if (bodyStatusSummary.getType() == BodyStatusSummary.Type.CERVICAL_MUCUS.getValue()) {
            setItemsAndDividers(CervicalMucusSummary.class);
            setCervical(SummaryUtils.convert(bodyStatusSummary, CervicalMucusSummary.class));
        } else if (bodyStatusSummary.getType() == BodyStatusSummary.Type.SLEEP.getValue()) {
            setItemsAndDividers(SleepSummary.class);
            setSleep(SummaryUtils.convert(bodyStatusSummary, SleepSummary.class));
        } else if (bodyStatusSummary.getType() == BodyStatusSummary.Type.EMOTIONS.getValue()) {
            setItemsAndDividers(EmotionsSummary.class);
            setEmotion(SummaryUtils.convert(bodyStatusSummary, EmotionsSummary.class));
        } else if (bodyStatusSummary.getType() == BodyStatusSummary.Type.SYMPTOMS.getValue()) {
            setItemsAndDividers(SymptomSummary.class);
            setSymptoms(SummaryUtils.convert(bodyStatusSummary, SymptomSummary.class));
        } else if (bodyStatusSummary.getType() == BodyStatusSummary.Type.SPOTTING.getValue()) {
            setItemsAndDividers(SpottingSummary.class);
            setSpotting(SummaryUtils.convert(bodyStatusSummary, SpottingSummary.class));
        } else if (bodyStatusSummary.getType() == BodyStatusSummary.Type.OVULATION_TEST.getValue()) {
            setItemsAndDividers(OvulationSummary.class);
            setOvulation(SummaryUtils.convert(bodyStatusSummary, OvulationSummary.class));
        }
    }


    /**
     * 周期汇总
     */
    private void setPeriod(PeriodSummary periodSummary) {
        // Fills all four rows, matching PeriodSummary's count of 4. Each row pairs an icon, a
        // title string, a formatted value and a tint colour.
        items.get(0).setData(R.drawable.icon_graphs_date, com.base.strings.femometer.R.string.analysis_avg_cycle,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_avg_cycle_content, periodSummary.getAvgCycle()),
                com.base.libs.R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_period, com.base.strings.femometer.R.string.analysis_avg_period,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_avg_period_content, periodSummary.getAvgPeriod()),
                com.base.libs.R.color.colorTintPurple);
        items.get(2).setData(R.drawable.icon_graphs_luteal, com.base.strings.femometer.R.string.analysis_avg_luteal,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_avg_luteal_content, periodSummary.getAvgLutealphase()),
                com.base.libs.R.color.colorTintBlue);
        items.get(3).setData(R.drawable.icon_graphs_ovulation, com.base.strings.femometer.R.string.analysis_avg_ovulation,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_avg_follicular_content, periodSummary.getAvgFollicularphase()),
                com.base.libs.R.color.colorTintOrange);

    }

    /**
     * 经期汇总
     */
    private void setMenstruation(MenstruationSummary menstruationSummary) {
        // Three rows, matching MenstruationSummary's count of 3. The first two format their value
        // in bold without a unit (flag true), and the third uses the value-with-unit formatter.
        items.get(0).setData(R.drawable.icon_graphs_ovulation, com.base.strings.femometer.R.string.analysis_cramps_start_time,
                SummaryUtils.getBlackBold37SPStringWithoutUnit(
                        getContext(), com.base.strings.femometer.R.string.analysis_cramps_start_content, menstruationSummary.getCrampsStartTime(), true),
                com.base.libs.R.color.colorTintOrange);
        items.get(1).setData(R.drawable.icon_graphs_period, com.base.strings.femometer.R.string.analysis_volume_peak_time,
                SummaryUtils.getBlackBold37SPStringWithoutUnit(
                        getContext(), com.base.strings.femometer.R.string.analysis_volume_peak_time_content, menstruationSummary.getVolumePeakTimes(), true),
                com.base.libs.R.color.colorTintPurple);
        items.get(2).setData(R.drawable.icon_graphs_date, com.base.strings.femometer.R.string.analysis_clots_lasting_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_clots_lasting_days_content, menstruationSummary.getClotsLastingDays()),
                com.base.libs.R.color.colorTintPink);
    }

    /**
     * 宫颈粘液汇总
     */
    private void setCervical(CervicalMucusSummary cervicalMucusSummary) {
        // Four rows, matching CervicalMucusSummary's count of 4.
        items.get(0).setData(R.drawable.icon_graphs_date, com.base.strings.femometer.R.string.analysis_lasting_days_ewcm,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_lasting_days_ewcm_content, cervicalMucusSummary.getEggLastingDays()),
                com.base.libs.R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_ovulation, com.base.strings.femometer.R.string.analysis_ewcm_start_time,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_ewcm_start_time_content, cervicalMucusSummary.getEggStartTime()),
                com.base.libs.R.color.colorTintOrange);
        // The second and fourth rows of this kind also turn on their explain element.
        items.get(1).showExplain(true);
        items.get(2).setData(R.drawable.icon_graphs_abnormal, com.base.strings.femometer.R.string.analysis_cm_abnormal_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_cm_abnormal_days_content, cervicalMucusSummary.getAbnormalDays()),
                com.base.libs.R.color.colorTintBlue);
        // The end time goes through the formatter that adds a unit symbol rather than a unit word.
        items.get(3).setData(R.drawable.icon_graphs_end, com.base.strings.femometer.R.string.analysis_cm_end_time,
                SummaryUtils.getBlackBold34SPStringWithUnitSymbol(getContext(), com.base.strings.femometer.R.string.analysis_cm_end_time_content, cervicalMucusSummary.getEndTime()),
                com.base.libs.R.color.colorTintPurple);
        items.get(3).showExplain(true);
    }

    /**
     * 睡眠汇总
     */
    private void setSleep(SleepSummary sleepSummary) {
        // Hours and minutes are passed separately to a single formatter, which builds one text for
        // the row.
        items.get(0).setData(R.drawable.icon_graphs_ovulation, com.base.strings.femometer.R.string.analysis_sleep_time,
                SummaryUtils.getHighLineTextWhitSleepTime(getContext(), com.base.strings.femometer.R.string.analysis_sleep_time_content,
                        sleepSummary.getSleepHours(), sleepSummary.getSleepMinutes()),
                com.base.libs.R.color.colorTintOrange);
        items.get(1).setData(R.drawable.icon_graphs_date, com.base.strings.femometer.R.string.analysis_sleep_problem_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_sleep_problem_days_content, sleepSummary.getSleepProblemDays()),
                com.base.libs.R.color.colorTintPink);
        // Stage values use the 14sp bold formatter without a unit, with the flag set to false.
        items.get(2).setData(R.drawable.icon_graphs_period, com.base.strings.femometer.R.string.analysis_sleep_problem_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), com.base.strings.femometer.R.string.analysis_sleep_problem_period_content,
                        sleepSummary.getSleepProblemStages(), false),
                com.base.libs.R.color.colorTintPurple);
    }

    /**
     * 心情汇总
     */
    private void setEmotion(EmotionsSummary emotionsSummary) {
        // Two rows, matching EmotionsSummary's count of 2.
        items.get(0).setData(R.drawable.icon_graphs_date, com.base.strings.femometer.R.string.analysis_mood_positive_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_mood_positive_days_content,
                        emotionsSummary.getPositiveDays()),
                com.base.libs.R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_period, com.base.strings.femometer.R.string.analysis_mood_negative_days,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), com.base.strings.femometer.R.string.analysis_sleep_problem_period_content,
                        emotionsSummary.getNegativeStages(), false), com.base.libs.R.color.colorTintPurple);
    }

    /**
     * 症状汇总
     */
    private void setSymptoms(SymptomSummary symptomSummary) {
        // Four rows, matching SymptomSummary's count of 4. Rows 1 to 3 format stage values without
        // units.
        items.get(0).setData(R.drawable.icon_graphs_date, com.base.strings.femometer.R.string.analysis_pain_lasting_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_avg_cycle_content,
                        symptomSummary.getPainLastingDays()),
                com.base.libs.R.color.colorTintPink);
        // These icons come from the body-status module's resources, not from this module's R.
        items.get(1).setData(com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_tired, com.base.strings.femometer.R.string.analysis_fatigue_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), com.base.strings.femometer.R.string.analysis_fatigue_period_content,
                        symptomSummary.getFatiguePainStages(), false), com.base.libs.R.color.colorTintBlue);
        items.get(2).setData(com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_breast, com.base.strings.femometer.R.string.analysis_breast_pain_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), com.base.strings.femometer.R.string.analysis_breast_pain_period_content,
                        symptomSummary.getBreastPainStages(),  false),
                com.base.libs.R.color.colorTintPurple);
        items.get(3).setData(com.bm.android.thermometer.bodystatus.R.drawable.icon_statistic_ache, com.base.strings.femometer.R.string.analysis_pain_period,
                SummaryUtils.getBlackBold14SPStringWithoutUnit(getContext(), com.base.strings.femometer.R.string.analysis_pain_period_content,
                        symptomSummary.getPainStages(), false),
                com.base.libs.R.color.colorTintPink);

    }

    /**
     * 点滴出血汇总
     */
    private void setSpotting(SpottingSummary spottingSummary) {
        // Two rows, matching SpottingSummary's count of 2.
        items.get(0).setData(R.drawable.icon_graphs_date, com.base.strings.femometer.R.string.analysis_spotting_lasting_days,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_spotting_lasting_days_content,
                        spottingSummary.getSpottingDays()),
                com.base.libs.R.color.colorTintPink);
        items.get(1).setData(R.drawable.icon_graphs_period, com.base.strings.femometer.R.string.analysis_spotting_to_ovulation,
                SummaryUtils.getHighLineTextWithUnit(getContext(), com.base.strings.femometer.R.string.analysis_spotting_to_ovulation_content,
                        spottingSummary.getAroundOvulationProportion()),
                com.base.libs.R.color.colorTintPurple);
    }

    /**
     * 测排卵试纸汇总
     */
    private void setOvulation(OvulationSummary ovulationSummary) {
        // Only one row, so setItemsAndDividers gives it the NONE position style.
        items.get(0).setData(R.drawable.icon_graphs_ovulation, com.base.strings.femometer.R.string.analysis_lh_confirm_ovulation,
                SummaryUtils.getHighLineTextWithUnitTimes(getContext(), com.base.strings.femometer.R.string.analysis_lh_confirm_ovulation_content,
                        ovulationSummary.getOvulationDays()),
                com.base.libs.R.color.colorTintOrange);
    }

    /**
     * Clears the row container and adds back the first N pooled rows, where N comes from
     * summaryCount for the given class. It then assigns each row a position style. It must run
     * before the per-kind setter so the rows being filled are the ones on screen.
     */
    private void setItemsAndDividers(Class<? extends BodyStatusSummaryDetail> summaryClass) {
        // Reverses the error methods: hides the message and shows the rows.
        tvSummary.setVisibility(GONE);
        llContent.setVisibility(VISIBLE);
        // Auto-unboxing the map value, so a class missing from summaryCount throws here.
        int itemCount = summaryCount.get(summaryClass);
        // Removing all views first detaches the pooled rows. Adding a view that already has a
        // parent throws IllegalStateException, so this step is what lets the same rows be added
        // again.
        llContent.removeAllViews();

        // The cascade adds rows in index order up to itemCount. For example, a count of 3 adds
        // rows 0, 1 and 2 and leaves row 3 detached.
        if (itemCount > 0) {
            llContent.addView(items.get(0));
        }
        if (itemCount > 1) {
            llContent.addView(items.get(1));
        }
        if (itemCount > 2) {
            llContent.addView(items.get(2));
        }
        if (itemCount > 3) {
            llContent.addView(items.get(3));
        }

        // A single row gets NONE. Otherwise the first row gets UP, the last gets DOWN and any rows
        // between get MIDDLE; for example, 3 rows become UP, MIDDLE, DOWN. A count outside 1 to 4
        // leaves the styles unchanged.
        if (itemCount == 1) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.NONE);
        } else if (itemCount == 2) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.UP);
            items.get(1).setUpOrDown(ServerAnalysisItemView.DOWN);
        } else if (itemCount == 3) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.UP);
            items.get(1).setUpOrDown(ServerAnalysisItemView.MIDDLE);
            items.get(2).setUpOrDown(ServerAnalysisItemView.DOWN);
        } else if (itemCount == 4) {
            items.get(0).setUpOrDown(ServerAnalysisItemView.UP);
            items.get(1).setUpOrDown(ServerAnalysisItemView.MIDDLE);
            items.get(2).setUpOrDown(ServerAnalysisItemView.MIDDLE);
            items.get(3).setUpOrDown(ServerAnalysisItemView.DOWN);
        }

    }

    /**
     * 错误信息异常显示
     */
    public void setErrorAnaylissContent() {
        // The no-argument overload always shows the fixed server-error string.
        llContent.setVisibility(GONE);
        tvSummary.setVisibility(VISIBLE);
        tvSummary.setText(com.base.strings.femometer.R.string.remind_server_error);
    }

    /**
     * res is a string resource id, resolved by TextView.setText(int).
     */
    public void setErrorAnaylissContent(int res) {
        llContent.setVisibility(GONE);
        tvSummary.setVisibility(VISIBLE);
        tvSummary.setText(res);
    }

    /**
     * Called by setServiceAnalysisContent with the summary's text when its detail is empty.
     */
    public void setErrorAnaylissContent(String content) {
        llContent.setVisibility(GONE);
        tvSummary.setVisibility(VISIBLE);
        tvSummary.setText(content);
    }
}
