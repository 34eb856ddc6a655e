/*
 * Holds a user's unsaved edits to period days on the month calendar and turns them into saved
 * body-status records. Each tap goes through calculate, which on a background thread extends,
 * fills or trims runs of period days. It records only the difference from stored data in addDays
 * and deleteDays, and keeps renumbered cycle days in tempCdDays, then posts the changed span as a
 * CalendarUpdateEvent. Every edited span is padded and merged by addRange into updateRange, so
 * check and checkAndSave can reject a period that is only one day long. checkAndSave writes each
 * added or removed day through BodyStatusManager and uploads them in one batch, and reset clears
 * all edit state for a new session.
 */
package com.bm.android.thermometer.module.period.edit

import android.content.Context
import android.util.LongSparseArray

import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PERIOD
import cn.belvatix.be.model.bodystatus.MenstruationInfo

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

object CalendarEditTool {

    /**
     * Timestamps of days lit by this edit that are not stored as menstruation. Together with
     * lightCell and deleteCell, a day that is added and then removed ends up in neither this set
     * nor deleteDays.
     */
    val addDays = mutableSetOf<Long>()
    /**
     * Timestamps of stored menstruation days that this edit unmarks.
     */
    val deleteDays = mutableSetOf<Long>()
    // 修改所有天时相应的的CD天数
    val tempCdDays = LongSparseArray<Int>()

    /**
     * When set, checkAndSave adds today to addDays if today is still lit, so addMenstruation saves
     * it with the manual mark; the flag is cleared after that one use.
     */
    var endToday: Boolean = false

    /**
     * Sorted, non-overlapping day spans touched by edits, each padded by two days; check and
     * checkAndSave scan only these spans.
     */
    private val updateRange = mutableListOf<StartEnd>()

    /**
     * Cleared while a calculate run is pending and set again by either subscribe callback, so taps
     * made during a run are ignored.
     */
    var editable = true

    @Synchronized
    fun reset() {
        addDays.clear()
        deleteDays.clear()
        tempCdDays.clear()
        updateRange.clear()
        endToday = false
    }

    @Synchronized
    fun isSelected(timestamp: Long): Boolean = addDays.contains(timestamp)
    @Synchronized
    fun isDeleted(timestamp: Long) = deleteDays.contains(timestamp)
    @Synchronized
    fun getCdDays(cell: CellDescriptor): Int {
        val cdDays = tempCdDays[cell.date.time] ?: 0
        return if (cdDays == 0) cell.periodCDDays else cdDays
    }

    @Synchronized
    fun hasEdit(): Boolean {
        return addDays.isNotEmpty() || deleteDays.isNotEmpty()
    }

    @Synchronized
    fun getLastPeriodStartDate(): Long {
        var lastTime = 0L
        val days = addDays.sortedDescending()
        for (day in days) {
            if (lastTime == 0L) {
                lastTime = day
                continue
            }
            if (TimeUtil.daysBetween(day, lastTime) > 1) {
                return lastTime
            }
            lastTime = day
        }
        return days[days.size - 1]
    }

