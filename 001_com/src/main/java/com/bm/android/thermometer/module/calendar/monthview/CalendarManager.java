/*
 * Caches the month grid of the period calendar in a single shared instance: month descriptors from
 * the user's earliest time to December of next year, week rows of day timestamps per month, one
 * cell descriptor per day, and the body-status records of each day. refreshCache rebuilds the
 * month list, empties every cache and fills the grids of the previous, current and next month.
 * Other months and days are built on demand by getCell and getCellDescriptor, and getCell relies
 * on the context stored by init. Each cell is filled by checkPeriodInfo from PeriodInfoManager,
 * the day's body-status records and PregnantManager. handleLasting extends a still-lasting period
 * record day by day up to today and uploads the new records.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import android.content.Context;
import android.util.Log;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.RangeState;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * 日历缓存
 */
public class CalendarManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null; init still has to
     * supply the context that getCell uses.
     */
    private static final CalendarManager ourInstance = new CalendarManager();
    private static final String TAG = "CalendarManager";
    private Context context;
    /**
     * Set by createMonths to the first built month and to the last built month.
     */
    private MonthDescriptor minMonthDes, maxMonthDes;
    /**
     * Key is year, a dash and the zero-based Calendar month, so January of year Y is "Y-0"; each
     * value is the month's week rows, each row holding seven start-of-day timestamps.
     */
    private ConcurrentHashMap<String, List<List<Integer>>> cache = new ConcurrentHashMap<>();
    /**
     * Keyed by start-of-day timestamp; createCells overwrites entries, while getCell and
     * getCellDescriptor only fill missing ones.
     */
    private ConcurrentHashMap<Integer, CellDescriptor> cellCache = new ConcurrentHashMap<>();
    /**
     * Keyed by a Date at the start of its day; values are never null because getBodyStatusModels
     * turns a null query result into an empty list.
     */
    private ConcurrentHashMap<Date, List<BodyStatusModel>> bodyStatusModels = new ConcurrentHashMap<>();
    /**
     * Copy-on-write so readers can iterate while refreshCache swaps the contents; the list itself
     * also serves as the lock object for that swap.
     */
    private List<MonthDescriptor> monthDescriptors = new CopyOnWriteArrayList<>();
    private int todayPosition;
    /**
     * A plain flag read and written without locking; it only makes a second refreshCache call
     * return early while one is running.
     */
    private boolean isRefreshing;

    public static CalendarManager getInstance() {
        return ourInstance;
    }

    private CalendarManager() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public int getTodayPosition() {
        return todayPosition;
    }

    /**
     * Returns the list index of the month holding theDate, or todayPosition when no built month
     * holds it.
     */
    public int getPosition(long theDate) {
        List<MonthDescriptor> snapshot = new ArrayList<>(monthDescriptors);
        // Walks a snapshot from the last month back, so the contents swapped by refreshCache
        // during the walk don't affect it.
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            synchronized (monthDescriptors) {
                MonthDescriptor monthDescriptor = snapshot.get(i);
                if (monthDescriptor.isInThisMonth(theDate)) {
                    return monthDescriptor.getPosition();
                }
            }
        }
        return todayPosition;
    }

    public CellDescriptor getCell(int theDate, UserStorage userStorage) {
        // Rounds the timestamp down to the start of its day so it matches the cellCache keys.
        int timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(theDate)));
        if (cellCache.get(timestamp) == null) {
            // On a miss the whole grid of that day's month is built, which also caches every other
            // day shown in those week rows.
            createMonthCellCache(context, userStorage, new Date(TimeUtil.getTimeInMillis(timestamp)));
        }
        return cellCache.get(timestamp);
    }

    public CellDescriptor getCell(long fullTime, UserStorage userStorage) {
        return getCell(TimeUtil.getTimestamp(fullTime), userStorage);
    }

    public List<MonthDescriptor> getMonthDescriptors() {
        return monthDescriptors;
    }

    private List<BodyStatusModel> getBodystatus(int informationFamilyId, Date date) {
        // Drops the time of day so every time within one day shares one cache entry.
        date = new Date(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        List<BodyStatusModel> bodyStatusModels = this.bodyStatusModels.get(date);
        if (bodyStatusModels == null) {
            bodyStatusModels = getBodyStatusModels(informationFamilyId, date);
            this.bodyStatusModels.put(date, bodyStatusModels);
        }

        return bodyStatusModels;
    }

    private List<BodyStatusModel> getBodyStatusModels(int informationFamilyId, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The query covers the start of this day up to the start of the next one.
        int start = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
        calendar.add(Calendar.DATE, 1);
        int end = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
        List<BodyStatusModel> all = BodyStatusManager.getInstance().getAll(start, end, informationFamilyId);
        if (all == null) {
            all = new ArrayList<>();
        }

        return all;
    }

    public void refreshCache(Context context, UserStorage userStorage) {
        // The start event is posted even when the call returns early below; the done event is
        // posted only after a full rebuild.
        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_CACHE_START));
        Log.d(TAG, "refreshCache begin " + Thread.currentThread().getName());
        if (isRefreshing) {
            Log.d(TAG, "isRefreshing true");

            return;
        }
        isRefreshing = true;


        // The new month list is built outside the lock and then swapped in, so getPosition never
        // sees it half filled.
        List<MonthDescriptor> newDescriptors = new ArrayList<>();
        newDescriptors.addAll(createMonths(userStorage.getUserModel()));
        synchronized (monthDescriptors) {
            monthDescriptors.clear();
            monthDescriptors.addAll(newDescriptors);
        }
        cache.clear();
        //cell的周期的缓存区需要每次都更新
        cellCache.clear();
        bodyStatusModels.clear();

        // Adding one month and then taking two away leaves the calendar on the previous month, so
        // the current, next and previous grids are cached.
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        Date next = calendar.getTime();
        calendar.add(Calendar.MONTH, -2);
        Date first = calendar.getTime();
        createMonthCellCache(context, userStorage, now, next, first);

        isRefreshing = false;
        Log.d(TAG, "refreshCache end");

        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_CACHE_DONE));
    }

    /**
     * Unlike refreshCache this leaves todayPosition, minMonthDes and maxMonthDes as they were.
     */
    public void clearCache() {
        monthDescriptors.clear();
        cache.clear();
        //cell的周期的缓存区需要每次都更新
        cellCache.clear();
        bodyStatusModels.clear();
    }

    public MonthDescriptor getMonthByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        for (MonthDescriptor monthDescriptor : monthDescriptors) {
            if (monthDescriptor.getYear() == calendar.get(Calendar.YEAR)
                    && monthDescriptor.getMonth() == calendar.get(Calendar.MONTH)) {
                return monthDescriptor;
            }
        }
        // A month not in the list gets a fresh descriptor that is neither added to the list nor
        // given a position here.
        return createMonthDescriptor(calendar);
    }

    private void createMonthCellCache(Context context, UserStorage userStorage, Date... dates) {

        Calendar calendar = Calendar.getInstance();
        for (Date date : dates) {
            calendar.setTime(date);
            MonthDescriptor monthDescriptor = createMonthDescriptor(calendar);
            List<List<Integer>> cells = createCells(context, userStorage, monthDescriptor);
            // Only the week rows are stored here; the cells themselves went into cellCache inside
            // createCells.
            cache.put(monthDescriptor.getYear() + "-" + monthDescriptor.getMonth(), cells);
        }
    }

    /**
     * Moves the passed calendar to the first day of its month as a side effect; the time of day is
     * kept.
     */
    public MonthDescriptor createMonthDescriptor(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return new MonthDescriptor(calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR),
                calendar.getTime(),
                TimeUtil.showShortMonthFormat(calendar.getTime()));
    }

    /**
     * Builds a bare cell with only date, today flag and day of month; period and record states are
     * added by checkPeriodInfo.
     */
    public CellDescriptor createCellDescriptor(int theDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(theDate));
        boolean isToday = TimeUtil.isTheSameDay(TimeUtil.getTimestamp(calendar.getTimeInMillis()),
                TimeUtil.getTimestamp(System.currentTimeMillis()));
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        return new CellDescriptor(calendar.getTime(), isToday, dayOfMonth);
    }

    private List<MonthDescriptor> createMonths(User user) {
        List<MonthDescriptor> monthDescriptors = new ArrayList<>();

        Calendar startCal = FeoTimeUtil.getEarliestTime(user);
        Calendar endCal = Calendar.getInstance();
        // The end is December of next year; the day of month does not matter because only year and
        // month are compared.
        endCal.add(Calendar.YEAR, 1);
        endCal.set(Calendar.MONTH, Calendar.DECEMBER);

        Calendar currMonthCal = Calendar.getInstance();
        // Copies the start time so the calendar returned by FeoTimeUtil is left unchanged.
        currMonthCal.setTime(startCal.getTime());
        int index = 0;
        while (true) {
            if (currMonthCal.get(Calendar.MONTH) > endCal.get(Calendar.MONTH)
                    && currMonthCal.get(Calendar.YEAR) >= endCal.get(Calendar.YEAR)) {
                break;
            }

            // Ends the loop once the year passes the end year, so the last built month is December
            // of next year; from March of the current year that gives 22 months.
            if (currMonthCal.get(Calendar.YEAR) >= endCal.get(Calendar.YEAR) + 1) {
                break;
            }

            // createMonthDescriptor resets currMonthCal to day 1, so adding a month below never
            // rolls past a short month, as the 31st plus one month could.
            MonthDescriptor monthDescriptor = createMonthDescriptor(currMonthCal);
            monthDescriptor.setPosition(index);
            monthDescriptors.add(monthDescriptor);

            // With a single month only minMonthDes is set and maxMonthDes keeps its previous
            // value.
            if (index == 0) {
                minMonthDes = monthDescriptor;
            } else {
                maxMonthDes = monthDescriptor;
            }

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // todayPosition is updated only when the current month falls inside the built range;
            // otherwise it keeps its old value.
            if (monthDescriptor.getYear() == year
                    && monthDescriptor.getMonth() == month) {
                todayPosition = index;
                Log.d(TAG, "todayPosition ：" + todayPosition);
            }

            currMonthCal.add(Calendar.MONTH, 1);
            index++;
        }

        return monthDescriptors;
    }

    /**
     * Unlike getCell, a miss builds only this one day instead of the whole month.
     */
    public CellDescriptor getCellDescriptor(Context context, UserStorage userStorage, long time) {
        int timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(time));

        if (cellCache.get(timestamp) == null) {
            CellDescriptor cellDescriptor = checkPeriodInfo(context, userStorage, createCellDescriptor(timestamp));
            cellCache.put(timestamp, cellDescriptor);
        }
        return cellCache.get(timestamp);
    }

    /**
     * Rebuilds the cached cells of the given days (start-of-day millis, the keys) from the stored
     * records, dropping the states an unsaved edit set on them.
     */
    public void resetMenstruationCellDescriptor(Context context, UserStorage userStorage, Map<Long, Boolean> dates) {
        // Only the keys are read, and each day is rebuilt and overwritten even if already cached;
        // record flags come from any per-day list still held in bodyStatusModels.
        for (long millis : dates.keySet()) {
            int timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(millis));
            cellCache.put(timestamp, checkPeriodInfo(context, userStorage, createCellDescriptor(timestamp)));
        }
    }

    /**
     * Same as resetMenstruationCellDescriptor, for the days whose pregnancy state was edited.
     */
    public void resetPregnantCellDescriptor(Context context, UserStorage userStorage, List<Long> dates) {
        // Each listed day is rebuilt and overwritten unconditionally, like
        // resetMenstruationCellDescriptor.
        for (long millis : dates) {
            int timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(millis));
            cellCache.put(timestamp, checkPeriodInfo(context, userStorage, createCellDescriptor(timestamp)));
        }
    }

    /**
     * Builds whole weeks from the week that contains the first of the month until a week would
     * start after the month, giving four to six rows, and caches a cell for every day shown.
     */
    private List<List<Integer>> createCells(Context context, UserStorage userStorage, MonthDescriptor month) {
        Log.d(TAG, "createCells ：" + month.getDate().toString());

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(month.getDate());
        startCal.set(Calendar.DATE, 1);
        // Steps back to the locale's first day of the week: a Wednesday first with Sunday as week
        // start gives (4 + 7 - 1) % 7 = 3, so delta is -3; a first that is already the week start
        // gives 0.
        int delta = -(startCal.get(Calendar.DAY_OF_WEEK) + 7 - startCal.getFirstDayOfWeek()) % 7;
        startCal.add(Calendar.DATE, delta);

        List<List<Integer>> weeks = new ArrayList<>();

        while (true) {
            // A row may start while the week start is at or before the month, or in an earlier
            // year, which keeps a December-dated start row for January; a 30-day month starting
            // Wednesday yields five rows.
            if (startCal.get(Calendar.MONTH) < month.getMonth() + 1
                    || startCal.get(Calendar.YEAR) < month.getYear()) {
                // For December every month number is below 12, so crossing into the next year is
                // what ends the loop.
                if (startCal.get(Calendar.YEAR) > month.getYear()) {
                    break;
                }

                List<Integer> week = new ArrayList<>();
                weeks.add(week);

                for (int i = 0; i < 7; i++) {
                    int timeStamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(startCal.getTimeInMillis()));
                    CellDescriptor cellDescriptor = createCellDescriptor(timeStamp);
                    cellDescriptor = checkPeriodInfo(context, userStorage, cellDescriptor);
                    // Overwrites any cached cell, so days shared with the neighbouring month's
                    // grid are rebuilt too.
                    cellCache.put(timeStamp, cellDescriptor);

                    week.add(timeStamp);
                    startCal.add(Calendar.DATE, 1);
                }
            } else {
                break;
            }
        }

        return weeks;
    }

    /**
     * Fills the period, ovulation, record and position states of a fresh cell; flags are only ever
     * set to true, which relies on callers passing a new descriptor.
     */
    private CellDescriptor checkPeriodInfo(Context context, UserStorage userStorage, CellDescriptor cellDescriptor) {
        Date date = cellDescriptor.getDate();
        cellDescriptor.setInBlank(PeriodInfoManager.Companion.getInstance().isInBlank(context, date));
        cellDescriptor.setMenstruationState(PeriodInfoManager.Companion.getInstance().getMenstruationState(context, date));
        // The cycle-day number is taken only for days with a menstruation state, otherwise it is
        // zero.
        if (cellDescriptor.getMenstruationState() != RangeState.NONE) {
            cellDescriptor.setPeriodCDDays(PeriodInfoManager.Companion.getInstance().getCdDay(context, date));
        } else {
            cellDescriptor.setPeriodCDDays(0);
        }
        cellDescriptor.setPredicted(PeriodInfoManager.Companion.getInstance().isPredicted(context, date));
        cellDescriptor.setFertileState(PeriodInfoManager.Companion.getInstance().getFertileState(context, date));

        if (PeriodInfoManager.Companion.getInstance().isOvulationDay(context, date)) {
            cellDescriptor.setOvulation(true);
            PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, date);
            if (periodInfo != null) {
                // An ovulation day counts as predicted when its period's ovulation tag is not a
                // confirmed one; without a period record only the ovulation flag is set.
                if (!PeriodInfoManager.Companion.getInstance().isOvulationDayConfirmTag(periodInfo.getOvulationTimeTag())) {
                    cellDescriptor.setPredictedOvulation(true);
                }
            }
        }

        List<BodyStatusModel> bodyStatusModels;
        // Served from bodyStatusModels, so a day queries storage at most once between cache
        // clears.
        bodyStatusModels = getBodystatus(userStorage.getInformationFamilyId(), date);
        if (CalendarUtils.hasRecord(context, userStorage, bodyStatusModels, date)) {
            cellDescriptor.setHasRecord(true);
        }
        if (CalendarUtils.hasSex(bodyStatusModels, date)) {
            cellDescriptor.setHasSex(true);
        }
        // Called after the record flags are set and before the miscarriage flag, so it sees the
        // cell as filled up to here.
        PregnantManager.getInstance().checkPregnant(context, cellDescriptor);
        if (CalendarUtils.hasMiscarriage(bodyStatusModels, date)) {
            cellDescriptor.setMiscarriage(true);
        }

        List<PeriodInfo> periodInfoList = PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(context);
        if (periodInfoList != null) {
            int timestamp = TimeUtil.getTimestamp(cellDescriptor.getDate().getTime());
            for (PeriodInfo periodInfo : periodInfoList) {
                // Periods starting after this day are skipped; the first one in list order whose
                // start plus duration days lies after this day supplies the position.
                if (timestamp < periodInfo.getMenstruationStartTime()) {
                    continue;
                }
                // The end is exclusive: a period starting on day S lasting 5 days covers S to S +
                // 4, not S + 5.
                if (TimeUtil.getTimeInMillis(timestamp) < TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()), periodInfo.getPeriodDuration()).getTimeInMillis()) {
                    if (periodInfo.getMetaInfo() != null) {
                        cellDescriptor.setPositionType(periodInfo.getMetaInfo().getPosition());
                    }
                    // The loop stops at the covering period even when it has no meta info, leaving
                    // the position type untouched.
                    break;
                }

            }
        }

        return cellDescriptor;
    }

    /**
     * Reports false through the callback on every early exit, and otherwise reports whether the
     * batch upload succeeded.
     */
    public void handleLasting(Context context, UserStorage userStorage, Callback callback) {

        if (context == null || !CommonUtil.isNetworkConnect(context)) {
            callback.doCallback(false, null);
            return;
        }

        boolean needPost = false;
        BodyStatusModel theLast = BodyStatusManager.getInstance().getLastingTrue(BodyStatus.StatusType.PERIOD.getValue(), userStorage.getInformationFamilyId());
        // Without a period record still marked lasting there is nothing to extend.
        if (theLast == null) {
            callback.doCallback(false, null);
            return;
        }
        BodyStatusModel lastInProgress = BodyStatusManager.getInstance().getInProgressTrue(BodyStatus.StatusType.PERIOD.getValue(), userStorage.getSelfMemberId());
        int current = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));

        // The lasting record is also the in-progress one and is already today, so it is up to
        // date.
        if (lastInProgress != null
                && lastInProgress.getTimestamp().equals(theLast.getTimestamp())
                && theLast.getTimestamp() == current) {
            callback.doCallback(false, null);
            return;
        }

        // Another in-progress record exists besides the lasting one, so nothing is extended.
        if (lastInProgress != null
                && !lastInProgress.getTimestamp().equals(theLast.getTimestamp())) {
            callback.doCallback(false, null);
            return;
        }

        int theLastTime = theLast.getTimestamp();

        // Only a lasting record from 1 to 59 days before today is extended.
        if (theLastTime >= current || TimeUtil.daysBetween(theLastTime, current) >= 60) {
            callback.doCallback(false, null);
            return;
        }

        Logger.i("CalendarManager handleLasting, theLastTime : " + new Date(TimeUtil.getTimeInMillis(theLastTime)) + ", current : " + new Date(TimeUtil.getTimeInMillis(current)));

        // The old record stops being lasting and is marked for upload before the following days
        // are written.
        MenstruationInfo last = (MenstruationInfo) RecordHelper.getInstance().getRecord(theLast.getDetail(), BodyStatus
                .StatusType.PERIOD);
        last.setLasting(false);
        theLast.setDetail(GsonUtil.getGson().toJson(last));
        theLast.setUpload(false);

        BodyStatusManager.getInstance().updateBodyStatus(theLast);

        // Writes one in-progress record per day after the old one up to today, and only today's is
        // lasting: three days ago gives two days ago and yesterday not lasting, and today lasting.
        int next = TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(theLastTime), 1).getTimeInMillis());
        while (next <= current) {
            needPost = true;
            MenstruationInfo menstruationInfo = new MenstruationInfo();
            menstruationInfo.setInProgress(true);
            menstruationInfo.setLasting(next == current);
            BodyStatusManager.getInstance().updateBodyStatus(
                    userStorage.getSelfMemberId(),
                    userStorage.getUserId(),
                    new Date(TimeUtil.getTimeInMillis(next)),
                    BodyStatus.StatusType.PERIOD,
                    GsonUtil.getGson().toJson(menstruationInfo),
                    true);

            next = TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(next), 1).getTimeInMillis());
        }

        // Any day written triggers one batch upload whose response success becomes the callback
        // result.
        if (needPost) {
            BodyStatusManager.getInstance().uploadBodyStatusBatch(context, userStorage.getSelfMemberId(), true, new ICallback<Void>() {
                @Override
                public void onResponse(Void body, Response response) {
                    callback.doCallback(response.isSuccessful(), null);
                }

                @Override
                public void onFailure(Throwable t) {
                    callback.doCallback(false, null);
                }
            });
        } else {
            callback.doCallback(false, null);
        }
    }

    public MonthDescriptor getMinMonthDes() {
        return minMonthDes;
    }

    public MonthDescriptor getMaxMonthDes() {
        return maxMonthDes;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    /**
     * Maps the Calendar month of the timestamp to its localized month-name string.
     */
    public String getMonth(Context context, int timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        int month = calendar.get(Calendar.MONTH);
        // December's string is the default, so it also stands for any month value not matched
        // below.
        int rt = R.string.calendar_year_dec;
        switch (month) {
            case Calendar.JANUARY:
                rt = R.string.calendar_year_jan;
                break;
            case Calendar.FEBRUARY:
                rt = R.string.calendar_year_frb;
                break;
            case Calendar.MARCH:
                rt = R.string.calendar_year_mar;
                break;
            case Calendar.APRIL:
                rt = R.string.calendar_year_apr;
                break;
            case Calendar.MAY:
                rt = R.string.calendar_year_may;
                break;
            case Calendar.JUNE:
                rt = R.string.calendar_year_jun;
                break;
            case Calendar.JULY:
                rt = R.string.calendar_year_jul;
                break;
            case Calendar.AUGUST:
                rt = R.string.calendar_year_aug;
                break;
            case Calendar.SEPTEMBER:
                rt = R.string.calendar_year_sept;
                break;
            case Calendar.OCTOBER:
                rt = R.string.calendar_year_oct;
                break;
            case Calendar.NOVEMBER:
                rt = R.string.calendar_year_nov;
                break;
        }
        return context.getString(rt);
    }

}
