/*
 * Answers day-level questions for the calendar month view and edits menstruation records around a
 * chosen day. Read helpers work in one of three ways: they scan a caller-supplied list of stored
 * body-status records for one day's start-of-day timestamp, they ask CalendarManager for the day's
 * CellDescriptor, or, in isMenstruationDay2, they read the stored PERIOD record's in-progress
 * flag. The edit methods write PERIOD records one day at a time through BodyStatusManager and then
 * start its batch upload. The upload result reaches the Callback through response or failure,
 * which also show a toast on failure. The find methods compute how far a start or end marker may
 * be moved, bounded by DEFAULT_RANGE and by recorded pregnancies.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.Callback;
import com.basic.util.GsonUtil;
import com.basic.util.RangeState;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtils {
    /**
     * 月经日期查找的最大天数范围
     */
    static final int DEFAULT_RANGE = 60;
    /**
     * 月经日期的最大偏差值
     */
    public static final int DIS_MENSTRUATION = 5;


    /**
     * The first SEX record whose timestamp equals the start of the given day decides the answer,
     * through SexRecordHelper.hasRecordExpectNoSex on its detail; false when no such record
     * exists.
     */
    static boolean hasSex(List<BodyStatusModel> bodyStatuses, Date date) {
        int ts = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        for (BodyStatusModel statusModel : bodyStatuses) {
            if (statusModel.getType() == BodyStatus.StatusType.SEX.getValue()) {
                if (ts == statusModel.getTimestamp()) {
                    return SexRecordHelper.hasRecordExpectNoSex(statusModel.getDetail());
                }
            }
        }
        return false;
    }

    /**
     * Looks only at PREGNANT records for the given day. The first one with a non-empty detail is
     * parsed as PregnancyInfo JSON and its miscarriage flag is returned. Matching records with an
     * empty detail are skipped, and false is returned when none qualifies.
     */
    public static boolean hasMiscarriage(List<BodyStatusModel> bodyStatuses, Date date) {
        int ts = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        for (BodyStatusModel statusModel : bodyStatuses) {
            if (statusModel.getType() == BodyStatus.StatusType.PREGNANT.getValue()) {
                if (ts != statusModel.getTimestamp()) {
                    continue;
                }
                if (!TextUtils.isEmpty(statusModel.getDetail())) {
                    PregnancyInfo pregnancyInfo = GsonUtil.getGson().fromJson(statusModel.getDetail(),
                            PregnancyInfo.class);
                    return pregnancyInfo.isMiscarriage();
                }
            }
        }
        return false;
    }

    /**
     * True when the day has any temperature reading for the information family id, which is
     * checked first because it needs no record parsing. Otherwise true when any record in the list
     * falls on that day's start timestamp and passes the per-record check below.
     */
    public static boolean hasRecord(final Context context, final UserStorage userStorage,
                                    List<BodyStatusModel> bodyStatuses, final Date date) {

        int ts = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));

        if (TemperatureManager
                .getInstance()
                .getTemperaturesOneDay(userStorage.getInformationFamilyId(), date).size() > 0) {
            return true;
        }

        for (BodyStatusModel bodyStatusModel : bodyStatuses) {
            if (ts != bodyStatusModel.getTimestamp()) {
                continue;
            }

            if (hasRecord(context, userStorage, bodyStatusModel)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Decides whether one record counts as user data; an empty detail never counts. Ovulation-test
     * and weight records use their helpers' manual-record checks. All other types use
     * RecordHelper's generic check, and a PERIOD record outside a pregnancy must also be in
     * progress.
     */
    private static boolean hasRecord(final Context context, final UserStorage userStorage,
                                     BodyStatusModel bodyStatusModel) {
        if (TextUtils.isEmpty(bodyStatusModel.getDetail())) {
            return false;
        }

        // Pregnancy is evaluated at the record's own day, so a PERIOD record inside a pregnancy
        // skips the in-progress requirement below.
        boolean pregnant = PregnantManager.getInstance()
                .isInPregnant(TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()));
        User user = userStorage.getUserModel();
        // && binds tighter than ||, so this is true for any pregnant day, or for a conception-type
        // user on any day.
        boolean isBeyondPeriod = user != null && user.getType() == UserType.CONCEPTION.getValue()
                || pregnant;
        boolean isInPeriod = !pregnant;
        BodyStatus.StatusType statusType = BodyStatus.StatusType.fromValue(bodyStatusModel
                .getType());
        String detail = bodyStatusModel.getDetail();
        if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            return TestPaperRecordHelper.hasManualRecord(detail);
        } else if (statusType == BodyStatus.StatusType.WEIGHT) {
            return WeightRecordHelper.hasManualRecord(detail);
        } else {
            boolean hasRecord = RecordHelper.getInstance().hasRecord(detail,
                    statusType);
            if (isInPeriod && statusType == BodyStatus.StatusType.PERIOD) {
                MenstruationInfo menstruationInfo = (MenstruationInfo) RecordHelper
                        .getInstance()
                        .getRecord(detail, BodyStatus.StatusType.PERIOD);
                // A period record on a non-pregnant day whose parsed detail is no longer in
                // progress is reported as no record.
                hasRecord = hasRecord && menstruationInfo.isInProgress();
            } else if (isBeyondPeriod && statusType == BodyStatus.StatusType.PREGNANT_FOOD_INFO) {
                // 孕期饮食记录沿用通用的记录判断
            }

            return hasRecord;
        }
    }

    /**
     * Marks a period start without setting a pregnancy.
     */
    public static void setMenstruationStart(Context context, UserStorage userStorage, int timestamp, Callback callback) {
        setMenstruationStart(context, userStorage, timestamp, false, callback);
    }

    /**
     * Same, with the upload event always requested.
     */
    public static void setMenstruationStart(Context context, UserStorage userStorage, int timestamp, boolean setPregnant, Callback callback) {
        setMenstruationStart(context, userStorage, timestamp, setPregnant, true, callback);
    }

    /**
     * 从指定日期开始标记月经，遇到已有月经的日期时停止，然后批量上传
     */
    public static void setMenstruationStart(final Context context, UserStorage userStorage, int timestamp, boolean setPregnant,
                                            boolean needSendEvent, final Callback callback) {
        // A zero timestamp is reported to the callback as a failure. With no user model the method
        // returns without writing anything or calling the callback.
        if (timestamp == 0) {
            if (callback != null) {
                callback.doCallback(false, null);
            }
            return;
        }

        User userModel = userStorage.getUserModel();
        if (userModel == null) {
            return;
        }

        // Writes one in-progress PERIOD record per day for the user's configured period length,
        // starting at the given day. E.g. with 5 days starting on the 10th, the 10th to 14th are
        // written; if the 12th already holds an in-progress record, only the 10th and 11th are.
        // The check reads stored records, not the calendar display.
        int duration = userModel.getMenstruationDays();
        for (int i = 0; i < duration; i++) {
            Date time = TimeUtil.addDays(TimeUtil.getTimeInMillis(timestamp), i).getTime();
            boolean hasMenstruation = isMenstruationDay2(context, userStorage.getSelfMemberId(), time);
            if (hasMenstruation) {
                break;
            }
            MenstruationInfo menstruationInfo = new MenstruationInfo();
            menstruationInfo.setInProgress(true);
            BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                    userStorage.getUserId(), time, BodyStatus.StatusType.PERIOD,
                    GsonUtil.getGson().toJson(menstruationInfo), true);
        }

        // When requested, the new start is passed to PregnantManager as a pregnancy start before
        // the batch upload runs.
        if (setPregnant) {
            PeriodInfo periodInfo = new PeriodInfo();
            periodInfo.setMetaInfo(new PeriodInfo.MetaInfo()); // setPregnant reads its position
            periodInfo.setMenstruationStartTime(timestamp);
            PregnantManager.getInstance().setPregnant(context, userStorage, periodInfo, timestamp, false, true);
        }

        // Uploads the member's pending records in one request. The bind-account dialog follows any
        // server response, successful or not, but not a transport failure.
        BodyStatusManager.getInstance().uploadBodyStatusBatch(context, userStorage.getSelfMemberId(), true, needSendEvent, new ICallback<Void>() {

            @Override
            public void onResponse(Void response, Response r) {
                CalendarUtils.response(r, context, callback);

                DialogUtils.showBindAccountDialog(userStorage.isGuest());
            }

            @Override
            public void onFailure(Throwable t) {
                CalendarUtils.failure(t, context, callback);
            }
        });
    }

    /**
     * Makes the given day the last period day. That day's stored PERIOD record is fetched through
     * RecordHelper, marked manual and in progress, and written back; later days the calendar still
     * shows as menstruation are then rewritten as not in progress. E.g. with a period shown on the
     * 3rd to 9th and an end set on the 6th, the 7th, 8th and 9th are cleared.
     */
    public static void setMenstruationEnd(final Context context, final UserStorage userStorage, int timestamp, final Callback callback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        MenstruationInfo menstruationInfo = (MenstruationInfo) RecordHelper.getInstance().getRecord(
                userStorage.getSelfMemberId(), calendar.getTimeInMillis(),
                BodyStatus.StatusType.PERIOD);
        menstruationInfo.setManuallyMark(true);
        menstruationInfo.setInProgress(true);
        menstruationInfo.setLasting(false);
        BodyStatusManager.getInstance().updateBodyStatus(
                userStorage.getSelfMemberId(), userStorage.getUserId(), calendar.getTime(),
                BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(menstruationInfo), true);
        calendar.add(Calendar.DATE, 1);
        // Forward walk: runs until the first day the calendar no longer shows as menstruation,
        // with no day limit.
        while (isMenstruationDay(context, userStorage, calendar.getTime())) {
            menstruationInfo = new MenstruationInfo();
            menstruationInfo.setInProgress(false);
            menstruationInfo.setLasting(false);
            BodyStatusManager.getInstance().updateBodyStatus(
                    userStorage.getSelfMemberId(), userStorage.getUserId(), calendar.getTime(),
                    BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(menstruationInfo), true);
            calendar.add(Calendar.DATE, 1);
        }

        // The backward walk runs only when the calendar shows an earlier menstruation day within
        // DEFAULT_RANGE days. It ends at that day, and every clear day before that point is filled
        // in as in progress.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        boolean hasEarlierMenstruation = false;
        for (int i = 0; i < DEFAULT_RANGE && !hasEarlierMenstruation; i++) {
            calendar.add(Calendar.DATE, -1);
            hasEarlierMenstruation = isMenstruationDay(context, userStorage, calendar.getTime());
        }
        // Rewinds to the day before the end, where the backward fill starts.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        calendar.add(Calendar.DATE, -1);
        while (hasEarlierMenstruation && !isMenstruationDay(context, userStorage, calendar.getTime())) {
            menstruationInfo = new MenstruationInfo();
            menstruationInfo.setInProgress(true);
            menstruationInfo.setLasting(false);
            BodyStatusManager.getInstance().updateBodyStatus(
                    userStorage.getSelfMemberId(), userStorage.getUserId(), calendar.getTime(),
                    BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(menstruationInfo), true);
            calendar.add(Calendar.DATE, -1);
        }


        // This upload overload takes no event flag; both outcomes go through the shared handlers
        // below.
        BodyStatusManager.getInstance().uploadBodyStatusBatch(context,
                userStorage.getSelfMemberId(), true, new ICallback<Void>() {

                    @Override
                    public void onResponse(Void response, Response r) {
                        CalendarUtils.response(r, context, callback);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        CalendarUtils.failure(t, context, callback);
                    }
                });
    }

    /**
     * Passes the server outcome and message to the callback, if any. The message is toasted only
     * for an unsuccessful response and only when a context is present.
     */
    private static void response(Response r, Context context, Callback callback) {
        if (callback != null) {
            callback.doCallback(r.isSuccessful(), r.getMessage());
        }

        if (!r.isSuccessful() && context != null) {
            ToastManager.showToastShort(context, r.getMessage());
        }
    }

    /**
     * A transport error reaches the callback as a failure carrying the exception's message, after
     * a toast when a context is given.
     */
    private static void failure(Throwable t, Context context, Callback callback) {
        if (context != null) {
            ToastManager.showToastShort(context, t.getMessage());
        }
        if (callback != null) {
            callback.doCallback(false, t.getMessage());
        }
    }

    /**
     * Calendar-display view of a day: true when CalendarManager's cell for it has any menstruation
     * range state other than NONE. A missing cell counts as not menstruation.
     */
    private static boolean isMenstruationDay(Context context, UserStorage userStorage, Date date) {
        CellDescriptor cellDescriptor = CalendarManager.getInstance().getCellDescriptor(context,
                userStorage, date.getTime());
        return cellDescriptor != null && cellDescriptor.getMenstruationState() != RangeState.NONE;
    }

    /**
     * Stored-record view of a day: true only when a PERIOD record exists for the member on that
     * day and its parsed detail is in progress.
     */
    private static boolean isMenstruationDay2(Context context, int selfMemberId, Date date) {
        BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(
                selfMemberId, date, BodyStatus.StatusType.PERIOD);
        if (bodyStatusModel != null) {
            MenstruationInfo menstruationInfo = (MenstruationInfo) RecordHelper.getInstance()
                    .getRecord(bodyStatusModel.getDetail(), BodyStatus.StatusType.PERIOD);

            return menstruationInfo.isInProgress();
        }

        return false;
    }

    /**
     * Returns false for a miscarriage inside a pregnant cycle. Otherwise it returns true for
     * pregnant-cycle days, for partner users, and for days after today. The comparison uses day
     * starts, so today itself is not a future day.
     */
    public static boolean needHidePeriodEndView(final Context context, int informationFamilyId, long timeInMills) {
        boolean isPregnantCycle = PeriodInfoManager.Companion.getInstance().isPregnantCycle(context, TimeUtil.getTimestamp(timeInMills));
        if (isPregnantCycle && PregnantManager.getInstance().isMiscarriage(informationFamilyId, timeInMills)) {
            return false;
        }
        boolean pregnantOrFuture = isPregnantCycle ||
                TimeUtil.getDateBeginTimeInMillis(timeInMills) > TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());
        return pregnantOrFuture || PrimePartnerManager.getInstance().isPartner();
    }

    /**
     * Refuses a new period start when a stored in-progress period day lies near it. The window
     * runs from DIS_MENSTRUATION days before the date up to, but not including, menstruation
     * length plus DIS_MENSTRUATION days after it, and days later than now are skipped. E.g. with a
     * 5-day length and the 20th chosen, the 15th to 29th are checked; a hit shows a toast and
     * returns false.
     */
    public static boolean canCreateNewMenstruation(Context context, UserStorage userStorage, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -DIS_MENSTRUATION);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);
        calendar1.add(Calendar.DAY_OF_MONTH, userStorage.getMenstruationDays() + DIS_MENSTRUATION);

        while (calendar.before(calendar1) && calendar.getTime().getTime() <= System.currentTimeMillis()) {
            if (isMenstruationDay2(context, userStorage.getSelfMemberId(), calendar.getTime())) {
                Toast.makeText(context, R.string.calendaredit_text_tip2, Toast.LENGTH_SHORT).show();
                return false;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return true;
    }

    /**
     * Collects the contiguous run of days the calendar shows as menstruation: first the date and
     * following days in ascending order, then the preceding days in descending order, each pass
     * capped at DEFAULT_RANGE. If the date itself is not shown, the forward pass adds nothing, but
     * the backward pass still runs from the day before.
     */
    public static List<Date> getMenstruationDates(Context context, UserStorage userStorage, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        List<Date> menstruation = new ArrayList<>();
        for (int i = 0; i < DEFAULT_RANGE; i++) {
            if (isMenstruationDay(context, userStorage, calendar.getTime())) {
                menstruation.add(calendar.getTime());
            } else {
                break;
            }
            calendar.add(Calendar.DATE, 1);
        }

        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        for (int i = 0; i < DEFAULT_RANGE; i++) {
            if (isMenstruationDay(context, userStorage, calendar.getTime())) {
                menstruation.add(calendar.getTime());
            } else {
                break;
            }
            calendar.add(Calendar.DATE, -1);
        }
        return menstruation;
    }

    /**
     * Collects, without changing any record, the dates from the given day forward while the
     * calendar shows them as pregnant. The day whose state is LAST is included and ends the walk.
     * The list is empty when the given day is not shown as pregnant.
     */
    public static List<Date> deletePregnant(Context context, UserStorage userStorage, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        List<Date> pregnants = new ArrayList<>();
        while (isPregnant(context, userStorage, calendar.getTime())) {
            pregnants.add(calendar.getTime());
            if (isPregnantEnd(context, userStorage, calendar.getTime())) {
                break;
            }
            calendar.add(Calendar.DATE, 1);
        }
        return pregnants;
    }

    private static boolean isPregnant(Context context, UserStorage userStorage, Date date) {
        CellDescriptor cellDescriptor = CalendarManager.getInstance().getCellDescriptor(context,
                userStorage, date.getTime());
        return cellDescriptor != null && cellDescriptor.getPregnantState() != RangeState.NONE;
    }

    /**
     * True only for a cell whose pregnancy range state is LAST; deletePregnant stops its walk
     * there.
     */
    private static boolean isPregnantEnd(Context context, UserStorage userStorage, Date date) {
        CellDescriptor cellDescriptor = CalendarManager.getInstance().getCellDescriptor(context,
                userStorage, date.getTime());
        return cellDescriptor != null && cellDescriptor.getPregnantState() == RangeState.LAST;
    }

    /**
     * Computes the dates a period start may be moved to, defaulting to DEFAULT_RANGE days on
     * either side. The backward scan sets the start six days after the nearest earlier
     * menstruation day. The forward scan sets the end two days before the first following
     * non-menstruation day, or to now once a scanned menstruation day lies in the future.
     */
    public static RangeDate findMenstruationStart(Context context, UserStorage userStorage,
                                                  Date menstruationStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(menstruationStart);
        calendar.add(Calendar.DATE, -DEFAULT_RANGE);
        RangeDate rangeDate = new RangeDate();
        rangeDate.setStart(calendar.getTime());
        calendar.setTime(menstruationStart);
        calendar.add(Calendar.DATE, DEFAULT_RANGE);
        rangeDate.setEnd(calendar.getTime());

        calendar.setTime(menstruationStart);
        for (int i = 0; i < DEFAULT_RANGE; i++) {
            calendar.add(Calendar.DATE, -1);
            // E.g. an earlier menstruation day 20 days back gives a start 14 days before the given
            // date.
            if (isMenstruationDay(context, userStorage, calendar.getTime())) {
                calendar.add(Calendar.DATE, 6);
                rangeDate.setStart(calendar.getTime());
                break;
            }
        }

        calendar.setTime(menstruationStart);
        for (int i = 0; i < DEFAULT_RANGE; i++) {
            calendar.add(Calendar.DATE, 1);
            // E.g. if days +1 to +4 are menstruation and day +5 is not, the end becomes day +3; if
            // day +1 is already clear, the end falls on the day before the given date.
            if (!isMenstruationDay(context, userStorage, calendar.getTime())) {
                calendar.add(Calendar.DATE, -2);
                rangeDate.setEnd(calendar.getTime());
                break;
            } else if (calendar.getTime().after(new Date())) {
                rangeDate.setEnd(new Date());
                break;
            }
        }

        // A span of DEFAULT_RANGE - 1 days or more keeps its end and starts DEFAULT_RANGE - 3 days
        // earlier, i.e. 57 days before the end with the default of 60.
        if (TimeUtil.daysBetween(rangeDate.getStart().getTime(), rangeDate.getEnd()
                .getTime()) >= DEFAULT_RANGE - 1) {
            calendar.setTime(rangeDate.getEnd());
            calendar.add(Calendar.DATE, -DEFAULT_RANGE + 3);
            rangeDate.setStart(calendar.getTime());
        }

        List<PregnantDate> pregnantDates = PregnantManager.getInstance().getPregnantDates();
        // If a recorded pregnancy ends strictly inside the range, the start moves to the day after
        // that pregnancy; only the first such pregnancy in the list is applied.
        for (PregnantDate pregnantDate : pregnantDates) {
            if (rangeDate.getStart().before(pregnantDate.getEnd())
                    && rangeDate.getEnd().after(pregnantDate.getEnd())) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(pregnantDate.getEnd());
                calendar1.add(Calendar.DATE, 1);
                rangeDate.setStart(calendar1.getTime());
                break;
            }
        }
        return rangeDate;
    }

    /**
     * Mirror of findMenstruationStart for moving a period end. The backward scan sets the start
     * two days after the first preceding clear day; e.g. with days -1 and -2 shown as menstruation
     * and day -3 clear, the start is day -1, and with day -1 clear it is day +1.
     */
    public static RangeDate findMenstruationEnd(Context context, UserStorage userStorage, Date menstruationEnd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(menstruationEnd);
        calendar.add(Calendar.DATE, -DEFAULT_RANGE);
        RangeDate rangeDate = new RangeDate();
        rangeDate.setStart(calendar.getTime());
        calendar.setTime(menstruationEnd);
        calendar.add(Calendar.DATE, DEFAULT_RANGE);
        rangeDate.setEnd(calendar.getTime());

        calendar.setTime(menstruationEnd);
        for (int i = 0; i < DEFAULT_RANGE; i++) {
            calendar.add(Calendar.DATE, -1);
            if (!isMenstruationDay(context, userStorage, calendar.getTime())) {
                calendar.add(Calendar.DATE, 2);
                rangeDate.setStart(calendar.getTime());
                break;
            }
        }

        calendar.setTime(menstruationEnd);
        for (int i = 0; i < DEFAULT_RANGE; i++) {
            calendar.add(Calendar.DATE, 1);
            // The end becomes six days before the next menstruation day. If a clear day is reached
            // that lies after the current time first, the end becomes the day before it.
            if (isMenstruationDay(context, userStorage, calendar.getTime())) {
                calendar.add(Calendar.DATE, -6);
                rangeDate.setEnd(calendar.getTime());
                break;
            } else if (calendar.getTime().after(new Date())) {
                calendar.add(Calendar.DATE, -1);
                rangeDate.setEnd(calendar.getTime());
                break;
            }
        }

        // A span of DEFAULT_RANGE - 1 days or more keeps its start and ends DEFAULT_RANGE - 3 days
        // later.
        if (TimeUtil.daysBetween(rangeDate.getStart().getTime(), rangeDate.getEnd()
                .getTime()) >= DEFAULT_RANGE - 1) {
            calendar.setTime(rangeDate.getStart());
            calendar.add(Calendar.DATE, DEFAULT_RANGE - 3);
            rangeDate.setEnd(calendar.getTime());
        }

        List<PregnantDate> pregnantDates = PregnantManager.getInstance().getPregnantDates();
        // If the end falls strictly inside a recorded pregnancy, it moves to the day before that
        // pregnancy's start; only the first match in the list is applied.
        for (PregnantDate pregnantDate : pregnantDates) {
            if (rangeDate.getEnd().after(pregnantDate.getStart())
                    && rangeDate.getEnd().before(pregnantDate.getEnd())) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(pregnantDate.getStart());
                calendar1.add(Calendar.DATE, -1);
                rangeDate.setEnd(calendar1.getTime());
                break;
            }
        }
        return rangeDate;
    }

    /**
     * Walks forward while stored PERIOD records are in progress and returns the last such day.
     * E.g. in progress on the next two days but not the third gives the given date plus two. If
     * all DEFAULT_RANGE following days are in progress, the date DEFAULT_RANGE days later is
     * returned. The id argument is used as the member id of the lookup.
     */
    public static Date findMenstruationEndDate(Context context, int informationFamilyId, Date menstruationEnd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(menstruationEnd);
        for (int i = 0; i < DEFAULT_RANGE; i++) {
            calendar.add(Calendar.DATE, 1);
            if (!isMenstruationDay2(context, informationFamilyId, calendar.getTime())) {
                calendar.add(Calendar.DATE, -1);
                break;
            }
        }
        return calendar.getTime();
    }

    /**
     * Clears the displayed period around the date. Each day from getMenstruationDates that has a
     * stored, non-empty, in-progress PERIOD record gets its flow details reset to UNKNOWN and its
     * progress flags cleared. The record is then flagged as not uploaded and saved locally; no
     * batch upload is started here.
     */
    public static void deleteMenstruation(final Context context, final UserStorage userStorage, Date date) {
        List<Date> menstruation = getMenstruationDates(context, userStorage, date);

        int selfMemberId = userStorage.getSelfMemberId();

        for (Date day : menstruation) {
            BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(
                    selfMemberId,
                    day,
                    BodyStatus.StatusType.PERIOD);
            if (bodyStatusModel == null) {
                continue;
            }
            if (TextUtils.isEmpty(bodyStatusModel.getDetail())) {
                continue;
            }

            String detail = bodyStatusModel.getDetail();
            MenstruationInfo menstruationInfo = (MenstruationInfo) RecordHelper.getInstance().getRecord(detail, BodyStatus.StatusType.PERIOD);

            if (!menstruationInfo.isInProgress()) {
                continue;
            }

            menstruationInfo.setBloodClot(MenstruationInfo.BloodClot.UNKNOWN.getValue());
            menstruationInfo.setColor(MenstruationInfo.Color.UNKNOWN.getValue());
            menstruationInfo.setCramps(MenstruationInfo.Cramps.UNKNOWN.getValue());
            menstruationInfo.setVolume(MenstruationInfo.Volume.UNKNOWN.getValue());
            menstruationInfo.setHygieneProduct(MenstruationInfo.HygieneProduct.UNKNOWN.getValue());
            menstruationInfo.setHygieneProductList(null);
            menstruationInfo.setInProgress(false);
            menstruationInfo.setLasting(false);

            bodyStatusModel.setDetail(GsonUtil.getGson().toJson(menstruationInfo));
            bodyStatusModel.setUpload(false);
            BodyStatusManager.getInstance().updateBodyStatus(bodyStatusModel);
        }
    }
}