    /**
     * The method lock covers setup. The body runs later on a new thread under the same lock and
     * emits one [start, end] array, which is posted on the main thread as a CalendarUpdateEvent.
     */
    @Synchronized
    fun calculate(context: Context, userStorage: UserStorage, cell: CellDescriptor, add: Boolean) {
        if (!editable) {
            return
        }
        editable = false
        Observable.create<LongArray> {
            synchronized(this@CalendarEditTool) {

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = cell.date.time

            // Adding a day: look up to five days each way for a lit day and join onto it;
            // otherwise start a new period.
            if (add) {
                val result = longArrayOf(cell.date.time, cell.date.time)
                var isFoundLater = false
                // The forward search stops at the present. A pregnancy day ahead aborts the whole
                // tap through onError, which shows its message as a toast.
                for (i in 1..5) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    if (calendar.time.after(Date())) {
                        break
                    }
                    val next = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    if (next.isInPregnantCycle) {
                        it.onError(Exception(context.getString(R.string.addpregnancy_limited_toast)))
                        return@create
                    }
                    if (isNotBlank(next)) {
                        result[1] = next.date.time
                        isFoundLater = true
                        break
                    }
                }

                calendar.timeInMillis = cell.date.time
                var isFoundEarly = false
                // Looking back, a pregnancy day only ends the search; it does not abort.
                for (i in 1..5) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    val previous = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    if (previous.isInPregnantCycle) {
                        break
                    }
                    if (isNotBlank(previous)) {
                        result[0] = previous.date.time
                        isFoundEarly = true
                        break
                    }
                }
                // The tapped day lies between two lit days, so the gap is filled and numbered on
                // from the earlier day. For example, earlier day 3 at CD 3, tapped day 5, later
                // day 7: days 4, 5 and 6 get CD 4, 5 and 6.
                if (isFoundEarly && isFoundLater) {
                    calendar.timeInMillis = result[0]
                    val cellEarly = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    val cdDays = getCdDays(cellEarly)
                    var cd = cdDays + 1
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    while (calendar.timeInMillis < result[1]) {
                        val v = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                        lightCell(v)
                        tempCdDays.put(calendar.timeInMillis, cd++)
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // calendar now sits on result[1]. The later run is numbered on until its first
                    // blank day, and result[1] ends on the run's last day.
                    var followingCell = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    while (isNotBlank(followingCell)) {
                        tempCdDays.put(followingCell.date.time, cd++)
                        result[1] = followingCell.date.time
                        followingCell = getNextCell(followingCell, calendar, userStorage)
                    }
                    addDays.remove(cell.date.time)
                    lightCell(cell)
                    addRange(StartEnd(result[0], result[1]))

                    it.onNext(result)
                    return@create
                }

                // Only an earlier lit day: the days after it up to the tapped day are filled, and
                // result[0] moves to the first filled day. For example, earlier day 3 at CD 2 and
                // tapped day 6 give days 4, 5 and 6 CD 3, 4 and 5.
                if (isFoundEarly) {
                    calendar.timeInMillis = result[0]
                    val cellEarly = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    var cd = getCdDays(cellEarly) + 1
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    result[0] = calendar.timeInMillis
                    while (calendar.timeInMillis < result[1]) {
                        val v = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                        lightCell(v)
                        tempCdDays.put(calendar.timeInMillis, cd++)
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    lightCell(cell)
                    tempCdDays.put(cell.date.time, cd)
                    addRange(StartEnd(result[0], result[1]))
                    it.onNext(result)
                    return@create
                }
                // Only a later lit day: the tapped day becomes CD 1 and the blank days up to the
                // later run are filled.
                if (isFoundLater) {
                    lightCell(cell)
                    tempCdDays.put(cell.date.time, 1)
                    calendar.timeInMillis = result[0]
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    var followingCell = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    var cd = 1
                    // 填满当前天和后面月经之间的空白天
                    while (!isNotBlank(followingCell)) {
                        lightCell(followingCell)
                        tempCdDays.put(followingCell.date.time, ++cd)
                        result[1] = followingCell.date.time
                        followingCell = getNextCell(followingCell, calendar, userStorage)
                    }
                    // 和后面一个月经合并了
                    var pmd = userStorage.menstruationDays
                    // The later run is renumbered after the filled days. Future days whose number
                    // would pass menstruationDays are unmarked instead. With menstruationDays 5, a
                    // run that reaches CD 5 drops its next future day, because 5 < 5 fails.
                    while (isNotBlank(followingCell)) {
                        if (followingCell.date.time > System.currentTimeMillis()) {
                            if (cd < pmd) {
                                tempCdDays.put(followingCell.date.time, ++cd)
                            } else {
                                tempCdDays.remove(followingCell.date.time)
                                deleteCell(followingCell)
                            }
                        } else {
                            tempCdDays.put(followingCell.date.time, ++cd)
                        }
                        result[1] = followingCell.date.time
                        followingCell = getNextCell(followingCell, calendar, userStorage)
                    }

                    addRange(StartEnd(result[0], result[1]))

                    it.onNext(result)
                    return@create
                }

                // No lit day within five days: days 6 through menstruationDays + 4 after the
                // tapped day are scanned, stopping at the present. With menstruationDays 5 that is
                // days 6 to 9; below 2, the range is empty.
                val pmd = userStorage.menstruationDays
                val end = 6 + pmd - 2
                var isFoundMenstruation = false
                for (i in 6..end) {
                    calendar.timeInMillis = cell.date.time
                    calendar.add(Calendar.DAY_OF_MONTH, i)
                    if (calendar.time.after(Date())) {
                        break
                    }
                    val v = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    if (isNotBlank(v)) {
                        isFoundMenstruation = true
                        break
                    }
                    if (i == end) {
                        break
                    }
                }

                // A lit day that close ahead means only the tapped day is marked, as CD 1, instead
                // of a full period.
                if (isFoundMenstruation) {
                    lightCell(cell)
                    tempCdDays.put(cell.date.time, 1)

                    addRange(StartEnd(result[0], result[1]))

                    it.onNext(result)
                    return@create
                }

                // Otherwise a new period of menstruationDays days starts on the tapped day,
                // numbered CD 1 up to that count, and result covers all of it.
                for (i in 0 until pmd) {
                    calendar.timeInMillis = cell.date.time
                    calendar.add(Calendar.DAY_OF_MONTH, i)
                    val tempCell = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    lightCell(tempCell)
                    tempCdDays.put(tempCell.date.time, i + 1)
                    result[1] = calendar.timeInMillis
                }

                addRange(StartEnd(result[0], result[1]))

                it.onNext(result)

            } else {
                // Removing a future day also unmarks each lit day that follows it.
                if (cell.date.after(Date())) {
                    deleteCell(cell)
                    val result = longArrayOf(cell.date.time, cell.date.time)
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    var next = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    while (isNotBlank(next)) {
                        deleteCell(next)
                        result[1] = next.date.time
                        next = getNextCell(next, calendar, userStorage)
                    }

                    addRange(StartEnd(result[0], result[1]))

                    it.onNext(result)
                    return@create
                }

                // calendar moves to the day before the tapped day; the branches below add two to
                // reach the day after it.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val previous = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                // 上一天不是月经，取消当前天后，后面几天的CD天数相应减少或取消
                if (!isNotBlank(previous)) {
                    deleteCell(cell)
                    val isOverToday = TimeUtil.isTheSameDay(cell.date, Date())
                    val result = longArrayOf(cell.date.time, cell.date.time)

                    // The run's future days are unmarked, and cd counts them. Past days keep their
                    // mark but their cycle day is lowered by cd. For example, a past run on days 1
                    // to 4 at CD 1 to 4, tapped on day 1, leaves days 2 to 4 at CD 1 to 3. When
                    // the tapped day is today, the following days are unmarked instead.
                    calendar.add(Calendar.DAY_OF_MONTH, 2)
                    var n = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                    var isFuture = n.date.after(Date())
                    var cd = 1
                    while (isNotBlank(n)) {
                        if (isFuture) {
                            if (n.date.after(Date())) {
                                cd++
                                deleteCell(n)
                            } else {
                                isFuture = false
                                tempCdDays.put(n.date.time, getCdDays(n) - cd)
                            }
                        } else {
                            if (isOverToday) {
                                deleteCell(n)
                            } else {
                                tempCdDays.put(n.date.time, getCdDays(n) - cd)
                            }
                        }
                        result[1] = n.date.time
                        n = getNextCell(n, calendar, userStorage)
                    }

                    addRange(StartEnd(result[0], result[1]))

                    it.onNext(result)
                    return@create
                }

                // calendar was on the day before the tapped day, so c is the day after it.
                calendar.add(Calendar.DAY_OF_MONTH, 2)
                var c = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                // 前后都是月经：从当前天开始向后删除，直到遇到不是月经的一天
                if (isNotBlank(c) && !c.date.after(Date())) {
                    var d = cell
                    while (d.isMenstruation || addDays.contains(d.date.time)) {
                        deleteCell(d)
                        d = getNextCell(d, calendar, userStorage)
                    }
                    // result ends on the first day after the removed days.
                    val result = longArrayOf(cell.date.time, d.date.time)
                    addRange(StartEnd(result[0], result[1]))
                    it.onNext(result)
                } else {
                    // Either the tapped day ends its past run, or the next day is in the future.
                    // The tapped day is removed, plus any lit future days right after it.
                    deleteCell(cell)
                    val result = longArrayOf(cell.date.time, cell.date.time)
                    calendar.timeInMillis = cell.date.time
                    if (c.date.after(Date())) {
                        while (isNotBlank(c)) {
                            deleteCell(c)
                            result[1] = c.date.time
                            c = getNextCell(c, calendar, userStorage)
                        }
                    }

                    addRange(StartEnd(result[0], result[1]))
                    it.onNext(result)
                }
            }

            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread. editable is restored before the event is posted.
                    editable = true
                    EventBus.getDefault().post(CalendarUpdateEvent(it))
                    Logger.i("calculate result start time: ${it[0]} end time: ${it[1]}")
                }, {
                    // Errors include the pregnancy-limit message raised by the forward search.
                    editable = true
                    ToastManager.showToastLong(context, it.message)
                })
    }

