/*
 * Classifies a date as a CycleType, using either the live period data in PeriodInfoManager or a
 * demo period list. init stores the demo list and a fixed "today" in static fields. The isDemo
 * overload uses these only when demo mode is asked for and init has supplied a non-null list.
 * Otherwise it falls back to the Context lookup. Every variant checks menstruation first, then the
 * fertile window, then ovulation within it, and otherwise defaults to SAFE_PERIOD. Only the
 * Context variant can return BLANK.
 */
package com.bm.android.thermometer.analyzechart;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;

import java.util.Date;
import java.util.List;

public class CycleTypeUtils {

    private static List<PeriodInfo> demoPeriodInfos;
    private static long todayTimeMillis;

    public static void init(List<PeriodInfo> localDemoPeriodInfos, int todayTimestamp) {
        demoPeriodInfos = localDemoPeriodInfos;
        // The int timestamp is turned into milliseconds so it can be compared directly with
        // Date.getTime() in the demo variants.
        todayTimeMillis = TimeUtil.getTimeInMillis(todayTimestamp);
    }

    public static CycleType getPeriod(Context context, Date date, boolean isDemo) {
        // If init has not been called, demoPeriodInfos is null and demo requests fall through to
        // the live data.
        if (isDemo && demoPeriodInfos != null) {
            return getPeriod(date, demoPeriodInfos, todayTimeMillis);
        } else {
            return getPeriod(context, date);
        }
    }

    public static CycleType getPeriod(Context context, Date date) {
        // The blank check runs first, so a date with no filled data is never reported as a safe
        // period.
        if (PeriodInfoManager.Companion.getInstance().isInBlank(context, date)) {
            return CycleType.BLANK;
        } else if (PeriodInfoManager.Companion.getInstance().isMenstruationDay(context, date)) {
            // The date is compared with the device clock at this instant. A menstruation day later
            // than now counts as predicted.
            return date.getTime() > System.currentTimeMillis() ? CycleType.FUTURE_MENSTRUEATION : CycleType.MENSTRUATION;
        } else if (PeriodInfoManager.Companion.getInstance().isFertileDay(context, date)) {
            return PeriodInfoManager.Companion.getInstance().isOvulationDay(context, date) ? CycleType.OVULATE : CycleType.EASY_PREGNANCY;
        } else {
            return CycleType.SAFE_PERIOD;
        }
    }

    public static CycleType getPeriod(Date date, PeriodInfo periodInfo, long todayTimeMillis) {
        if (PeriodInfoManager.Companion.getInstance().isMenstruationDay(date, periodInfo)) {
            // Demo variants compare against the supplied todayTimeMillis rather than the clock, so
            // demo charts keep a fixed "today".
            return date.getTime() > todayTimeMillis ? CycleType.FUTURE_MENSTRUEATION : CycleType.MENSTRUATION;
        } else if (PeriodInfoManager.Companion.getInstance().isFertileDay(date, periodInfo)) {
            return PeriodInfoManager.Companion.getInstance().isOvulationDay(date, periodInfo) ? CycleType.OVULATE : CycleType.EASY_PREGNANCY;
        } else {
            return CycleType.SAFE_PERIOD;
        }
    }

    public static CycleType getPeriod(Date date, List<PeriodInfo> periodInfoList, long todayTimeMillis) {
        if (PeriodInfoManager.Companion.getInstance().isMenstruationDay(date, periodInfoList)) {
            return date.getTime() > todayTimeMillis ? CycleType.FUTURE_MENSTRUEATION : CycleType.MENSTRUATION;
        } else if (PeriodInfoManager.Companion.getInstance().isFertileDay(date, periodInfoList)) {
            return PeriodInfoManager.Companion.getInstance().isOvulationDay(date, periodInfoList) ? CycleType.OVULATE : CycleType.EASY_PREGNANCY;
        } else {
            return CycleType.SAFE_PERIOD;
        }
    }
}
