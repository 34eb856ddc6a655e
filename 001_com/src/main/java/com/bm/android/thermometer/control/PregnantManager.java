/*
 * Keeps one shared, in-memory list of pregnancy spans (PregnantDate start and end). refresh
 * rebuilds it from period records, and the calendar and home screens query it: which span a day
 * belongs to, the current span, the nearest span and whether ranges overlap. The writing methods
 * (setPregnant, modifyDueDate, modifyGestationalAge, endPregnant, deletePregnance) store a
 * PregnancyInfo as JSON in a PREGNANT body-status record through BodyStatusManager, keyed by a
 * menstruation or pregnancy date. Most of them can also save the body type in preferences and
 * upload. None of these writers rebuilds the list, so queries only see their changes after refresh
 * is called again with new period data. A CopyOnWriteArrayList lets readers iterate while refresh
 * clears and refills it, but a reader can still see a partly rebuilt list.
 */
package com.bm.android.thermometer.control;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;

import com.basic.util.GsonUtil;
import com.basic.util.RangeState;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils;
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.home.prenatal.PrenatalUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PregnantManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same span list.
     */
    private static final PregnantManager ourInstance = new PregnantManager();
    /**
     * getPregnantDates hands out this live list, not a copy, so anything a caller adds or removes
     * changes what every query in this class sees.
     */
    private List<PregnantDate> pregnantDates = new CopyOnWriteArrayList<>();

    public static PregnantManager getInstance() {
        return ourInstance;
    }

    private PregnantManager() {
    }

    public List<PregnantDate> getPregnantDates() {
        return pregnantDates;
    }

    /**
     * Clears the list before checking the input, so a null period list leaves no spans rather than
     * the old ones. Only periods whose meta info is flagged as a pregnancy produce a span, and
     * spans are appended in the order of the input list.
     */
    public void refresh(int infomationFamilyId, List<PeriodInfo> periodInfoModels) {
        pregnantDates.clear();
        if(periodInfoModels == null) return;
        for (PeriodInfo model : periodInfoModels) {
            if (model.getMetaInfo().isPregnancy()) {
                PregnantDate pregnantDate = new PregnantDate();
                pregnantDate.setStart(new Date(TimeUtil.getTimeInMillis(model.getPregnancyStartTime())));
                // Clamps the span start so it never comes before the period's menstruation start;
                // a pregnancy start two days before menstruation start becomes the menstruation
                // start.
                if (pregnantDate.getStart().getTime() < TimeUtil.getTimeInMillis(model.getMenstruationStartTime()))
                    pregnantDate.setStart(new Date(TimeUtil.getTimeInMillis(model.getMenstruationStartTime())));
                long timeInMillis = TimeUtil.getTimeInMillis(model.getPregnancyEndTime());
                long tomorrowTime = TimeUtil.addDays(timeInMillis,1).getTimeInMillis();
                // If a miscarriage record exists on the day after the recorded pregnancy end, the
                // span is extended by that day. For example, an end on day D with a miscarriage
                // marked on D+1 gives a span ending on D+1; otherwise it ends on D.
                if (isMiscarriage(infomationFamilyId, tomorrowTime))
                    pregnantDate.setEnd(new Date(tomorrowTime));
                else
                    pregnantDate.setEnd(new Date(timeInMillis));
                Logger.d("PregnantManager : "+pregnantDate.toString());
                pregnantDates.add(pregnantDate);
            }
        }
    }

    /**
     * Marks one calendar cell. For each cached span it looks up the pregnant period at the span
     * start, and only when that period has a non-zero due date does it test the cell against the
     * range. The due-day flag is written on every pass of the loop, so the value left on the cell
     * is the one computed for the last span in the list.
     */
    public void checkPregnant(Context context, CellDescriptor cellDescriptor) {
        long cellTime = TimeUtil.getDateBeginTimeInMillis(cellDescriptor.getDate().getTime());
        for (PregnantDate date : pregnantDates) {
            long pregnantStartTime = TimeUtil.getDateBeginTimeInMillis(date.getStart().getTime());
            PeriodInfo startPeriod = PeriodInfoManager.Companion.getInstance().getPregnantPeriodByDate(context, date.getStart());

            boolean isDueDay = false;

            if (startPeriod != null && startPeriod.getDueDateTime() != 0) {

                long pregnantEndTime = TimeUtil.getTimeInMillis(startPeriod.getPregnancyEndTime());
                // The upper bound is the period's own pregnancy end, not the cached span end, so a
                // day added by the miscarriage rule in refresh falls outside this test. cellTime
                // is day-begin, so matching it with the bounds depends on those being day-begin
                // values too.
                if (cellTime < pregnantStartTime || cellTime > pregnantEndTime) {
                    continue;
                }
                // A cell equal to the start gets FIRST, one equal to the end gets LAST and any
                // other cell in range gets MIDDLE. A one-day span, where start equals end, gets
                // FIRST because that check comes first.
                cellDescriptor.setPregnantState(cellTime == pregnantStartTime ?
                        RangeState.FIRST : (cellTime == pregnantEndTime ? RangeState.LAST : RangeState.MIDDLE));

                // Both sides are reduced to the start of their day in timestamp form, so any time
                // on the due date counts as the due day.
                isDueDay = TimeUtil.getDateBeginTimestamp(startPeriod.getDueDateTime()) ==
                        TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(cellDescriptor.getDate().getTime()));


            }
            cellDescriptor.setDueDay(isDueDay);
        }

        // Set outside the loop, from PeriodInfoManager alone, so it is filled in even when no span
        // matches or the list is empty.
        cellDescriptor.setInPregnantCycle(PeriodInfoManager.Companion.getInstance().isPregnantCycle(context, TimeUtil.getTimestamp(cellDescriptor.getDate().getTime())));
    }

    /**
     * 设置怀孕
     *
     * @param context           上下文
     * @param userStorage       用户数据
     * @param menstruate        周期
     * @param pregnancyStartDay 开始怀孕时间
     */
    public void setPregnant(Context context, final UserStorage userStorage, PeriodInfo menstruate, int pregnancyStartDay) {
        // Defaults to uploading right away and passes false for beTransToPregnant.
        setPregnant(context, userStorage, menstruate, pregnancyStartDay, true, false);
    }

    /**
     * 设置怀孕
     *
     * @param context           上下文
     * @param userStorage       用户数据
     * @param menstruate        周期
     * @param pregnancyStartDay 开始怀孕时间
     * @param autoUpload        自动上传
     */
    public void setPregnant(Context context, final UserStorage userStorage, PeriodInfo menstruate, int pregnancyStartDay, boolean autoUpload, boolean beTransToPregnant) {
        // Reuses the PregnancyInfo already stored for the period containing this menstruation
        // start, so fields such as the due date or weights survive. Only the status type and
        // timestamp are overwritten below.
        PregnancyInfo pregnancyInfo = getPregnancyStartInfo(context, userStorage.getInformationFamilyId(), menstruate.getMenstruationStartTime());
        if (pregnancyInfo == null) pregnancyInfo = new PregnancyInfo();
        //设置怀孕信息
        pregnancyInfo.setStatusType(PregnancyInfo.StatusType.START_PREGNANCY.getValue());
        // This timestamp also picks the date the record is stored under, because updateBodyStatus
        // below is given the date built from it.
        pregnancyInfo.setTimestamp(pregnancyStartDay);
        //清除对应位置上的怀孕开始标记
        if (menstruate.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
            BodyStatusManager.getInstance().clearPregnantStart(userStorage.getSelfMemberId(), menstruate.getMenstruationStartTime());
        }
        //更新对应月经开始日的的健康数据
        BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                userStorage.getUserId(),
                new Date(TimeUtil.getTimeInMillis(pregnancyInfo.getTimestamp())),
                BodyStatus.StatusType.PREGNANT, GsonUtil.getGson().toJson(pregnancyInfo), true);

        // The body type is saved in preferences before the upload starts, so the upload step can
        // read it; with autoUpload false both steps are left to the caller.
        if (autoUpload) {
            SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.PREGNANT.getValue());
            BodyStatusManager.getInstance().uploadBodyStatus(context, beTransToPregnant, true);
        }
    }

    /**
     * 修改预产期
     *
     * @param context
     * @param userStorage 用户数据
     * @param dueDate     预产期
     */
    public void modifyDueDate(Context context, final UserStorage userStorage, Date dueDate) {
        // Starts from the current period's stored PregnancyInfo, or an empty one, so that changing
        // the due date keeps the other stored fields.
        PregnancyInfo pregnancyInfo = getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        if (pregnancyInfo == null) pregnancyInfo = new PregnancyInfo();
        //设置怀孕信息
        pregnancyInfo.setStatusType(PregnancyInfo.StatusType.START_PREGNANCY.getValue());
        // Moves the record's timestamp to the last menstruation date, so the rewritten record is
        // stored under that day even if the old one was stored elsewhere.
        pregnancyInfo.setTimestamp(PeriodInfoManager.Companion.getInstance().getLastMenstruation(context));

        // The chosen due date is cut to the start of its day, then converted from the device's
        // default time zone to the user's registration time zone before it is stored.
        int dateBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(dueDate.getTime()));

        pregnancyInfo.setDueDateTime(TimeUtil.getTimeByTimeZone4Period(TimeUtil.getDefaultTimeZoneId(), userStorage.getRegisterTimezone(), dateBeginTimestamp));

        //清除对应位置上的怀孕开始标记
        BodyStatusManager.getInstance().clearPregnantStart(userStorage.getSelfMemberId(), PeriodInfoManager.Companion.getInstance().getLastMenstruation(context));
        //更新对应月经开始日的的健康数据
        BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                userStorage.getUserId(),
                new Date(TimeUtil.getTimeInMillis(pregnancyInfo.getTimestamp())),
                BodyStatus.StatusType.PREGNANT, GsonUtil.getGson().toJson(pregnancyInfo), true);

        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.PREGNANT.getValue());
        // Unlike setPregnant, this always uploads and always passes the application context.
        BodyStatusManager.getInstance().uploadBodyStatus(context.getApplicationContext());
    }

    /**
     * 修改孕周等
     *
     * @param context
     * @param userStorage   用户数据
     * @param gestionalDate 孕周
     */
    public void modifyGestationalAge(Context context, final UserStorage userStorage, Date gestionalDate) {
        // Works like modifyDueDate, but stores the converted day as the user-marked pregnancy
        // start instead of a due date.
        PregnancyInfo pregnancyInfo = getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        if (pregnancyInfo == null) pregnancyInfo = new PregnancyInfo();
        //设置怀孕信息
        pregnancyInfo.setStatusType(PregnancyInfo.StatusType.START_PREGNANCY.getValue());
        pregnancyInfo.setTimestamp(PeriodInfoManager.Companion.getInstance().getLastMenstruation(context));

        int dateBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(gestionalDate.getTime()));
        // Same day-begin and time-zone conversion as in modifyDueDate, so both user-entered dates
        // are stored on the same basis.
        pregnancyInfo.setPregancyStartTimeUserMarked(TimeUtil.getTimeByTimeZone4Period(TimeUtil.getDefaultTimeZoneId(), userStorage.getRegisterTimezone(), dateBeginTimestamp));

        //清除对应位置上的怀孕开始标记
        BodyStatusManager.getInstance().clearPregnantStart(userStorage.getSelfMemberId(), PeriodInfoManager.Companion.getInstance().getLastMenstruation(context));
        //更新对应月经开始日的的健康数据
        BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                userStorage.getUserId(),
                new Date(TimeUtil.getTimeInMillis(pregnancyInfo.getTimestamp())),
                BodyStatus.StatusType.PREGNANT, GsonUtil.getGson().toJson(pregnancyInfo), true);

        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.PREGNANT.getValue());
        BodyStatusManager.getInstance().uploadBodyStatus(context.getApplicationContext());
    }

    /**
     * 结束怀孕状态
     *
     * @param context     上下文
     * @param userStorage 用户数据
     * @param menstruate  要结束怀孕的对应周期
     * @param pregnancyEndDay 结束怀孕的日期
     */
    public void endPregnant(Context context, final UserStorage userStorage, PeriodInfo menstruate, Date pregnancyEndDay) {
        // Resolves through the chain below with isAbortion false, isEarlyBirth false and
        // autoUpload true.
        endPregnant(context,userStorage,menstruate,pregnancyEndDay,false);
    }

    public void endPregnant(Context context, final UserStorage userStorage, PeriodInfo menstruate, Date pregnancyEndDay, boolean isAbortion) {
        // Fills in isEarlyBirth as false and autoUpload as true.
        endPregnant(context, userStorage, menstruate, pregnancyEndDay, false, isAbortion, true);
    }

    /**
     * 结束怀孕状态
     *
     * @param context     上下文
     * @param userStorage 用户数据
     * @param menstruate  要结束怀孕的对应周期
     * @param pregnancyEndDay 结束怀孕的日期
     * @param autoUpload        自动上传
     */
    public void endPregnant(Context context, final UserStorage userStorage, PeriodInfo menstruate, Date pregnancyEndDay, boolean isEarlyBirth, boolean isAbortion, boolean autoUpload) {
        //先清除老的
        if (menstruate.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
            // Old end marks are cleared only when the period is the current one, mirroring how
            // setPregnant clears start marks.
            BodyStatusManager.getInstance().clearPregnantEnd(userStorage.getSelfMemberId(), menstruate.getMenstruationStartTime());
        }
        //增加新的
        PregnancyInfo pregctncyInfo = new PregnancyInfo();
        pregctncyInfo.setMiscarriage(isAbortion);
        pregctncyInfo.setEarlyBirth(isEarlyBirth);
        pregctncyInfo.setStatusType(PregnancyInfo.StatusType.END_PREGNANCY.getValue());
        // The stored timestamp keeps the exact time given, while the record date passed to
        // updateBodyStatus below is cut to the start of that day.
        pregctncyInfo.setTimestamp(TimeUtil.getTimestamp(pregnancyEndDay.getTime()));

        BodyStatusManager.getInstance().updateBodyStatus(
                userStorage.getSelfMemberId(),
                userStorage.getUserId(),
                new Date(TimeUtil.getDateBeginTimeInMillis(pregnancyEndDay.getTime())),
                BodyStatus.StatusType.PREGNANT, GsonUtil.getGson().toJson(pregctncyInfo), true);

        if (autoUpload) {
            SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.PREGNANT.getValue());
            BodyStatusManager.getInstance().uploadBodyStatus(context);
        }
        // Marks the prenatal test entries as finished, keyed by the start of the current span.
        // This uses the cached list, which has not been rebuilt since the end record was written.
        PregnantDate date = PregnantManager.getInstance().getCurrentPregnantDate();
        if (date != null)
            PrenatalUtil.updatePrenatalTable(context, userStorage.getUserId(), PrenatalTestSpec.Status.FINISHED.getValue(), TimeUtil.getTimestamp(date.getStart().getTime()));
    }

    /**
     * Does nothing when the span is null or no period contains its start; otherwise it resets
     * PREGNANT records and marks prenatal entries deleted.
     */
    public void deletePregnance(Context context, int myUserId, int selfId, PregnantDate pregnantDate, boolean autoUpload) {
        if (pregnantDate == null) return;
        PeriodInfo period = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, pregnantDate.getStart());
        if (period == null) return;
        // Compares object identity, so it only takes the current-period branch when
        // PeriodInfoManager returned the same instance for both lookups.
        if (PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context) == period) {
            // For the current period the reset is given only the menstruation start, with no end
            // bound.
            BodyStatusManager.getInstance().resetByType(BodyStatus.StatusType.PREGNANT.getValue(), selfId, period.getMenstruationStartTime());

        } else {
            // For a past period the reset covers menstruation start through start plus the period
            // length; a period starting on the 1st with a 28-day length gives an end of the 29th.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(period.getMenstruationStartTime()));
            calendar.add(Calendar.DATE, period.getPeriodDuration());
            BodyStatusManager.getInstance().resetByType(BodyStatus.StatusType.PREGNANT.getValue(), selfId, period.getMenstruationStartTime(),
                    TimeUtil.getTimestamp(calendar.getTimeInMillis()));

        }
        if (autoUpload) {
            SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.PREGNANT.getValue());
            BodyStatusManager.getInstance().uploadBodyStatus(context);
        }
        // Runs whether or not autoUpload is set and uses myUserId, not selfId, as the prenatal
        // owner.
        PrenatalUtil.updatePrenatalTable(context, myUserId, PrenatalTestSpec.Status.DELETED.getValue(), TimeUtil.getTimestamp(pregnantDate.getStart().getTime()));
    }

    /**
     * True as soon as any cached span matches by isInThisPregnant; false for an empty list.
     */
    public boolean isInPregnant(long timeInMillis) {
        List<PregnantDate> pregnantDates = getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty()) return false;
        for (PregnantDate date : pregnantDates) {
            boolean inThisPregnant = date.isInThisPregnant(timeInMillis);
            if (inThisPregnant)
                return true;
        }
        return false;
    }

    /**
     * 判断是否正在孕期（使用 isInThisPregnant2 匹配）
     * @param timeInMillis
     * @return
     */
    public boolean isInPregnant2(long timeInMillis){
        // Same scan as isInPregnant, but it matches with isInThisPregnant2.
        List<PregnantDate> pregnantDates = getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty()) return false;
        for (PregnantDate date : pregnantDates) {
            boolean inThisPregnant = date.isInThisPregnant2(timeInMillis);
            if (inThisPregnant)
                return true;
        }
        return false;
    }

    /**
     * 传入一个时间点，查找他所属的怀孕阶段
     *
     * @param timeInMillis 时间（毫秒）
     * @return
     */
    public PregnantDate getPregnantDateByMills(Context context, long timeInMillis) {
        // Returns null when no period contains the time. The period range below is inclusive: a
        // 30-day period starting on Jan 1 ends on Jan 30.
        PeriodInfo period = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, new Date(timeInMillis));
        if (period == null) {
            return null;
        }
        long periodStartTime = TimeUtil.getTimeInMillis(period.getMenstruationStartTime());
        long periodEndTime = TimeUtil.addDays(periodStartTime, period.getPeriodDuration() - 1).getTimeInMillis();
        List<PregnantDate> pregnantDates = getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty()) return null;
        // Scans spans in list order and returns the first that either contains the time or starts
        // inside that period. For a time of Jan 5 and a span starting Jan 20, the span is returned
        // even though Jan 5 falls before it.
        for (PregnantDate date : pregnantDates) {
            boolean inThisPregnant = date.isInThisPregnant(timeInMillis);
            if (inThisPregnant) {
                return date;
            } else {
                if (periodStartTime <= date.getStart().getTime() && periodEndTime >= date.getStart().getTime()) {
                    //孕期开始于该时间点所在周期内时，也返回该孕期
                    return date;
                }
            }
        }
        return null;
    }

    /**
     * 判断是否有流产
     *
     * @param informationFamilyId
     * @param timeInMillis
     * @return
     */
    public boolean isMiscarriage(int informationFamilyId, long timeInMillis) {
        // Loads every body status on that date and lets CalendarUtils decide whether one is a
        // miscarriage on the same date; refresh relies on this to extend spans.
        return CalendarUtils.hasMiscarriage(BodyStatusManager.getInstance().getAllBodyStatus(informationFamilyId, new Date(timeInMillis)), new Date(timeInMillis));
    }


    /**
     * Returns 0 when there is no current period, no meta info or no pregnancy flag. A stored due
     * date wins; otherwise the end of the cached span that contains the pregnancy start is
     * returned in timestamp form, or 0 when none does.
     */
    public int getCurrentDueDate() {
        PeriodInfo model = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(FemometerApplication.getFemometerApplicationContext());
        if (model == null || model.getMetaInfo() == null || !model.getMetaInfo().isPregnancy()) {
            return 0;
        } else {
            if (model.getDueDateTime() != 0) {
                return model.getDueDateTime();
            }

            long timeInMillis = TimeUtil.getTimeInMillis(model.getPregnancyStartTime());
            List<PregnantDate> pregnantDates = getPregnantDates();
            if (pregnantDates == null || pregnantDates.isEmpty())
                return 0;
            for (PregnantDate date : pregnantDates) {
                boolean inThisPregnant = date.isInThisPregnant(timeInMillis);
                if (inThisPregnant) {
                    return TimeUtil.getTimestamp(date.getEnd().getTime());
                }
            }
            return 0;
        }
    }

    /**
     * 获取当前的怀孕阶段
     *
     * @return
     */
    public PregnantDate getCurrentPregnantDate() {
        // When the current period is not pregnant and its stage is BLANK, the last period is used
        // instead, so a pregnancy in the previous period still counts as current.
        PeriodInfo model = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(FemometerApplication.getFemometerApplicationContext());
        if(model!=null&&!model.getMetaInfo().isPregnancy()&&model.getMetaInfo().getStage()== PeriodStageType.BLANK){
            model = PeriodInfoManager.Companion.getInstance().getLastPeriod(FemometerApplication.getFemometerApplicationContext());
        }
        if (model == null || model.getMetaInfo() == null || !model.getMetaInfo().isPregnancy()) {
            return null;
        } else {
            long timeInMillis = TimeUtil.getTimeInMillis(model.getPregnancyStartTime());
            // Applies the same clamp to menstruation start that refresh uses for span starts, so
            // the lookup time matches a cached span's start.
            if (model.getPregnancyStartTime() < model.getMenstruationStartTime())
                timeInMillis = TimeUtil.getTimeInMillis(model.getMenstruationStartTime());
            List<PregnantDate> pregnantDates = getPregnantDates();
            if (pregnantDates == null || pregnantDates.isEmpty())
                return null;
            for (PregnantDate date : pregnantDates) {
                boolean inThisPregnant = date.isInThisPregnant(timeInMillis);
                if (inThisPregnant) {
                    return date;
                }
            }
            return null;
        }
    }

    /**
     * 判断是否在当前正在怀孕
     *
     * @param timeInMillis
     * @return
     */
    public boolean isInCurrentPregnant(long timeInMillis) {
        // False when there is no current span, and also when the time lies outside it.
        PregnantDate date = getCurrentPregnantDate();
        return date != null && date.isInThisPregnant(timeInMillis);
    }

    /**
     * 返回离参数指定时点最近的一个孕期
     *
     * @param timeInMillis
     * @return
     */
    public PregnantDate getNearestPregnantDate(long timeInMillis) {
        // Considers spans on both sides of the time.
        return getNearestPregnantDate(timeInMillis, false);
    }

    /**
     * Distance is measured from the start of each span's start day to the raw time. A span
     * replaces the choice only when it is strictly closer, starting from timeInMillis itself, so
     * ties keep the earlier entry. For a time of Jun 10 at noon with spans starting Jun 1 and Jun
     * 15, the Jun 15 span wins at 4.5 days against 9.5.
     */
    public PregnantDate getNearestPregnantDate(long timeInMillis, boolean isFilterBeforeDate) {
        List<PregnantDate> pregnantDates = getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty())
            return null;
        PregnantDate model = null;
        long min = timeInMillis;
        for (int index = 0; index < pregnantDates.size(); index++) {
            PregnantDate date = pregnantDates.get(index);
            // With filtering on, spans that start before the time are skipped, so only spans
            // starting at or after it are candidates.
            if (isFilterBeforeDate && date.getStart().getTime() < timeInMillis) {
                continue;
            }
            long offset = TimeUtil.getDateBeginTimeInMillis(date.getStart().getTime()) - (timeInMillis);
            if (min > Math.abs(offset)) {
                min = Math.abs(offset);
                model = date;
            }
        }
        return model;
    }


    /**
     * 返回最近的一个孕期
     *
     * @return
     */
    public PregnantDate getLastPregnantDate() {
        List<PregnantDate> pregnantDates = getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty())
            return null;
        // Sorts a copy, so the shared list keeps its refresh order. The second emptiness check
        // covers a refresh that clears the list between the first check and the copy.
        List<PregnantDate> list = new ArrayList<>(pregnantDates);
        if (list.isEmpty())
            return null;
        Collections.sort(list, new PregnantDateComparator());
        // After the ascending sort the last entry is the span with the latest start.
        return list.get(list.size() - 1);
    }

    /**
     * 获取最近一个有效孕期信息。
     * 返回当前进行中或者数据改过体重的孕期
     */
    public PregnantDate getValidRecentPregnantDate(Context context, int informationFamilyId) {
        // Walks spans in list order, so "recent" means earliest in the order refresh received
        // them. It returns the first span that has not ended before today, or failing that the
        // first ended span whose stored pre-pregnancy weight is above 0.
        List<PregnantDate> pregnantDates = getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty()) {
            return null;
        }

        // Compared with span ends, so a span ending at any moment today still counts as ongoing.
        long todayBeginTimeStamp = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());

        for (PregnantDate date : pregnantDates) {
            if (date.getEnd().getTime() >= todayBeginTimeStamp) {
                //最近一个未结束的孕期
                return date;
            } else {
                //最近一个已结束的孕期，看体重有没有数据
                PregnancyInfo pregnancyInfo = getPregnancyInfo(context, informationFamilyId, date);

                if (pregnancyInfo != null && pregnancyInfo.getPrePregnancyWeight() > 0) {
                    return date;
                }
            }
        }

        return null;
    }

    /**
     * @param mensesCalendarInstance 点击的日期
     * @param menstruationStartDate  月经开始的时间
     * @param menstruationEndDate    月经结束的时间
     * @return true：点击日期在月经开始到月经结束之间，或在月经结束日5天之后
     */
    public boolean enablePregnantInPeriod(Calendar mensesCalendarInstance, int menstruationStartDate, int menstruationEndDate) {

        // All three dates are cut to day begin. It is true when the click is inside the
        // menstruation days (both ends included) or at least six days after the last one: with an
        // end on Mar 10, Mar 15 fails because Mar 10 is not after Mar 10, and Mar 16 passes.
        long clickTime = TimeUtil.getDateBeginTimeInMillis(mensesCalendarInstance.getTimeInMillis());

        long menstruationStartTime = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartDate));
        long menstruationEndTime = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(menstruationEndDate));
        return (clickTime >= menstruationStartTime &&
                clickTime <= menstruationEndTime) ||
                //点击日期向前推5天后仍晚于月经结束日
                TimeUtil.addDays(clickTime, -5).getTimeInMillis() > menstruationEndTime;

    }

    /**
     * 是否允许标记流产
     *
     * @param context                上下文
     * @param mensesCalendarInstance 当前点击的时间
     */
    public boolean enableMiscarriage(Context context, Calendar mensesCalendarInstance) {
        //获取当前所属周期，最早可记录的流产结束时间是月经结束日或怀孕开始日后一天。
        PeriodInfo model = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        // No current period, or no current span with a start, means marking is not allowed.
        if (model == null) {
            return false;
        }
        // This is the day after menstruation ends, despite the variable name.
        Calendar currentPeriodStartDate = TimeUtil.addDays(TimeUtil.getTimeInMillis(model.getMenstruationEndTime()), 1);
        PregnantDate pregnantDate = getCurrentPregnantDate();
        if (pregnantDate == null || pregnantDate.getStart() == null) {
            return false;
        }
        Calendar currentPregnantStartDate = TimeUtil.addDays(pregnantDate.getStart().getTime(), 1);

        // The earliest allowed day is the later of the day after menstruation ends and the day
        // after the pregnancy starts, cut to day begin. With menstruation ending Mar 5 and a
        // pregnancy starting Mar 3, Mar 6 is the first allowed day.
        long accessibleTimeInMillis = TimeUtil.getDateBeginTimeInMillis(Math.max(currentPeriodStartDate.getTimeInMillis(), currentPregnantStartDate.getTimeInMillis()));
        return TimeUtil.getDateBeginTimeInMillis(mensesCalendarInstance.getTimeInMillis()) >= accessibleTimeInMillis;

    }

    /**
     * 获取最后一个怀孕阶段结束日的后一天
     *
     * @return
     */
    public Calendar getDayAfterLastPregnant() {
        // With no spans it returns the current moment, not the start of today; otherwise it
        // returns the end of the latest-starting span plus one day.
        PregnantDate pregnantDate = PregnantManager.getInstance().getLastPregnantDate();
        if (pregnantDate == null) {
            return Calendar.getInstance();
        }

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(pregnantDate.getEnd());
        endCalendar.add(Calendar.DAY_OF_MONTH, 1);
        return endCalendar;
    }

    /**
     * Looks for the current period's PREGNANT record on its menstruation start date first, then on
     * its pregnancy start date, and parses that record's detail JSON into a PregnancyInfo.
     */
    public PregnancyInfo getCurrentPregnancyStartInfo(Context context, int informationFamilyId) {
        PeriodInfo period = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        if (period == null) return null;
        BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(informationFamilyId, new Date(TimeUtil.getTimeInMillis(period.getMenstruationStartTime())), BodyStatus.StatusType.PREGNANT);
        if (model == null) {
            model = BodyStatusManager.getInstance().getBodyStatus(informationFamilyId, new Date(TimeUtil.getTimeInMillis(period.getPregnancyStartTime())), BodyStatus.StatusType.PREGNANT);
        }
        if (model == null) {
            return null;
        }
        return BodyStatusManager.getInstance().getBodyStatusDetail(PregnancyInfo.class, model.getDetail());
    }

    /**
     * 根据时点所在的月经周期查找该周期的怀孕数据
     *
     * @param context
     * @param informationFamilyId
     * @param timeStamp
     * @return
     */
    private PregnancyInfo getPregnancyStartInfo(Context context, int informationFamilyId, int timeStamp) {
        // Builds a temporary span holding only a start, the period's menstruation start, so
        // getPregnancyInfo can be reused; that method looks up the period again from this date.
        PeriodInfo period = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, new Date(TimeUtil.getTimeInMillis(timeStamp)));
        if (period == null) return null;

        PregnantDate pregnantDate = new PregnantDate();
        pregnantDate.setStart(new Date(TimeUtil.getTimeInMillis(period.getMenstruationStartTime())));

        return getPregnancyInfo(context, informationFamilyId, pregnantDate);
    }


    /**
     * 根据提供的怀孕阶段信息周期的怀孕数据
     *
     * @param context
     * @param informationFamilyId
     * @param pregnantDate
     * @return
     */
    public PregnancyInfo getPregnancyInfo(Context context, int informationFamilyId, PregnantDate pregnantDate) {
        // Records are read from the menstruation start of the period containing the span start,
        // the same day setPregnant reads its existing info from.
        if (pregnantDate == null) return null;

        PeriodInfo period = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, pregnantDate.getStart());
        if (period == null) return null;

        return
                BodyStatusManager.getInstance().getBodyStatusDetail(PregnancyInfo.class, informationFamilyId,
                        TimeUtil.getTimeInMillis(period.getMenstruationStartTime()), BodyStatus.StatusType.PREGNANT);
    }


    /**
     * 更新某一阶段的孕期数据
     *
     * @param context
     * @param myUserId   相关联用户的myuserid
     * @param selfId     相关联用户的selfid
     * @param data       相关联的数据（包含要修改的数据）
     * @param createTime 相关联数据的创建时间
     */
    public void updatePregnancyWeight(Context context, int myUserId, int selfId, PregnancyInfo data, long createTime) {
        // Does nothing unless a current span exists, so weights for ended pregnancies are not
        // uploaded through this method.
        if (PregnantManager.getInstance().getCurrentPregnantDate() == null) return;
        BodyStatusUtil.uploadBodyStatus(context, myUserId, data, selfId, createTime, BodyStatus.StatusType.PREGNANT, true);

    }

    /**
     * Overlap test on day-begin values with both ends inclusive. A range of Mar 1 to Mar 5 matches
     * a span of Mar 5 to Apr 1 but not one starting Mar 6.
     */
    public boolean hasPregnancyInRange(long startDateInMills, long endDateInMills) {
        List<PregnantDate> pregnantDates = getPregnantDates();
        if (pregnantDates == null || pregnantDates.isEmpty())
            return false;

        startDateInMills = TimeUtil.getDateBeginTimeInMillis(startDateInMills);
        endDateInMills = TimeUtil.getDateBeginTimeInMillis(endDateInMills);

        for (PregnantDate date : pregnantDates) {

            long startTimeInMills = TimeUtil.getDateBeginTimeInMillis(date.getStart().getTime());
            long endTimeInMills = TimeUtil.getDateBeginTimeInMillis(date.getEnd().getTime());
            if (startDateInMills > endTimeInMills || endDateInMills < startTimeInMills) {
                continue;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Orders spans by ascending start time; getLastPregnantDate relies on this order.
     */
    private class PregnantDateComparator implements Comparator<PregnantDate> {

        @Override
        public int compare(PregnantDate o1, PregnantDate o2) {
            long o1Time = o1.getStart().getTime();
            long o2Time = o2.getStart().getTime();
            // Uses explicit comparisons instead of returning the difference, because a long
            // difference cast to int could overflow and flip the sign.
            if (o1Time < o2Time) {
                return -1;
            } else if (o1Time == o2Time) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
