/*
 * Loads older body status and temperature data backward in time and keeps, per kind, the oldest
 * time loaded so far in SharePrefsNoCacheUtil. A kind counts as fully loaded once its stored
 * minimum equals the default 915120000. Two AtomicBoolean flags mark a body status or temperature
 * load in flight: each path that starts a load sets its flag first, and the load's callback clears
 * it. checkDataMiss does nothing while either flag is set. Callbacks post completion events on
 * BelvatixEventBus and show a network toast on failure. loadPeriodData wraps a body status load in
 * an Observable, and loadTPeriodData wraps a temperature load in a coroutine.
 */
package com.bm.android.thermometer.bmtools.helper

import android.content.Context
import cn.belvatix.be.model.PeriodInfo
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.bmtools.R
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object DataLoadHelper {

    /**
     * True while a body status load is running; read by the temperature callback to decide whether
     * all data is done.
     */
    private val batomFlag = AtomicBoolean(false)
    /**
     * True while a temperature load is running; read by the body status callback to decide whether
     * all data is done.
     */
    private val tatomFlag = AtomicBoolean(false)

    /**
     * Starts at most one body status load and one temperature load toward timestamp. Both flags
     * are set before deciding, and every branch that starts no load clears its flag right away.
     */
    fun checkDataMiss(context: Context, timestamp: Int) {
        if (batomFlag.get() || tatomFlag.get()) {
            return
        }
        batomFlag.set(true)
        tatomFlag.set(true)
        // Nothing to do for body status when its stored minimum is already the default.
        if (!isBDataLoaded()) {
            val minTime = SharePrefsNoCacheUtil.getInstance()
                .getInt("bdata_load_min_time", 915120000)
            // If timestamp is at or after the minimum and TimeUtil.daysBetween gives under 30,
            // loading starts from the period containing minTime - 1, the moment just before the
            // loaded range. If timestamp is older than the minimum, loading starts from the period
            // containing timestamp. Otherwise no load runs.
            if (minTime <= timestamp && TimeUtil.daysBetween(minTime, timestamp) < 30) {
                loadOlderBodyStatus(context, minTime - 1, minTime)
            } else if (minTime > timestamp) {
                loadOlderBodyStatus(context, timestamp, minTime)
            } else {
                // Timestamp is 30 or more days after the loaded minimum, so no load runs and the
                // flag is released.
                batomFlag.set(false)
            }
        } else {
            batomFlag.set(false)
        }

        // Decided independently of the body status branch, so both loads can be in flight at once.
        if (!isTDataLoaded()) {
            val minTime = SharePrefsNoCacheUtil.getInstance()
                .getInt("tdata_load_min_time", 915120000)
            if (minTime <= timestamp && TimeUtil.daysBetween(minTime, timestamp) < 30) {
                loadOlderTemperatureData(context, minTime - 1, minTime)
            } else if (minTime > timestamp) {
                loadOlderTemperatureData(context, timestamp, minTime)
            } else {
                tatomFlag.set(false)
            }
        } else {
            tatomFlag.set(false)
        }
    }

    /**
     * A type of -1 loads temperature, and any other value loads body status reports of that type.
     * Each loads from the stored minimum back to 915120000 in one request, passing minTime -
     * 915120000 as the offset.
     */
    fun checkTypeMiss(context: Context, type: Int) {
        if (type == -1) {
            if (!isTDataLoaded()) {
                tatomFlag.set(true)
                val minTime = SharePrefsNoCacheUtil.getInstance()
                    .getInt("tdata_load_min_time", 915120000)
                TemperatureManager.getInstance()
                    .loadOlderPeriodData(
                        context,
                        minTime,
                        minTime - 915120000
                    ) { success, msg ->
                        if (success) {
                            // Storing 915120000 makes isTDataLoaded report temperature as fully
                            // loaded.
                            SharePrefsNoCacheUtil.getInstance()
                                .setInt("tdata_load_min_time", 915120000)
                        } else {
                            ToastManager.showToastShort(
                                context,
                                R.string.remind_toast_network_unavailable
                            )
                        }
                        // The done event and flag reset run on success and failure alike.
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.LOAD_TEMPERATURE_DONE))
                        tatomFlag.set(false)
                    }
            }
        } else {
            if (!isBDataLoaded()) {
                batomFlag.set(true)
                val minTime = SharePrefsNoCacheUtil.getInstance()
                    .getInt("bdata_load_min_time", 915120000)
                BodyStatusManager.getInstance()
                    .getBodyStatusReportByType(
                        context,
                        type,
                        minTime,
                        minTime - 915120000
                    ) { success, msg ->
                        if (!success) {
                            ToastManager.showToastShort(
                                context,
                                R.string.remind_toast_network_unavailable
                            )
                        }
                        // The done event and flag reset run whether or not the request succeeded.
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.LOAD_TYPE_DATA_DONE))
                        batomFlag.set(false)
                    }
            }
        }
    }

    /**
     * Shows the progress dialog as soon as this is called, not on subscribe. The returned
     * Observable emits 0 once body status reaches back to the period start, or emits
     * NetworkException if the load fails. doOnEach dismisses the dialog on the main thread at the
     * first notification.
     */
    fun loadPeriodData(context: Context, info: PeriodInfo): Observable<Any> {
        DialogHelper.showProgressDialog(context)
        val observable: Observable<Any> =
            Observable.create<Any> {
                // Runs on the io scheduler at subscription. The else branch sets the body flag,
                // which the overload below clears in its callback.
                if (isBPeriodDataLoaded(info.menstruationStartTime)) {
                    it.onNext(0)
                } else {
                    batomFlag.set(true)
                    loadOlderBodyStatus(context, info, it)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { DialogHelper.dismissProgressDialog() }
        return observable
    }

    /**
     * Suspends until the temperature data older than the stored minimum is loaded, back to
     * 915120000 as checkTypeMiss(-1) loads it; returns at once when it is already loaded.
     */
    suspend fun loadTPeriodData(context: Context) {
        if (isTDataLoaded()) return
        tatomFlag.set(true)
        val minTime = SharePrefsNoCacheUtil.getInstance().getInt("tdata_load_min_time", 915120000)
        suspendCancellableCoroutine<Unit> { cont ->
            TemperatureManager.getInstance().loadOlderPeriodData(context, minTime, minTime - 915120000) { success, msg ->
                if (success) {
                    SharePrefsNoCacheUtil.getInstance().setInt("tdata_load_min_time", 915120000)
                } else {
                    ToastManager.showToastShort(context, R.string.remind_toast_network_unavailable)
                }
                tatomFlag.set(false)
                cont.resume(Unit)
            }
        }
    }

    /**
     * True while either kind's stored minimum differs from 915120000; body status is checked
     * first.
     */
    fun isDataMissed(): Boolean {
        return if (!isBDataLoaded()) {
            true
        } else if (!isTDataLoaded()) {
            true
        } else {
            false
        }
    }

    // The stored minimum time is back at the default 915120000 once all older data has been loaded
    private fun isBDataLoaded(): Boolean {
        // A missing key also reads as the default, so a minimum that was never stored counts as
        // fully loaded.
        val bMinTime = SharePrefsNoCacheUtil.getInstance()
            .getInt("bdata_load_min_time", 915120000)
        return bMinTime == 915120000
    }

    /**
     * True when the loaded range already reaches the period start; for example, a stored minimum
     * of 3000 covers a start of 4000 but not one of 2000.
     */
    private fun isBPeriodDataLoaded(startTimeStamp: Int): Boolean {
        val bMinTime = SharePrefsNoCacheUtil.getInstance()
            .getInt("bdata_load_min_time", 915120000)
        return bMinTime <= startTimeStamp
    }

    private fun isTDataLoaded(): Boolean {
        val tMinTime = SharePrefsNoCacheUtil.getInstance()
            .getInt("tdata_load_min_time", 915120000)
        return tMinTime == 915120000
    }

    /**
     * nexEndTimeStamp is one calendar day before endTimeStamp. offSet is its distance back to the
     * start of the period containing index, or back to 915120000 when no period is found. On
     * success the stored minimum becomes nexEndTimeStamp - offSet, which is that period start. For
     * example, 5000 and a start of 3000 give an offset of 2000 and a minimum of 3000. With no
     * period found, the minimum becomes the default, so body status then counts as fully loaded.
     */
    private fun loadOlderBodyStatus(context: Context, index: Int, endTimeStamp: Int) {
        val periodById =
            PeriodInfoManager.getInstance().getPeriodByDate(context, Date(TimeUtil.getTimeInMillis(index)))
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(endTimeStamp)
        calendar.add(Calendar.DATE, -1)
        val nexEndTimeStamp = TimeUtil.getTimestamp(calendar.timeInMillis)
        val offSet =
            nexEndTimeStamp - (periodById?.menstruationStartTime ?: 915120000)
        BodyStatusManager.getInstance()
            .loadOlderPeriodData(context, nexEndTimeStamp, offSet) { success, msg ->
                if (success) {
                    SharePrefsNoCacheUtil.getInstance()
                        .setInt("bdata_load_min_time", nexEndTimeStamp - offSet)
                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.LOAD_BODY_STATUS_DONE))
                    // The all-done event is posted only when the temperature flag is already
                    // clear. When both loads run, it therefore comes from whichever callback
                    // finishes second, provided that one succeeds.
                    if (!tatomFlag.get()) {
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.LOAD_All_DATA_DONE))
                    }
                } else {
                    ToastManager.showToastShort(context, R.string.remind_toast_network_unavailable)
                }
                // Cleared only after the events, so a temperature callback running before this
                // point still sees body status as in flight.
                batomFlag.set(false)
            }
    }

    /**
     * Loads from the stored minimum back to the period start in one request; for example, a
     * minimum of 5000 and a start of 3000 pass an offset of 2000. On success the start becomes the
     * new minimum, so isBPeriodDataLoaded then holds for this period. The callback ends the
     * Observable's work through onNext or onError.
     */
    private fun loadOlderBodyStatus(
        context: Context,
        info: PeriodInfo,
        emitter: ObservableEmitter<Any>
    ) {
        val minTime = SharePrefsNoCacheUtil.getInstance()
            .getInt("bdata_load_min_time", 915120000)
        BodyStatusManager.getInstance()
            .loadOlderPeriodData(
                context,
                minTime,
                minTime - info.menstruationStartTime
            ) { success, msg ->
                if (success) {
                    SharePrefsNoCacheUtil.getInstance()
                        .setInt("bdata_load_min_time", info.menstruationStartTime)
                    emitter.onNext(0)
                } else {
                    ToastManager.showToastShort(context, R.string.remind_toast_network_unavailable)
                    emitter.onError(NetworkException())
                }
                batomFlag.set(false)
            }
    }

    /**
     * Same offset and minimum rules as the body status loader, but using the temperature key,
     * event and flag. Its all-done event waits on the body flag instead.
     */
    private fun loadOlderTemperatureData(context: Context, index: Int, endTimeStamp: Int) {
        val periodById =
            PeriodInfoManager.getInstance().getPeriodByDate(context, Date(TimeUtil.getTimeInMillis(index)))
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(endTimeStamp)
        calendar.add(Calendar.DATE, -1)
        val nexEndTimeStamp = TimeUtil.getTimestamp(calendar.timeInMillis)
        val offSet =
            nexEndTimeStamp - (periodById?.menstruationStartTime ?: 915120000)
        TemperatureManager.getInstance()
            .loadOlderPeriodData(context, nexEndTimeStamp, offSet) { success, msg ->
                if (success) {
                    SharePrefsNoCacheUtil.getInstance()
                        .setInt("tdata_load_min_time", nexEndTimeStamp - offSet)
                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.LOAD_TEMPERATURE_DONE))
                    if (!batomFlag.get()) {
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.LOAD_All_DATA_DONE))
                    }
                } else {
                    ToastManager.showToastShort(context, R.string.remind_toast_network_unavailable)
                }
                // Cleared after the events, so a body status callback before this point still sees
                // temperature as in flight.
                tatomFlag.set(false)
            }
    }
}