    @Synchronized
    fun isNotBlank(cell: CellDescriptor): Boolean {
        // A future predicted menstruation day that the user did not add counts as blank, so
        // calculate neither joins onto it nor extends it.
        if (cell.date.after(Date()) && cell.isMenstruation) {
            if (!addDays.contains(cell.date.time) && cell.isPredicted()) {
                return false
            }
        }
        return (cell.isMenstruation || addDays.contains(cell.date.time)) &&
                !deleteDays.contains(cell.date.time)
    }

    @Synchronized
    fun isLight(cell: CellDescriptor): Boolean {
        return (cell.isMenstruation || addDays.contains(cell.date.time)) &&
                !deleteDays.contains(cell.date.time)
    }

    @Synchronized
    private fun deleteCell(cell: CellDescriptor) {
        // Removing an added day only drops it from addDays. A stored day goes into deleteDays, and
        // a day that is neither added nor stored is left alone.
        when {
            addDays.contains(cell.date.time) -> addDays.remove(cell.date.time)
            cell.isMenstruation -> deleteDays.add(cell.date.time)
        }
    }

    /**
     * Unmarks each consecutive lit day after the given cell, stopping at the first unlit one; the
     * cell itself is kept.
     */
    fun clearAfter(cell: CellDescriptor, userStorage: UserStorage) {
        val calendar = Calendar.getInstance()
        var next = getNextCell(cell, calendar, userStorage)
        while (isLight(next)) {
            deleteCell(next)
            next = getNextCell(next, calendar, userStorage)
        }
    }

