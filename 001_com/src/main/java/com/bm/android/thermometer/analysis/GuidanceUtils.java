/*
 * Builds the per-day entry list for one menstrual period, which the explain views then decorate by
 * index. The method steps a Calendar forward one day at a time from the menstruation start and
 * adds one ExplainInfo per day, with its date, a cycle-day subtitle and a cycle type. Entry i is
 * always the i-th day after the start.
 */
package com.bm.android.thermometer.analysis;

import android.content.Context;
import android.icu.util.Calendar;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.CycleType;
import com.bm.android.thermometer.analyzechart.CycleTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidanceUtils {

    public static final String CD = "CD";

    /**
     * 构建周期内每天的通用解读信息
     */
    public static List<ExplainInfo> getCommonExplainInfoList(Context context, PeriodInfo periodInfo, boolean isDemo, int nowTimestamp){
        List<ExplainInfo> periodList = new ArrayList<>();
        Calendar curDay = Calendar.getInstance();
        curDay.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        int periodDuration = periodInfo.getPeriodDuration();
        // Both conditions must hold: the period is the current one and its start tag equals the
        // blank tag value. Any other case keeps the stored duration and never shows dashes.
        boolean isCurrent = (periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT)&&periodInfo.getMenstruationStartTimeTag()== PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue();
        if(isCurrent){
            // 当前周期尚无结束标记时，至少展示 90 天
            if(periodDuration<90){
                periodDuration = 90;
            }
        }
        for (int i = 0;i<periodDuration;i++){

            String date = TimeUtil.showMonthDayFormat2(TimeUtil.getTimestamp(curDay.getTime().getTime()));
            String subTitle = CD+(i+1);
            // The today label wins over the dash. A current period therefore reads CD1, CD2 …
            // today, then a dash for each later day.
            if(TimeUtil.isTheSameDay(nowTimestamp, TimeUtil.getTimestamp(curDay.getTime().getTime()))){
                subTitle = context.getString(com.base.strings.femometer.R.string.calendar_text_today);
            }else if(isCurrent&& TimeUtil.getTimestamp(curDay.getTime().getTime())>nowTimestamp){
                subTitle = "\u2014";
            }
            // Demo mode derives the type from the given period and the given time. Otherwise the
            // type is looked up by date through the context.
            CycleType cycleType = isDemo?CycleTypeUtils.getPeriod(curDay.getTime(), periodInfo,  TimeUtil.getTimeInMillis(nowTimestamp)):CycleTypeUtils.getPeriod(context, curDay.getTime());
            ExplainInfo explainInfo = new ExplainInfo(date, subTitle, null, 0, cycleType, false);
            periodList.add(explainInfo);
            // Advancing only after the entry is built keeps entry i on start plus i days; Calendar
            // rolls over months and years.
            curDay.add(Calendar.DAY_OF_MONTH, 1);
        }
        return  periodList;
    }
}
