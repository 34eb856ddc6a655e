/*
 * Fills the HCG-test guidance chart for one cycle and the guidance rows above it. initAnalysisView
 * walks each day from menstruationStartTime for duration days. For each day it looks up the
 * pregnancy-test record through getBodyStatusModel and RecordHelper, then writes an icon, a
 * days-past-ovulation mark and a selection flag into the matching ExplainInfo before handing the
 * list to explainView. initGuidance fills the start-day and recommendation rows from guidance and
 * sets their red points from the analyze red-point items. The parent supplies the shared cycle
 * fields, guidance and analyzeRedPoint, and the stub and row views these methods fill.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HCGGuidanceView extends PregnancyGuidanceDetailView {

    public HCGGuidanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTitle() {
        return R.string.hcg_test;
    }

    @Override
    protected int[] getIcons() {
        // Index 0 is the icon for a day that already has a test record, index 1 the icon
        // suggesting a test; initAnalysisView reads both by position.
        return new int[]{R.drawable.icon_analyze_test_already, R.drawable.icon_analyze_test_suggest};
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PREGNANCY_TEST;
    }

    @Override
    protected void initLegend(Context context) {
        stubLegend.setLayoutResource(R.layout.layout_test_paper_guidance_legend);
        // A ViewStub can be inflated only once, so this method must run a single time per view.
        View view = stubLegend.inflate();
        TextView tvHasRecord = view.findViewById(R.id.tv_has_record);
        TextView tvNoRecord = view.findViewById(R.id.tv_no_record);
        tvHasRecord.setCompoundDrawablesWithIntrinsicBounds(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_analyze_legent_test_already), null, null, null);
        tvNoRecord.setCompoundDrawablesWithIntrinsicBounds(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_analyze_legent_test_suggest), null, null, null);
    }

    @Override
    protected void initAnalysisView(Context context) {
        List<ExplainInfo> infoList = getCommonExplainInfoList(context);
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the cycle's first day and moves one day per loop pass, so entry i
        // of infoList stands for day i of the cycle and the list needs at least duration entries;
        // calendar.add keeps month and year rollover correct.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTime));
        int endDate = TimeUtil.addDaysTimestamp(menstruationStartTime, duration);
        // ovulationDay is the daysBetween result for ovulation and cycle end, less one; it is used
        // below only to cap the offset of the selected day.
        int ovulationDay = TimeUtil.daysBetween(ovulationTime, endDate) - 1;
        for (int i = 0; i < duration; i++) {
            Date date = calendar.getTime();
            int dateTimestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            BodyStatusModel bodyStatusModel = getBodyStatusModel(dateTimestamp, getStatusType());
            // Without a stored status for the day an empty uuid is passed on, so the record check
            // still runs for every day.
            String uuid = (bodyStatusModel == null) ? "" : bodyStatusModel.getDetail();
            boolean hasRecord = RecordHelper.getInstance().hasRecord(uuid, getStatusType());
            // Test suggestions are considered from ten days after ovulation up to the cycle end.
            boolean isGuidanceRange = isInGuidanceRange(
                    TimeUtil.addDaysTimestamp(ovulationTime, 10), endDate,
                    TimeUtil.getTimestamp(date.getTime()));
            int iconResId = 0;
            // A recorded test wins over a suggestion; a suggestion is shown only for today or
            // later days inside the range, and any other day keeps 0, meaning no icon.
            if (hasRecord) {
                iconResId = getIcons()[0];
            } else if (!isDayBeforeToday(dateTimestamp) && isGuidanceRange) {
                iconResId = getIcons()[1];
            }
            // The DPO mark starts one day after ovulation, so the ovulation day itself gets none;
            // the mark text is common_dpo formatted with the daysBetween count from ovulation to
            // that day.
            boolean isAfterOvulationAWhile = isInGuidanceRange(
                    TimeUtil.addDaysTimestamp(ovulationTime, 1), endDate,
                    TimeUtil.getTimestamp(date.getTime()));
            String mark = null;
            if (isAfterOvulationAWhile) {
                mark = getResources().getString(R.string.common_dpo, TimeUtil.daysBetween(dateTimestamp, ovulationTime));
            }
            ExplainInfo explainInfo = infoList.get(i);
            explainInfo.setIcon(iconResId);
            explainInfo.setMark(mark);
            // The highlighted day is ovulation plus min(ovulationDay, 14): with ovulationDay 20 it
            // is ovulation + 14, with ovulationDay 9 it is ovulation + 9.
            explainInfo.setSelected(TimeUtil.isTheSameDay(dateTimestamp,
                    TimeUtil.addDaysTimestamp(ovulationTime, Math.min(ovulationDay, 14))));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        explainView.setExplainInfoList(infoList);
    }

    @Override
    protected String getMarkSymbol() {
        return "DPO";
    }

    @Override
    protected String getSymbol(int dateTimestamp, int ovulationTime) {
        return "";
    }

    @Override
    public void initGuidance(Context context) {
        // The HCG guidance shows no stop day, so the end-time row is hidden.
        iimvEndTime.setVisibility(View.GONE);
        boolean startTestRed = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGStartTesting);
        boolean suggestRed = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGAdvise);

        // Both rows get a read state that is true only when neither red-point item is lit.
        boolean statsIsRead = !startTestRed && !suggestRed;

        iimvStartTime.setMessage(String.valueOf(guidance.getStartPregnancyTestDay()), false);
        iimvStartTime.showRedPoint(startTestRed, statsIsRead);

        iimvSuggest.setMessage(guidance.getPregnancyTestRecommendation(), false);
        iimvSuggest.showRedPoint(suggestRed, statsIsRead);
    }

}