    @Synchronized
    private fun lightCell(cell: CellDescriptor) {
        // The mirror of deleteCell: relighting a day unmarked in this edit takes it out of
        // deleteDays instead of adding it to addDays.
        if (deleteDays.contains(cell.date.time)) {
            deleteDays.remove(cell.date.time)
        } else {
            addDays.add(cell.date.time)
        }
    }

    /**
     * Moves the caller's calendar onto the returned day. calculate's loops pass in their shared
     * calendar, so it follows the walk.
     */
    private fun getNextCell(cell: CellDescriptor, calendar: Calendar, user: UserStorage): CellDescriptor {
        calendar.timeInMillis = cell.date.time
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return CalendarManager.getInstance().getCell(calendar.timeInMillis, user)
    }

    private fun getPreviousCell(cell: CellDescriptor, calendar: Calendar, user: UserStorage): CellDescriptor {
        calendar.timeInMillis = cell.date.time
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return CalendarManager.getInstance().getCell(calendar.timeInMillis, user)
    }

    @Synchronized
    fun check(userStorage: UserStorage): Boolean {
        this.updateRange.forEach {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.start
            var count = 0
            val end = it.end
            while (calendar.timeInMillis <= end) {
                val cell = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                if (isNotBlank(cell)) {
                    count++
                } else {
                    if (count == 1) {
                        return false
                    } else {
                        count = 0
                    }
                }
                calendar.add(Calendar.DATE, 1)
            }
        }
        return true
    }

