/*
 * Classifies a date into a CycleType. It can use the user's real data through PeriodInfoManager
 * with a Context, or supplied period records with an explicit "today" timestamp. init stores a
 * demo list and a today time as shared static state. The dispatching getPeriod uses that state
 * only in demo mode and only after init has set a non-null list. The checks run in a fixed order:
 * blank (real data only), menstruation, fertile, ovulation within fertile, and otherwise safe
 * period.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;

import java.util.Date;
import java.util.List;

public class CycleTypeUtils {

    /**
     * Static and shared by every caller, so the most recent init call decides what demo
     * classification uses.
     */
    private static List<PeriodInfo> demoPeriodInfos;
    private static long todayTimeMillis;

    public static void init(List<PeriodInfo> periodInfos, int todayTime) {
        demoPeriodInfos = periodInfos;
        // The int day value is converted to milliseconds once, here, for later comparisons against
        // Date.getTime().
        todayTimeMillis = TimeUtil.getTimeInMillis(todayTime);
    }

    public static CycleType getPeriod(Context context, Date date, boolean isDemo) {
        // Demo mode without a prior init falls through to the real-data path.
        if (isDemo && demoPeriodInfos != null) {
            return getPeriod(date, demoPeriodInfos, todayTimeMillis);
        } else {
            return getPeriod(context, date);
        }
    }

    /**
     * @return CycleType 月经、易受孕、安全期、空白期、预测月经期
     */
    public static CycleType getPeriod(Context c, Date date) {
        // Example: a menstruation day dated tomorrow gives FUTURE_MENSTRUEATION, and one dated
        // yesterday gives MENSTRUATION. Ovulation is checked only inside the fertile branch, so a
        // date the manager calls an ovulation day but not fertile yields SAFE_PERIOD. Only this
        // overload can return BLANK.
        return PeriodInfoManager.Companion.getInstance().isInBlank(c, date) ? CycleType.BLANK :
                // 月经期
                PeriodInfoManager.Companion.getInstance().isMenstruationDay(c, date) ?
                        // 预测月经期
                        date.getTime() > System.currentTimeMillis() ? CycleType.FUTURE_MENSTRUEATION : CycleType.MENSTRUATION :
                        PeriodInfoManager.Companion.getInstance().isFertileDay(c, date) ?
                                PeriodInfoManager.Companion.getInstance().isOvulationDay(c, date) ? CycleType.OVULATE : CycleType.EASY_PREGNANCY :
                                CycleType.SAFE_PERIOD;
    }

    /**
     * Same order against one period record, with "today" supplied in milliseconds by the caller.
     * There is no blank check, so BLANK is never returned.
     */
    public static CycleType getPeriod(Date date, PeriodInfo periodInfo, long today) {
        // 月经期
        return PeriodInfoManager.Companion.getInstance().isMenstruationDay(date, periodInfo) ?
                // 预测月经期
                date.getTime() > today ? CycleType.FUTURE_MENSTRUEATION : CycleType.MENSTRUATION :
                PeriodInfoManager.Companion.getInstance().isFertileDay(date, periodInfo) ?
                        PeriodInfoManager.Companion.getInstance().isOvulationDay(date, periodInfo) ? CycleType.OVULATE : CycleType.EASY_PREGNANCY :
                        CycleType.SAFE_PERIOD;
    }

    /**
     * @return CycleType 月经、易受孕、安全期、预测月经期
     */
    public static CycleType getPeriod(Date date, List<PeriodInfo> periodInfo, long today) {
        // 月经期
        return PeriodInfoManager.Companion.getInstance().isMenstruationDay(date, periodInfo) ?
                // 预测月经期
                date.getTime() > today ? CycleType.FUTURE_MENSTRUEATION : CycleType.MENSTRUATION :
                PeriodInfoManager.Companion.getInstance().isFertileDay(date, periodInfo) ?
                        PeriodInfoManager.Companion.getInstance().isOvulationDay(date, periodInfo) ? CycleType.OVULATE : CycleType.EASY_PREGNANCY :
                        CycleType.SAFE_PERIOD;
    }
}
