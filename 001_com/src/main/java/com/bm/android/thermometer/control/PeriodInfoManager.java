/*
 * Keeps the user's menstrual cycle records in one shared instance. The in-memory copy is a detail
 * object plus a copy-on-write list of periods, backed by a JSON string in a private
 * SharedPreferences file. getDetailFromServer fetches fresh data, wipes memory and storage, shifts
 * every date field into the local time zone, sorts and stores the JSON, then posts a refresh-done
 * event. Readers go through getAllPeriodInfo or getPeriodDetailInfo, which parse the stored JSON
 * when memory is empty. The query helpers then place a date against those periods by comparing
 * day-begin int stamps, and registration with BmCleaner lets the shared cleaner drop both copies.
 */
package com.bm.android.thermometer.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.User;

import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.event.FemometerEvent;
import com.basic.util.RangeState;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.comparator.PeriodDescComparator;
import com.bm.standard.data.AutoCleanable;
import com.bm.standard.data.BmCleaner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PeriodInfoManager implements AutoCleanable {

    /**
     * Created when the class loads, so the constructor's registration with BmCleaner happens once
     * for the single instance.
     */
    private static final PeriodInfoManager ourInstance = new PeriodInfoManager();

    public static PeriodInfoManager getInstance() {
        return ourInstance;
    }

    private PeriodInfoManager() {
        BmCleaner.putAutoCleanable(this);
    }

    /**
     * Detail object parsed from storage or set by saveToLocale; null until first loaded, and reset
     * by clear and cleanCache.
     */
    private PeriodDetailInfo periodDetailInfo;
    /**
     * Cached periods, newest-first after a load from storage. An empty list is the signal for
     * getAllPeriodInfo to reread storage, so a stored result with no periods is reparsed on each
     * call.
     */
    private List<PeriodInfo> list = new CopyOnWriteArrayList<>();
    /**
     * Serves both as the preferences file name and as the key of the single JSON entry inside it.
     */
    private static final String PERIOD_DETAIL_INFO = "PERIOD_DETAIL_INFO";

    /**
     * clean the period info both in local and in memory
     */
    public void clear(Context context) {
        // Memory is dropped so the next getter goes to storage. Storage is then blanked with an
        // empty string, which TextUtils.isEmpty treats the same as a missing entry.
        list.clear();
        periodDetailInfo = null;
        SharedPreferences.Editor editor = context.getSharedPreferences(PERIOD_DETAIL_INFO, Context.MODE_PRIVATE).edit();
        editor.putString(PERIOD_DETAIL_INFO, "");
        editor.apply();
    }

    public PeriodDetailInfo getPeriodDetailInfo(Context context) {
        // Parses only when the detail object is missing. The list is refilled here too but left in
        // stored order, unlike in getAllPeriodInfo.
        if (periodDetailInfo == null) {
            String strPeriod = getFromLocale(context);
            if (!TextUtils.isEmpty(strPeriod)) {
                periodDetailInfo = GsonUtil.getGson().fromJson(strPeriod, PeriodDetailInfo.class);
                list.clear();
                list.addAll(periodDetailInfo.getPeriodInfoList());
            }
        }
        return periodDetailInfo;
    }

    public List<PeriodInfo> getAllPeriodInfo(Context context) {
        // Storage is reread whenever the list is empty, even if periodDetailInfo is already set,
        // as it is right after saveToLocale.
        if (list.size() == 0) {
            String strPeriod = getFromLocale(context);
            if (!TextUtils.isEmpty(strPeriod)) {
                periodDetailInfo = GsonUtil.getGson().fromJson(strPeriod, PeriodDetailInfo.class);
                list.clear();
                list.addAll(periodDetailInfo.getPeriodInfoList());

                // 按照日期由大到小排序
                List<PeriodInfo> tmpList = Arrays.asList(list.toArray(new PeriodInfo[0]));
                // Sorting runs on an array-backed copy instead of on the copy-on-write list
                // itself, and the list is then refilled from the sorted copy.
                Collections.sort(tmpList, new Comparator<PeriodInfo>() {
                    @Override
                    public int compare(PeriodInfo o1, PeriodInfo o2) {
                        return o2.getMenstruationStartTime() - o1.getMenstruationStartTime();
                    }
                });

                list.clear();
                list.addAll(tmpList);
            }
        }
        return list;
    }

    /**
     * Rewrites, in place, the eight date fields of each period from the cycle provider's
     * registration time zone into timeZoneId. A null zone falls back to
     * TimeUtil.getDefaultTimeZoneId, and the context argument is not read.
     */
    public void calibrateTime(Context context, User cycleProvider, List<PeriodInfo> periodInfoList, String timeZoneId) {
        if (timeZoneId == null) {
            timeZoneId = TimeUtil.getDefaultTimeZoneId();
        }

        // 非主账号时使用主账号的注册时区，取不到时沿用传入的用户
        User masterUser;
        if (PrimePartnerManager.getInstance().isMaster()) {
            masterUser = cycleProvider;
        } else {
            masterUser = PrimePartnerManager.getInstance().getMasterUser();
        }
        if (masterUser != null) {
            cycleProvider = masterUser;
        }

        for (PeriodInfo periodInfo : periodInfoList) {
            periodInfo.setMenstruationStartTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getMenstruationStartTime()));
            periodInfo.setMenstruationEndTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getMenstruationEndTime()));
            periodInfo.setOvulationTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getOvulationTime()));
            periodInfo.setFertileWindowStartTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getFertileWindowStartTime()));
            periodInfo.setFertileWindowEndTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getFertileWindowEndTime()));
            periodInfo.setPregnancyStartTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getPregnancyStartTime()));
            periodInfo.setPregnancyEndTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getPregnancyEndTime()));
            periodInfo.setDueDateTime(TimeUtil.getTimeByTimeZone4Period(cycleProvider.getRegisterTimezone(), timeZoneId, periodInfo.getDueDateTime()));
        }
    }

    /**
     * Stores a fresh server result: sets the detail object, calibrates and sorts its list in
     * place, writes the JSON, and returns that same list. With no list from the server it returns
     * null and touches neither memory nor storage. The list field stays empty as clear left it, so
     * the next getAllPeriodInfo parses the JSON just written; apply updates the in-memory
     * preferences at once, so that read already sees it.
     */
    private List<PeriodInfo> saveToLocale(Context context, User cycleProvider, PeriodDetailInfo periodDetailInfo) {
        List<PeriodInfo> periodInfoList = periodDetailInfo.getPeriodInfoList();
        if (periodInfoList == null) return null;

        this.periodDetailInfo = periodDetailInfo;

        calibrateTime(context, cycleProvider, periodInfoList, null);

        // Sorting before serializing stores the JSON already in PeriodDescComparator order.
        Collections.sort(periodInfoList, new PeriodDescComparator());

        periodDetailInfo.setPeriodInfoList(periodInfoList);

        String strPeriod = GsonUtil.getGson().toJson(periodDetailInfo);

        SharedPreferences.Editor editor = context.getSharedPreferences(PERIOD_DETAIL_INFO, Context.MODE_PRIVATE).edit();
        editor.putString(PERIOD_DETAIL_INFO, strPeriod);
        editor.apply();
        return periodInfoList;
    }

    /**
     * Returns null for a null context and an empty string when nothing is stored; both count as no
     * data at every caller in this class.
     */
    private String getFromLocale(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PERIOD_DETAIL_INFO, Context.MODE_PRIVATE);
        return sp.getString(PERIOD_DETAIL_INFO, "");
    }

    public List<PeriodInfo> getPeriodsNoFuture(Context context) {
        // Compared against the stamp of the current instant, not of today's start, so a period
        // that begins today is still included.
        long today = System.currentTimeMillis();
        int todayStamp = TimeUtil.getTimestamp(today);
        List<PeriodInfo> allPeriodInfo = this.getAllPeriodInfo(context);
        List<PeriodInfo> results = new ArrayList<>();

        for (PeriodInfo periodInfo : allPeriodInfo) {
            if (periodInfo.getMenstruationStartTime() <= todayStamp) {
                results.add(periodInfo);
            }
        }

        return results;
    }

    /**
     * BodyStatusManager derives the lower bound from maxTime, and that bound becomes the earliest
     * edge of the synthesized periods; getVirtualTemperPeriodList does the same with
     * TemperatureManager.
     */
    public List<PeriodInfo> getVirtualLhPeriodList(Context context, int maxTime) {
        int minTime = BodyStatusManager.getInstance().getValidMinOvulationTestTimestamp(maxTime);
        return getVirtualPeriodInfList(context, minTime);
    }

    public List<PeriodInfo> getVirtualTemperPeriodList(Context context, int maxTime) {
        int minTimestamp = TemperatureManager.getInstance().getMinTemperatureTimestamp(maxTime);
        return getVirtualPeriodInfList(context, minTimestamp);
    }

    /**
     * 获取虚拟的周期信息
     * - 根据当前时间到服务器时间之间的数据补齐这段时间的经期信息
     * - 根据服务器时间到体温|lh最早时间之间的数据补齐经期信息
     */
    //minTime - 如果是体温的最小时间，那么定义是体温最小时间，如果是LH的最小时间那么定义是LH最小的时间
    private List<PeriodInfo> getVirtualPeriodInfList(Context context, int minTime) {
        // periods is a new ArrayList, so sorting it ascending leaves the cache's newest-first
        // order intact. Its elements are still the cached PeriodInfo objects.
        List<PeriodInfo> periods = getInstance().getPeriodsNoFuture(context);
        List<PeriodInfo> results = new ArrayList<>();

        // 按开始时间由小到大排序
        Collections.sort(periods, new Comparator<PeriodInfo>() {
            public int compare(PeriodInfo p1, PeriodInfo p2) {
                return p1.getMenstruationStartTime() - p2.getMenstruationStartTime();
            }
        });

        // 如果没有服务器周期数据，则直接返回最小决策经期时间
        if (periods.size() == 0) {
            // With no started period, one synthetic period spans from minTime's day to today
            // inclusive: if minTime is 10 days ago, the duration is 10 + 1 = 11.
            Calendar mindTime = Calendar.getInstance();
            mindTime.setTimeInMillis(TimeUtil.getTimeInMillis(minTime));
            int minCalendar = TimeUtil.getTimestamp(mindTime.getTimeInMillis());

            PeriodInfo periodInfo1 = new PeriodInfo();
            periodInfo1.setMenstruationStartTime(minCalendar);
            periodInfo1.setPeriodDuration(TimeUtil.daysBetween(periodInfo1.getMenstruationStartTime(), TimeUtil.getTimestamp(System.currentTimeMillis())) + 1);
            results.add(periodInfo1);
            return results;
        }

        // 如果最小决策时间早于第一个周期的开始时间，则补齐这段时间
        for (int i = 0; i < periods.size(); i++) {
            PeriodInfo periodInfoTmp = periods.get(i);
            // Only the oldest period, index 0 after the ascending sort, can get a leading gap
            // period.
            if (i == 0) {
                Calendar minCalendar = Calendar.getInstance();
                minCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(minTime));
                if (minCalendar.getTimeInMillis() < TimeUtil.getTimeInMillis(periodInfoTmp.getMenstruationStartTime())) {
                    // The gap lasts daysBetween(gapStart, firstStart) days, so it stops the day
                    // before the first real period: a gap start 5 days earlier gives duration 5.
                    PeriodInfo periodInfo1 = new PeriodInfo();
                    periodInfo1.setMenstruationStartTime(TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(minCalendar.getTimeInMillis())));
                    periodInfo1.setPeriodDuration(TimeUtil.daysBetween(periodInfo1.getMenstruationStartTime(), periodInfoTmp.getMenstruationStartTime()));
                    results.add(periodInfo1);
                }
            }

            // Blank-tagged periods pass through unchanged; other periods are stretched only when
            // they contain today.
            if (periodInfoTmp.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()) {
                results.add(periodInfoTmp);
            } else {
                if (isCurrentPeriodInfo(periodInfoTmp)) {
                    // This writes into the cached PeriodInfo, so the stretched duration, start to
                    // today inclusive, is what every other reader of the cache sees afterwards.
                    periodInfoTmp.setPeriodDuration(TimeUtil.daysBetween(TimeUtil.getTimeInMillis(periodInfoTmp.getMenstruationStartTime()), TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) + 1);
                }
                results.add(periodInfoTmp);
            }
        }

        // Results go back newest-first, matching the order of getAllPeriodInfo.
        Collections.sort(results, new Comparator<PeriodInfo>() {
            @Override
            public int compare(PeriodInfo o1, PeriodInfo o2) {
                return o2.getMenstruationStartTime() - o1.getMenstruationStartTime();
            }
        });

        return results;
    }

    /**
     * 过去的经期
     */
    public List<PeriodInfo> getHistoryPeriods(Context context) {
        List<PeriodInfo> allPeriodInfo = this.getAllPeriodInfo(context);
        List<PeriodInfo> list = new ArrayList<>();
        for (PeriodInfo info : allPeriodInfo) {
            // Filters by the server-set position, not by dates, and keeps the newest-first order.
            if (info.getMetaInfo().getPosition() == PeriodInfo.PositionType.HISTORY) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Returns the first period whose server-set position is CURRENT, or null; it does not check
     * that today lies inside that period.
     */
    public PeriodInfo getCurrentPeriod(Context context) {
        List<PeriodInfo> allPeriodInfo = this.getAllPeriodInfo(context);

        if (null == allPeriodInfo || allPeriodInfo.size() == 0) return null;

        for (PeriodInfo info : allPeriodInfo) {
            if (info.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
                return info;
            }
        }
        return null;
    }

    /**
     * 取出上一次的周期信息
     */
    public PeriodInfo getLastPeriod(Context context) {
        // Because the cached list is newest-first, the first HISTORY entry found is the most
        // recent past period.
        List<PeriodInfo> allPeriodInfo = this.getAllPeriodInfo(context);

        if (null == allPeriodInfo || allPeriodInfo.size() == 0) return null;

        for (PeriodInfo info : allPeriodInfo) {
            if (info.getMetaInfo().getPosition() == PeriodInfo.PositionType.HISTORY) {
                return info;
            }
        }
        return null;
    }

    /**
     * 过去的经期，包含当前经期
     */
    public List<PeriodInfo> getHistoryAndCurrentPeriods(Context context) {
        List<PeriodInfo> allPeriodInfo = this.getAllPeriodInfo(context);
        List<PeriodInfo> list = new ArrayList<>();

        for (PeriodInfo info : allPeriodInfo) {
            // Mixes the server position HISTORY with the date-based isCurrentPeriodInfo test, so a
            // period counts here whenever today lies within its duration, whatever its position.
            if (info.getMetaInfo().getPosition() == PeriodInfo.PositionType.HISTORY || isCurrentPeriodInfo(info)) {
                list.add(info);
            }
        }
        return list;
    }


    /**
     * get the period by date
     */
    public PeriodInfo getPeriodByDate(Date date, List<PeriodInfo> list) {
        // The date is cut to the start of its day, so any time within that day maps to the same
        // stamp.
        int stamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        for (PeriodInfo info : list) {
            // 如果当前日期处于此期间内，则返回该周期
            Calendar endCalendar = Calendar.getInstance();
            // A period covers its start through start + duration − 1 days inclusive; a period with
            // duration 28 ends 27 days after it starts. The first matching entry in the given list
            // wins.
            endCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(info.getMenstruationStartTime()));
            endCalendar.add(Calendar.DAY_OF_MONTH, info.getPeriodDuration() - 1);
            int endStamp = TimeUtil.getTimestamp(endCalendar.getTimeInMillis());

            // 开始时间
            int startTime = info.getMenstruationStartTime();
            if (stamp >= startTime && stamp <= endStamp) {
                return info;
            }
        }
        return null;
    }

    public PeriodInfo getPeriodByDate(Context context, Date date) {
        return getPeriodByDate(date, getAllPeriodInfo(context));
    }

    /**
     * Returns the period that follows item in time. The cached list is newest-first, so that is
     * the entry at index − 1. CURRENT items get null, and index < 1 covers both the newest entry
     * and an item not in the list.
     */
    public PeriodInfo getNextPeriodInfo(Context context, PeriodInfo item) {
        PeriodInfo.PositionType position = item.getMetaInfo().getPosition();
        if (position == PeriodInfo.PositionType.CURRENT) {
            return null;
        }

        List<PeriodInfo> allInfo = getAllPeriodInfo(context);
        int index = allInfo.indexOf(item);

        if (index < 1) {
            return null;
        }

        return allInfo.get(index - 1);
    }

    // 判断当前日期是否为排卵日期
    public boolean isOvulationDay(Context context, Date date) {
        PeriodInfo periodByDate = getPeriodByDate(context, date);
        return isOvulationDay(date, periodByDate);
    }

    public boolean isOvulationDay(Date date, List<PeriodInfo> list) {
        PeriodInfo periodByDate = getPeriodByDate(date, list);
        return isOvulationDay(date, periodByDate);
    }

    /**
     * Matches only when the ovulation stamp equals the day-begin stamp of date; it does not check
     * that periodInfo contains the date.
     */
    public boolean isOvulationDay(Date date, PeriodInfo periodInfo) {
        if (null == periodInfo) {
            return false;
        }

        int dayStamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        int ovuationStamp = periodInfo.getOvulationTime();
        return ovuationStamp == dayStamp;
    }

    public boolean isOvulationDayManual(Context context, Date date) {
        PeriodInfo periodByDate = getPeriodByDate(context, date);
        return isOvulationDayManual(date, periodByDate);
    }

    public boolean isOvulationDayManual(Date date, List<PeriodInfo> list) {
        PeriodInfo periodByDate = getPeriodByDate(date, list);
        return isOvulationDayManual(date, periodByDate);
    }

    /**
     * Same date match as isOvulationDay, plus the ovulation tag must be one of the confirmed tags.
     */
    public boolean isOvulationDayManual(Date date, PeriodInfo periodInfo) {
        if (null == periodInfo) {
            return false;
        }

        int dayStamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        int ovuationStamp = periodInfo.getOvulationTime();
        // 判断是否为已确认的排卵日期
        return ovuationStamp == dayStamp
                && isOvulationDayConfirmTag(periodInfo.getOvulationTimeTag());
    }

    /**
     * Four tags count as confirmed: user-marked and the three locked tags. Any other tag value
     * returns false.
     */
    public boolean isOvulationDayConfirmTag(int ovuationTag) {
        return ovuationTag == PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.getValue()
                || ovuationTag == PeriodInfo.Tag.PERIOD_INFO_TAG_OPK_TEST_LOCKED.getValue()
                || ovuationTag == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.getValue()
                || ovuationTag == PeriodInfo.Tag.PERIOD_INFO_TAG_SVM_LOCKED.getValue();
    }

    /**
     * 是否在易孕期当中
     */
    public boolean isFertileDay(Context context, Date date) {
        // Any state other than NONE counts as fertile, including the FIRST and LAST days.
        return getFertileState(context, date) != RangeState.NONE;
    }

    public boolean isFertileDay(Date date, PeriodInfo periodByDate) {
        return getFertileState(date, periodByDate) != RangeState.NONE;
    }

    /**
     * 是否处于易孕期的状态
     */
    public boolean isFertileDay(Date date, List<PeriodInfo> allPeriodInfo) {
        return getFertileState(date, getPeriodByDate(date, allPeriodInfo)) != RangeState.NONE;
    }

    /**
     * 是否在易孕期，有状态，即开始/中间/结束
     */
    public RangeState getFertileState(Context context, Date date) {
        PeriodInfo periodByDate = getPeriodByDate(context, date);
        return getFertileState(date, periodByDate);
    }

    /**
     * 是否在易孕期，有状态，即开始/中间/结束
     */
    public RangeState getFertileState(Date date, PeriodInfo periodInfo) {
        // Start is tested before end, so a one-day window whose start equals its end yields FIRST.
        // Dates strictly between give MIDDLE, and all others give NONE.
        if (periodInfo == null) return RangeState.NONE;

        int dateStap = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        if (dateStap == periodInfo.getFertileWindowStartTime()) {
            return RangeState.FIRST;
        } else if (dateStap == periodInfo.getFertileWindowEndTime()) {
            return RangeState.LAST;
        } else if (dateStap > periodInfo.getFertileWindowStartTime() && dateStap < periodInfo.getFertileWindowEndTime()) {
            return RangeState.MIDDLE;
        }
        return RangeState.NONE;
    }

    // get the cycle day of the given date, 0 if no period contains it
    public int getCdDay(Context context, Date dateTime) {
        List<PeriodInfo> list = getAllPeriodInfo(context);
        // Yields a 1-based cycle day: a date two days after a period's start gives daysBetween 2 +
        // 1 = 3. It stays 0 when no cached period covers the date, and the first covering period
        // in the newest-first list is used.
        int ret = 0;
        long target = TimeUtil.getDateBeginTimeInMillis(dateTime.getTime());
        if (list != null && !list.isEmpty()) {
            for (PeriodInfo periodItem : list) {
                long start = TimeUtil.getTimeInMillis(periodItem.getMenstruationStartTime());
                long end = TimeUtil.addDays(start, periodItem.getPeriodDuration() - 1).getTimeInMillis();

                if (target >= start && target <= end) {
                    ret = TimeUtil.daysBetween(start, target) + 1;
                    break;
                }

            }
        }
        return ret;
    }

    /**
     * judge whether the given day is in the current cycle.
     */
    public boolean isInCurrentPeriod(Context context, Date dateTime) {
        // Relies on the server-set CURRENT position rather than on today's date.
        PeriodInfo curPeriod = getCurrentPeriod(context);
        if (curPeriod == null) return false;

        long target = TimeUtil.getDateBeginTimeInMillis(dateTime.getTime());
        long start = TimeUtil.getTimeInMillis(curPeriod.getMenstruationStartTime());
        return target >= start
                && target <= TimeUtil.addDays(start, curPeriod.getPeriodDuration() - 1).getTimeInMillis();
    }

    /**
     * 当前time是否在经期内
     */
    public boolean isInMenstruation(Context context, PeriodInfo curPeriod, Date time) {
        // Unlike getMenstruationState, this tests the bleeding dates inclusively and ignores the
        // blank stage; the context is not read.
        if (curPeriod == null) return false;

        long target = TimeUtil.getDateBeginTimeInMillis(time.getTime());
        long start = TimeUtil.getTimeInMillis(curPeriod.getMenstruationStartTime());
        long end = TimeUtil.getTimeInMillis(curPeriod.getMenstruationEndTime());

        if (target >= start && target <= end) {
            return true;
        }

        return false;
    }

    /**
     * This method used to judge current day is in pregnant or not.
     *
     * @return true:in pregnant；false:not in pregnant.
     */
    public boolean isPregnancyInCurrentPeriod(Context context, Date dateTime) {
        // The pregnancy flag comes from the period that contains the present moment, while
        // dateTime is checked against the CURRENT-position period; both must hold.
        PeriodInfo curPeriod = getPeriodByDate(context, new Date());

        boolean isPregnant = curPeriod == null ? false : curPeriod.getMetaInfo().isPregnancy();
        // 如果当前时间是怀孕并且指定时刻在当期周期中
        return isPregnant && isInCurrentPeriod(context, dateTime);
    }


    /**
     * 是否是经期时间
     */
    public boolean isMenstruationDay(Context context, Date date) {
        return getMenstruationState(context, date) != RangeState.NONE;
    }


    /**
     * 是否是经期时间
     */
    public boolean isMenstruationDay(Date date, List<PeriodInfo> allPeriodInfo) {
        return getMenstruationState(date, getPeriodByDate(date, allPeriodInfo)) != RangeState.NONE;
    }

    public boolean isMenstruationDay(Date date, PeriodInfo periodInfo) {
        return getMenstruationState(date, periodInfo) != RangeState.NONE;
    }

    // 获得某时间事件状态，如空白阶段的经期开始日，仍然属于非经期阶段，因此返回NONE
    public RangeState getMenstruationState(Context context, Date date) {
        PeriodInfo periodByDate = getPeriodByDate(context, date);
        return getMenstruationState(date, periodByDate);
    }

    // 获得某时间经期的状态，如空白阶段的经期开始日，仍然属于非经期阶段，因此返回NONE
    public RangeState getMenstruationState(Date date, PeriodInfo periodInfo) {
        // A blank-stage period's start day is not a bleeding day, so it yields NONE. As with the
        // fertile window, start is tested before end.
        if (periodInfo == null) return RangeState.NONE;

        int dateStap = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        if (dateStap == periodInfo.getMenstruationStartTime()) {
            if (periodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK) {
                // 返回空
                return RangeState.NONE;
            } else {
                return RangeState.FIRST;
            }
        } else if (dateStap == periodInfo.getMenstruationEndTime()) {
            return RangeState.LAST;
        } else if (dateStap > periodInfo.getMenstruationStartTime() && dateStap < periodInfo.getMenstruationEndTime()) {
            return RangeState.MIDDLE;
        }
        return RangeState.NONE;
    }

    //check the given day is in blank stage
    public boolean isInBlank(Context context, Date dateTime) {
        // A date that no period covers counts as blank. A covering period is blank when its start
        // has the BLANK tag, or when it is a pregnancy period and the date lies after the
        // pregnancy end stamp.
        PeriodInfo curPeriod = getPeriodByDate(context, dateTime);
        if (curPeriod == null) {
            return true;
        }

        if (curPeriod.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue())
            return true;
        return curPeriod.getMetaInfo() == null ?
                false : curPeriod.getMetaInfo().isPregnancy() &&
                TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(dateTime.getTime())) > curPeriod.getPregnancyEndTime();
    }

    public int getPregnantWeek(Context context) {
        List<PeriodInfo> periodInfoList = getAllPeriodInfo(context);

        // -1 signals that no period data, or no current period, is cached.
        if (periodInfoList.size() == 0) {
            return -1;
        }

        PeriodInfo currentPeriod = getCurrentPeriod(context);
        if (currentPeriod == null) {
            return -1;
        }
        long current = System.currentTimeMillis();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(currentPeriod.getMenstruationStartTime()));
        // Weeks since the CURRENT period's start, counting the start day as day 1 and using
        // integer division: a daysBetween result of 13 gives (13 + 1) / 7 = 2.
        return (TimeUtil.daysBetween(current, currentCalendar.getTimeInMillis()) + 1) / 7;
    }

    public void getDetailFromServer(final Context context, final UserStorage userStorage, final Callback cb) {
        // Without a user model nothing is requested and cb is not called.
        if (userStorage.getUserModel() == null) return;
        com.bm.android.thermometer.period.network.PeriodRemoteSource.INSTANCE.getPeriodDetailInfo(context, userStorage, userStorage.getInformationFamilyId(), LanguageManager.getInstance().getLanguage(context), new ICallback<PeriodDetailInfo>() {
            @Override
            public void onResponse(final PeriodDetailInfo data, final Response response) {
                // With a null body only the done event goes out; the stored data is kept and cb is
                // not called.
                if (context == null) return;
                if (data == null) {
                    BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE));
                    return;
                }

                if (response.isSuccessful()) {
                    // clear empties memory and storage before saveToLocale writes the new JSON, so
                    // later reads parse the fresh data. On an unsuccessful response the old data
                    // is left as it was and the server message is shown.
                    PeriodInfoManager.this.clear(context);
                    List<PeriodInfo> periodInfoList = PeriodInfoManager.this.saveToLocale(context, userStorage.getUserModel(), data);
                    PregnantManager.getInstance().refresh(userStorage.getInformationFamilyId(), periodInfoList);

                } else {
                    ToastManager.showToastShort(context, response.getMessage());
                }
                // Listeners get the done event on every path that reaches this point, success or
                // not, and before cb runs.
                BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE));

                if (cb != null)
                    cb.doCallback(response.isSuccessful(), response.getMessage());
            }

            @Override
            public void onFailure(final Throwable t) {
                // cb hears of the failure before the context check, so it runs even when the
                // context is null.
                if (cb != null)
                    cb.doCallback(false, t.getMessage());
                if (context == null) return;
                BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE));
                ToastManager.showToastShort(context, t.getMessage());
            }
        });
    }

    public boolean isPregnantCycle(Context context, int targetTimestamp) {
        // targetTimestamp is a day stamp, turned into a Date for the lookup.
        long dataTime = TimeUtil.getTimeInMillis(targetTimestamp);
        Date date = new Date();
        date.setTime(dataTime);

        // Pregnancy is read from whichever cached period covers that day; if none covers it, the
        // result is false.
        PeriodInfo currentPeriod = getPeriodByDate(context, date);
        return currentPeriod != null && currentPeriod.getMetaInfo().isPregnancy();
    }

    /**
     * 是否需要对该周期信息进行虚拟数据补充
     *
     * @param info {@link PeriodInfo}
     * @return true - 需要补充
     */
    public boolean needVirtualAppendDataWithoutPregnancy(PeriodInfo info) {
        // The test is purely date-based: only a period that contains today needs virtual data
        // appended.
        return isCurrentPeriodInfo(info);
    }

    public boolean needVirtualAppendData(PeriodInfo info) {
        // Pregnancy periods are left out on top of the date test.
        return needVirtualAppendDataWithoutPregnancy(info)
                && !info.getMetaInfo().isPregnancy();
    }

    // 判断是否是当前周期信息
    public boolean isCurrentPeriodInfo(PeriodInfo info) {
        // A period starting after today is never current. Otherwise it is current while today is
        // within duration − 1 days of its start: a start 27 days ago with duration 28 gives 27 <=
        // 27, true, and at 28 days it is false.
        if (info.getMenstruationStartTime() > TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()))) {
            return false;
        }

        if (TimeUtil.daysBetween(info.getMenstruationStartTime(), TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()))) <= info.getPeriodDuration() - 1) {
            return true;
        }
        return false;
    }


    public int getLastMenstruation(Context context) {
        PeriodInfo info = PeriodInfoManager.getInstance().getCurrentPeriod(context);
        // The -1 start value is always replaced. With a CURRENT period the result is its start
        // stamp, or the day after the last pregnancy in the blank stage; without one it is the
        // stamp of the present instant.
        int endCode = -1;
        if (info != null) {
            endCode = info.getMetaInfo().getStage() == PeriodStageType.BLANK ?
                    // 在空白期的默认结束经期的是上次怀孕结束的第二天
                    (TimeUtil.getTimestamp(PregnantManager.getInstance().getDayAfterLastPregnant().getTimeInMillis())) :
                    info.getMenstruationStartTime();
        } else {
            endCode = TimeUtil.getTimestamp(Calendar.getInstance().getTimeInMillis());
        }
        return endCode;
    }

    // （预测的）下一次周期开始日期
    public List<Long> getNextMenstruationStartTime(Context context) {
        // The four next-date lists share one pattern. Each walks the newest-first cache from its
        // end, so results come out oldest-first, and keeps only stamps on or after today's start,
        // converted to milliseconds.
        int todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
        List<PeriodInfo> allPeriodInfo = PeriodInfoManager.getInstance().getAllPeriodInfo(context);
        List<Long> list = new ArrayList<>();
        int size = allPeriodInfo.size();
        for (int i = size - 1; i >= 0; i--) {
            PeriodInfo periodInfo = allPeriodInfo.get(i);
            // Uses the expected start from the meta info and skips entries that have none.
            if (periodInfo.getMetaInfo() != null
                    && periodInfo.getMetaInfo().getExpectedMenstruationStartTime() >= todayBeginTimestamp) {
                list.add(TimeUtil.getTimeInMillis(periodInfo.getMetaInfo().getExpectedMenstruationStartTime()));
            }
        }
        return list;
    }

    // （预测的）下一次周期结束日期
    public List<Long> getNextMenstruationEndTime(Context context) {
        int todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
        List<PeriodInfo> allPeriodInfo = PeriodInfoManager.getInstance().getAllPeriodInfo(context);
        List<Long> list = new ArrayList<>();
        int size = allPeriodInfo.size();
        for (int i = size - 1; i >= 0; i--) {
            PeriodInfo periodInfo = allPeriodInfo.get(i);
            if (periodInfo.getMenstruationEndTime() >= todayBeginTimestamp) {
                list.add(TimeUtil.getTimeInMillis(periodInfo.getMenstruationEndTime()));
            }
        }
        return list;
    }

    // （预测的）下一次周期排卵日期
    public List<Long> getNextMenstruationOvulationTime(Context context) {
        int todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
        List<PeriodInfo> allPeriodInfo = PeriodInfoManager.getInstance().getAllPeriodInfo(context);
        List<Long> list = new ArrayList<>();
        int size = allPeriodInfo.size();
        for (int i = size - 1; i >= 0; i--) {
            PeriodInfo periodInfo = allPeriodInfo.get(i);
            // User-marked ovulation days are left out; only days with other tags are listed.
            if (periodInfo.getOvulationTimeTag() != PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.getValue()
                    && periodInfo.getOvulationTime() >= todayBeginTimestamp) {
                list.add(TimeUtil.getTimeInMillis(periodInfo.getOvulationTime()));
            }
        }
        return list;
    }

    // （预测的）下一次周期易孕期开始日期
    public List<Long> getNextMenstruationFertileWindowStartTime(Context context) {
        int todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
        List<PeriodInfo> allPeriodInfo = PeriodInfoManager.getInstance().getAllPeriodInfo(context);
        List<Long> list = new ArrayList<>();
        int size = allPeriodInfo.size();
        for (int i = size - 1; i >= 0; i--) {
            PeriodInfo periodInfo = allPeriodInfo.get(i);
            if (periodInfo.getFertileWindowStartTime() >= todayBeginTimestamp) {
                list.add(TimeUtil.getTimeInMillis(periodInfo.getFertileWindowStartTime()));
            }
        }
        return list;
    }

    @Override
    public boolean cleanCache() {
        // Drops only memory; the stored JSON stays and is parsed again by the next getter.
        periodDetailInfo = null;
        list.clear();
        return true;
    }

    @Override
    public boolean cleanStorage(Context context) {
        // Removes the stored entry but leaves memory alone, so a full reset also needs cleanCache.
        // Returns false only for a null context.
        if (context == null) return false;
        SharedPreferences.Editor editor = context.getSharedPreferences(PERIOD_DETAIL_INFO, Context.MODE_PRIVATE).edit();
        editor.remove(PERIOD_DETAIL_INFO).apply();
        return true;
    }

}