    @Synchronized
    fun checkAndSave(context: Context, userStorage: UserStorage, sendEvent: Boolean, successListener: () -> Unit, failureListener: (time: Long) -> Unit) {
        this.updateRange.forEach {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.start
            var count = 0
            val end = it.end
            while (calendar.timeInMillis <= end) {
                val cell = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                if (isNotBlank(cell)) {
                    count++
                } else {
                    if (count == 1) {
                        failureListener.invoke(cell.date.time)
                        return
                    } else {
                        count = 0
                    }
                }
                calendar.add(Calendar.DATE, 1)
            }
        }

        if (endToday) {
            endToday = false
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            val today = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
            val isLight = isLight(today)
            if (isLight) {
                addDays.add(calendar.timeInMillis)
            }
        }

        // Nothing changed, so success is reported without any upload.
        if (addDays.isEmpty() && deleteDays.isEmpty()) {
            successListener.invoke()
            return
        }

        // Each change is first written locally through updateBodyStatus; the later
        // uploadBodyStatusBatch sends them together.
        addDays.forEach {
            addMenstruation(userStorage, it)
        }

        deleteDays.forEach {
            deleteMenstruation(userStorage, it)
        }

        // 先删除不合法的未来月经期，和需要删除的月经期一块上传
        checkErrorFuturePeriod(context, userStorage, false)

        // Computed after the local writes, so the pending uploads already include this edit.
        val per = hasInCurrentPeriod(context)

        var callback = CheckAndSaveCallback(context, per, successListener)

        BodyStatusManager.getInstance().uploadBodyStatusBatch(context, userStorage.selfMemberId,
                true, sendEvent, callback)
    }

    /**
     * Returns true when there is no current period. Otherwise it returns true only if a pending
     * PERIOD upload falls between five days before the current period's start and five days after
     * today.
     */
    private fun hasInCurrentPeriod(context: Context): Boolean {
        val currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context) ?: return true

        val model = BodyStatusManager.getInstance().allNeedUpload.filter {
            it.type == PERIOD.value
        }

