/*
 * Fills the ovulation (LH) test guidance chart for one cycle, its guidance rows and the reminder
 * shortcut. initAnalysisView walks each day from menstruationStartTime for duration days and
 * checks for an ovulation-test record. It decides from the guidance start and stop timestamps
 * whether a test is suggested, and writes an icon, an ovulation-relative mark and a selection flag
 * into the matching ExplainInfo. initGuidance fills the start-day, stop-day and recommendation
 * rows and their red points. refresh hides the reminder shortcut for partner accounts, and
 * editReminder sends a tap on it to the matching reminder screen.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LHGuidanceView extends PregnancyGuidanceDetailView {

    public LHGuidanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTitle() {
        return R.string.calendar_text_lhtest;
    }

    @Override
    protected int[] getIcons() {
        // Index 0 marks a day with a recorded test, index 1 a suggested test day; initAnalysisView
        // reads them by position.
        return new int[]{R.drawable.icon_analyze_test_already, R.drawable.icon_analyze_test_suggest};
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION_TEST;
    }

    @Override
    protected void initLegend(Context context) {
        stubLegend.setLayoutResource(R.layout.layout_test_paper_guidance_legend);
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
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTime));
        // Loop pass i writes entry i of infoList, so the list needs at least duration entries; the
        // calendar advances one day per pass.
        for (int i = 0; i < duration; i++) {
            Date date = calendar.getTime();
            int dateTimestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            BodyStatusModel bodyStatusModel = getBodyStatusModel(dateTimestamp, getStatusType());
            String uuid = (bodyStatusModel == null) ? "" : bodyStatusModel.getDetail();
            boolean hasRecord = RecordHelper.getInstance().hasRecord(uuid, getStatusType());
            boolean isGuidanceRange = false;
            // Suggestions are used only when the guidance start lies before its stop; otherwise no
            // day counts as in range and no suggestion icon appears.
            if (guidance.getStartOvulationTestTimestamp() < guidance.getStopOvulationTestTimestamp()) {
                isGuidanceRange = isInGuidanceRange(guidance.getStartOvulationTestTimestamp(),
                        guidance.getStopOvulationTestTimestamp(), TimeUtil.getTimestamp(date.getTime()));
            }
            int iconResId = 0;
            // A recorded test takes priority; a suggestion shows only for today or later days in
            // range, and every other day keeps icon 0, meaning none.
            if (hasRecord) {
                iconResId = getIcons()[0];
            } else if (!isDayBeforeToday(dateTimestamp) && isGuidanceRange) {
                iconResId = getIcons()[1];
            }
            // Marks cover the five days before ovulation through the day after it.
            boolean isShowMark = isInGuidanceRange(TimeUtil.addDaysTimestamp(ovulationTime, -5),
                    TimeUtil.addDaysTimestamp(ovulationTime, 1), TimeUtil.getTimestamp(date.getTime()));
            String mark = null;
            if (isShowMark) {
                int daysBetween = TimeUtil.daysBetween(dateTimestamp, ovulationTime);
                String symbol = getSymbol(dateTimestamp, ovulationTime);
                String markSymbol = getMarkSymbol();
                // The ovulation day itself shows just "O"; other days join "O", the getSymbol
                // result and the day count, e.g. "O" + symbol + "2" for a count of 2.
                mark = daysBetween == 0 ? markSymbol : markSymbol + symbol + daysBetween;
            }

            ExplainInfo explainInfo = infoList.get(i);
            explainInfo.setIcon(iconResId);
            explainInfo.setMark(mark);
            // Unlike the HCG charts, the highlighted day is the ovulation day itself.
            explainInfo.setSelected(TimeUtil.isTheSameDay(dateTimestamp, ovulationTime));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        explainView.setExplainInfoList(infoList);
    }

    @Override
    protected String getMarkSymbol() {
        return "O";
    }

    @Override
    public void initGuidance(Context context) {
        boolean startTestRed = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHStartTesting);
        boolean endTestRed = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHEndTesting);
        boolean suggestRed = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHAdvise);

        // Each row's read state is true only when none of the three red-point items is lit.
        boolean statsIsRead = !startTestRed && !endTestRed && !suggestRed;

        iimvStartTime.setMessage(String.valueOf(guidance.getStartOvulationTestDay()), false);
        iimvStartTime.showRedPoint(startTestRed, statsIsRead);

        iimvEndTime.setMessage(String.valueOf(guidance.getStopOvulationTestDay()), false);
        iimvEndTime.showRedPoint(endTestRed, statsIsRead);

        iimvSuggest.setMessage(guidance.getOvulationTestRecommendation(), false);
        iimvSuggest.showRedPoint(suggestRed, statsIsRead);
    }

    @Override
    public void refresh(Context context, PregnancyGuidance guidance) {
        super.refresh(context, guidance);
        // On every refresh the reminder shortcut is hidden for partner accounts and shown for
        // everyone else.
        groupEditReminder.setVisibility(PrimePartnerManager.getInstance().isPartner() ? View.GONE : View.VISIBLE);

    }

    /**
     * Wired to rl_edit_reminder by LHGuidanceView_ViewBinding; it is package-private so that
     * binding class in the same package can call it.
     */
    @OnClick(R.id.rl_edit_reminder)
    void editReminder() {
        Context context = getContext();
        // If the ovulation-test reminder is already on, the tap goes straight to its editor;
        // otherwise it opens the main reminder page.
        if (OvulationTestHelper.INSTANCE.isOpen(context, userStorage, reminderStorage)) {
            ARouter.getInstance().build("/reminder/ovulation/edit").navigation();
        } else {
            ARouter.getInstance().build("/reminder/main").navigation();
        }

    }

}
