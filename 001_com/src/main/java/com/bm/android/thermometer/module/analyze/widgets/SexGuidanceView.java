/*
 * Fills the sex section of the guidance detail screen: a legend with tinted icons, a per-day strip
 * of icons and marks, and three guidance lines with red-point flags. initAnalysisView walks each
 * day of the cycle from the menstruation start and reads that day's sex record. It then sets the
 * icon, the mark relative to ovulation and the selection for that day. Day data, the explain list
 * and the guidance views come from the parent class.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SexGuidanceView extends PregnancyGuidanceDetailView {

    public SexGuidanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTitle() {
        return R.string.calendar_text_sex;
    }

    @Override
    protected int[] getIcons() {
        // Index 0 marks days with a record and index 1 marks suggested days; initAnalysisView
        // picks icons by these indexes.
        return new int[]{R.drawable.icon_analyze_sexuality, R.drawable.icon_analyze_sex_suggest};
    }

    @Override
    protected void initLegend(Context context) {
        // The stub is inflated here, and a ViewStub can be inflated only once, so this must run
        // only once per view.
        stubLegend.setLayoutResource(R.layout.layout_sex_guidance_legend);
        View legendView = stubLegend.inflate();
        TextView tvRecord = (TextView) legendView.findViewById(R.id.tv_has_record);
        TextView tvSuggest = (TextView) legendView.findViewById(R.id.tv_no_record);
        Drawable sexualityDrawable = SkinUtil.getTintDrawable(getContext(), R.drawable.icon_analyze_legent_sexuality);
        Drawable suggestDrawable = SkinUtil.getTintDrawable(getContext(), R.drawable.icon_analyze_legent_sex_suggest);
        tvRecord.setCompoundDrawablesWithIntrinsicBounds(sexualityDrawable, null, null, null);
        tvSuggest.setCompoundDrawablesWithIntrinsicBounds(suggestDrawable, null, null, null);
    }

    @Override
    protected void initAnalysisView(Context context) {

        // explainInfoList.get(i) below needs this list to hold at least duration entries.
        List<ExplainInfo> explainInfoList = getCommonExplainInfoList(context);

        Calendar calendar = Calendar.getInstance();
        long startTime = TimeUtil.getTimeInMillis(menstruationStartTime);//有效的经期起始日
        calendar.setTimeInMillis(startTime);
        // One pass per cycle day; the calendar moves forward by one day at the end of each pass.
        for (int i = 0; i < duration; i++) {
            Date date = calendar.getTime();
            ExplainInfo explainInfo;
            int timestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            BodyStatusModel bodyStatusModel = getBodyStatusModel(timestamp, getStatusType());
            String detail = bodyStatusModel == null ? "" : bodyStatusModel.getDetail();

            boolean hasSex = SexRecordHelper.hasRecordExpectNoSex(detail);

            // 排卵日前5天至排卵日后1天
            boolean isGuidance = isInGuidanceRange(TimeUtil.addDaysTimestamp(ovulationTime, -5),
                    TimeUtil.addDaysTimestamp(ovulationTime, 1),
                    TimeUtil.getTimestamp(date.getTime()));
            // A recorded day always shows the record icon, even inside the window; suggestion
            // icons go only to today or later days in the window.
            int icon;
            if (hasSex) {//有同房记录且选项内没有无性生活
                icon = getIcons()[0];
            } else if (isGuidance) {
                if (isDayBeforeToday(timestamp)) {
                    icon = 0;
                } else {
                    // Parity works for either sign of days in Java: days of 4 or -4 give no icon,
                    // while days of 3, -5 or 0 give the suggestion icon.
                    int days = TimeUtil.daysBetween(timestamp, ovulationTime);
                    if (days != 0 && days % 2 == 0) { // 排卵日及与排卵日相隔奇数天的日子才展示建议icon
                        icon = 0;
                    } else {
                        icon = getIcons()[1];
                    }
                }
            } else {
                icon = 0;
            }
            String mark = null;
            // Every day in the window gets a mark, past or not: "O" alone on the ovulation day,
            // otherwise "O" plus the symbol from getSymbol and the day difference.
            if (isGuidance) {
                int days = TimeUtil.daysBetween(timestamp, ovulationTime);
                String localDateDayList = getSymbol(timestamp, ovulationTime);
                String suffix = days == 0 ? "" : (localDateDayList + days);
                mark = getMarkSymbol() + suffix;
            }
            explainInfo = explainInfoList.get(i);
            explainInfo.setIcon(icon);
            explainInfo.setMark(mark);
            // Only the ovulation day is selected.
            explainInfo.setSelected(TimeUtil.isTheSameDay(timestamp, ovulationTime));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        explainView.setExplainInfoList(explainInfoList);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SEX;
    }

    @Override
    protected String getMarkSymbol() {
        return "O";
    }

    @Override
    public void initGuidance(Context context) {
        iimvStartTime.setMessage(String.valueOf(guidance.getStartSexDay()), false);
        boolean isStartTimeLight = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSStartDateOfSex);
        boolean isEndTimeLight = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSEndDateOfSex);
        boolean isAdviseLight = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSAdvise);
        // True only when none of the three items is lit; each row receives it alongside its own
        // flag.
        boolean isNoneLight = !isStartTimeLight && !isEndTimeLight && !isAdviseLight;
        iimvStartTime.showRedPoint(isStartTimeLight, isNoneLight);

        iimvEndTime.setMessage(String.valueOf(guidance.getStopSexDay()), false);
        iimvEndTime.showRedPoint(isEndTimeLight, isNoneLight);

        iimvSuggest.setMessage(guidance.getSexRecommendation(), false);
        iimvSuggest.showRedPoint(isAdviseLight, isNoneLight);
    }
}