        val upload = mutableListOf<BodyStatusModel>()
        model.forEach {
            val from = TimeUtil.addDaysTimestamp(currentPeriod.menstruationStartTime, -5)
            val to = TimeUtil.addDaysTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()), 5)
            val time = it.timestamp
            if (time in from..to) {
                upload.add(it)
            }
        }
        return upload.isNotEmpty()
    }


    /**
     * 添加月经
     */
    private fun addMenstruation(user: UserStorage, time: Long) {
        // An existing record is reused so its other fields are kept.
        var menstruation: MenstruationInfo? = RecordHelper.getInstance().getRecord(user.selfMemberId,
                time, PERIOD) as MenstruationInfo?
        if (menstruation == null) {
            menstruation = MenstruationInfo()
        }
        // 今天手动选中，设为手动标记
        if (TimeUtil.isTheSameDay(Date(time), Date())) {
            menstruation.isManuallyMark = true
        }
        menstruation.isInProgress = true
        // isLasting is true only for a timestamp later than now.
        menstruation.isLasting = time > System.currentTimeMillis()
        BodyStatusManager.getInstance().updateBodyStatus(user.selfMemberId, user.userId,
                Date(time), PERIOD, GsonUtil.getGson().toJson(menstruation), true)
    }

    /**
     * 删除月经期
     */
    private fun deleteMenstruation(user: UserStorage, time: Long) {
        // A fresh info object with both flags false replaces whatever was stored for that day.
        val menstruation = MenstruationInfo()
        menstruation.isInProgress = false
        menstruation.isLasting = false
        BodyStatusManager.getInstance().updateBodyStatus(user.selfMemberId, user.userId,
                Date(time), PERIOD, GsonUtil.getGson().toJson(menstruation), true)
    }

    @Synchronized
    private fun addRange(range: StartEnd) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = range.start
        calendar.add(Calendar.DAY_OF_MONTH, -2)
        range.start = calendar.timeInMillis

        calendar.timeInMillis = range.end
        calendar.add(Calendar.DAY_OF_MONTH, 2)
        range.end = calendar.timeInMillis

        if (updateRange.isEmpty()) {
            updateRange.add(range)
        } else {
            var i = 0
            var start = 0
            var end = 0
            var isFound = false
            var isFound2 = false
            // start becomes the number of leading items that end at or before the new start, and
            // end the number of items that start at or before the new end. Items between these
            // indexes overlap and get merged. For example, [(1,5),(10,15)] with a padded range
            // (4,11) gives start 0 and end 2, which merges into (1,15).
            for (item in updateRange) {
                i++
                if (!isFound) {
                    if (range.start < item.end) {
                        isFound = true
                    } else {
                        start = i
                    }
                }

                if (!isFound2) {
                    if (range.end < item.start) {
                        isFound2 = true
                    } else {
                        end = i
                    }
                }

                if (isFound && isFound2) {
                    break
                }
            }

            // No overlap, so the range is inserted at start and the list stays sorted.
            if (start == end) {
                updateRange.add(start, range)
                return
            }

            for (t in start until end) {
                if (range.start > updateRange[t].start) {
                    range.start = updateRange[t].start
                }
                if (range.end < updateRange[t].end) {
                    range.end = updateRange[t].end
                }
            }

            // Each removeAt shifts the list, so index start is removed end - start times.
            for (t in start until end) {
                updateRange.removeAt(start)
            }
            updateRange.add(start, range)
        }
    }

    /**
     * 检查未来是否存在月经期，删除不合法的未来月经期
     */
    fun checkErrorFuturePeriod(context: Context, userStorage: UserStorage, needUploadBatch: Boolean = true) {
        // start is never reassigned, so deletion begins at the first fetched entry.
        var start = 0

        // Returns without changes when the fetch yields null.
        val ls = BodyStatusManager.getInstance().getInProgressTrueFuture(PERIOD.value,
                userStorage.selfMemberId, TimeUtil.getTimestamp(System.currentTimeMillis())) ?: return

        val timestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))
        // Today's start-of-day timestamp is appended as the last entry.
        ls.add(timestamp)

        // 最后一个间隔超过一天的位置之前的都要删除
        val end = ls.withIndex().lastOrNull {
            it.index != 0 && TimeUtil.daysBetween(it.value, ls[it.index - 1]) > 1
        }?.let { it.index - 1 } ?: -1

        // If no entry differs by more than one day from the one before it, nothing is deleted. If
        // only the appended today differs that much from the entry before it, every fetched future
        // day is deleted.
        if (end == -1) {
            return
        }

        for (i in start..end) {
            val get = ls[i]
            // Entries are converted with TimeUtil.getTimeInMillis because deleteMenstruation
            // builds a Date from milliseconds.
            deleteMenstruation(userStorage, TimeUtil.getTimeInMillis(get))
        }

        // checkAndSave passes false, so these deletions go up in its own batch.
        if (needUploadBatch) {
            BodyStatusManager.getInstance().uploadBodyStatusBatch(context, userStorage.selfMemberId,
                    true, CheckErrorFuturePeriodCallback(context))
        }
    }
}
