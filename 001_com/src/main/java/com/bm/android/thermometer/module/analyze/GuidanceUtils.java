/*
 * Builds one ExplainInfo per day of a period, starting from its menstruation start date. Each day
 * gets a month-day date label and a cycle-day label: CD1, CD2 and so on, the today text for today,
 * or a dash for future days of a current blank period. It also gets a CycleType, taken from that
 * single period in demo mode or from the user's real data otherwise.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.ExplainInfo;
import com.bm.android.thermometer.utils.PeriodInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GuidanceUtils {
    public static final String CD = "CD";

    public static List<ExplainInfo> getCommonExplainInfoList(Context c, PeriodInfo periodInfo, boolean isDemo, int today) {
        List<ExplainInfo> explainInfoList = new ArrayList<>();
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        // A current blank period is widened to at least 90 days. A duration of 28 gives 90 rows; a
        // duration of 120 stays at 120.
        int colCount = periodInfo.getPeriodDuration();
        boolean isCurAndBlank = PeriodInfoUtil.INSTANCE.isCurrentAndBlank(periodInfo);
        if (isCurAndBlank) {
            colCount = Math.max(colCount, 90);
        }

        for (int i = 0; i < colCount; i++) {
            Date date = startDate.getTime();
            String dateStr = TimeUtil.showMonthDayFormat(c, date);

            String cdStr = CD + (i + 1);

            // today is in TimeUtil's int timestamp form, so each date is converted to that form
            // before the same-day check. The today label takes priority over the dash.
            if (TimeUtil.isTheSameDay(today, TimeUtil.getTimestamp(date.getTime()))) {
                cdStr = c.getString(R.string.calendar_text_today);
            } else if (isCurAndBlank && TimeUtil.getTimestamp(date.getTime()) > today) {
                cdStr = "—";
            }


            // Demo mode classifies against this one period with today converted to milliseconds.
            // Otherwise it classifies against the real data, which can also return BLANK.
            CycleType cycleType = isDemo ?
                    CycleTypeUtils.getPeriod(date, periodInfo, TimeUtil.getTimeInMillis(today)) : CycleTypeUtils.getPeriod(c, date);

            explainInfoList.add(new ExplainInfo(dateStr, cdStr, null, 0, cycleType, false));
            // Calendar.add rolls over month and year ends, so each row is exactly one calendar day
            // after the previous one.
            startDate.add(Calendar.DAY_OF_MONTH, 1);
        }

        return explainInfoList;
    }
}
