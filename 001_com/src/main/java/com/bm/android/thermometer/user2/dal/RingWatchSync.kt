/*
 * Downloads ring and Apple Watch temperature records from the user repository into local DAOs, and
 * deletes one user's stored records on request. Each sync launches a coroutine in LoginScope and
 * keeps its Job in a field so a second call is ignored while one is active. It reads the newest
 * local timestamp and requests server data in windows of at most 365 days until it reaches "now".
 * Before each record is inserted, any local row with the same server id is deleted. Only the ring
 * sync re-fetches the last three days and sends a channel tag when it inserted anything.
 */
package com.bm.android.thermometer.user2.dal

import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModel
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel
import com.bm.android.thermometer.user2.di.NewUserRepoProviderHelper
import com.drake.channel.sendTag
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.math.min

object RingWatchSync {

    /**
     * Job of the running ring sync, or null when none is running; onFinally resets it to null.
     */
    private var syncRingJob: Job? = null

    fun syncRingTemperatureData() {
        // Only one ring sync runs at a time. onFinally clears the job so a later call can start
        // again.
        if (syncRingJob?.isActive == true) {
            return
        }
        syncRingJob = LoginScope.launchWithCatch(
            onFinally = {
                syncRingJob = null;
            }
        ) {
            val userStorage = ProviderHelper.userStorage
            val userId = userStorage.informationUserId
            // A zero user id ends the coroutine before any request or database access.
            if (userId == 0) {
                return@launchWithCatch
            }
            val userRepo = NewUserRepoProviderHelper.newUserRepo
            val dao = DatabaseDaoProviderHelper.ringTempDao
            // The current time in epoch seconds is the upper bound of the final window.
            var startTime = (System.currentTimeMillis() / 1000L).toInt()
            // -1 means there is no local record, which leads to a single request covering one year
            // up to now.
            var lastUploadTimestamp = dao.selectLastRecord(userId)?.timestamp ?: -1
            if (lastUploadTimestamp != -1) {
                // The start point moves back 259,200 seconds, so recent server records are fetched
                // again and replace their local copies. For example, a last record at 1,000,000
                // gives 740,800.
                lastUploadTimestamp -= 3 * 24 * 60 * 60 // 往前3天进行同步
            }
            // Stops when the start point is not earlier than now, for example when the newest
            // local record is more than three days ahead of the clock.
            if (startTime <= lastUploadTimestamp) {
                return@launchWithCatch
            }
            var insertSize = 0
            try {
                while(lastUploadTimestamp < startTime) {
                    val day = 365 * 24 * 60 * 60
                    val endTime: Int
                    val interval: Int
                    // Example: with last = 740,800 and now = 1,000,000, endTime is 1,000,000 and
                    // interval is 259,199. On a first run, endTime = now and interval =
                    // 31,536,000, and the loop ends after one request.
                    if (lastUploadTimestamp == -1) {
                        endTime = startTime
                        interval = day
                    } else {
                        endTime = min(lastUploadTimestamp + day, startTime)
                        interval = endTime - lastUploadTimestamp - 1
                    }
                    val result = userRepo.getRingTemperature(endTime, interval)
                    // The window advances before the result is processed, so the loop moves
                    // forward by up to a year each pass, even when a window returns no records.
                    lastUploadTimestamp = endTime
                    val insertList = result.map {
                        RingTemperatureModel().apply {
                            temperatureId = it.id
                            this.userId = userId
                            timeZone = it.timeZone
                            this.timestamp = it.timestamp
                            datetime = TimeUtil.getDateTimeByTimeZoneId(it.recordTime, it.timeZone)
                            displayTime = TimeUtil.getTimeByTimeZone(
                                if (it.timeZone == 0) {
                                    userStorage.registerTimezone
                                } else {
                                    TimeUtil.getTimeZoneIdFromInt(it.timeZone)
                                }, TimeUtil.getDefaultTimeZoneId(), it.recordTime
                            )
                            flag = it.flag
                            unit = it.unit
                            insertTime = it.insertTime
                            updateTime = it.updateTime
                            recordTime = it.recordTime
                            this.temperature = it.temperature
                        }
                    }
                    insertSize += insertList.size
                    if (insertList.isNotEmpty()) {
                        withContext(Dispatchers.IO) {
                            // Records are written in ascending timestamp order.
                            insertList.sortedBy {
                                it.timestamp
                            }.forEach {
                                // Deleting rows with the same server id first means an overlapping
                                // window replaces records instead of duplicating them.
                                val recordsByServerId = dao.selectRecordByServerId(userId, it.temperatureId)
                                if (!recordsByServerId.isNullOrEmpty()) {
                                    recordsByServerId.forEach { record ->
                                        dao.deleteRecordById(record.id)
                                    }
                                }
                                dao.insert(it)
                            }
                        }
                        Logger.i("syncRingTemperatureData get record size:${insertList.size} endTime:${endTime} interval:${interval} insert success")
                    }
                }
                // The tag is sent only if at least one record arrived across all windows.
                if (insertSize > 0) {
                    sendTag("RingTemperatureDataDownloded")
                }
            } catch (_: Exception) {
                // Any exception skips the remaining windows and the tag, while rows already
                // inserted in earlier windows stay.
                Logger.i("syncRingTemperatureData get record insert failed")
            }
        }
    }

    fun clearUserRingData(userId: Int) {
        // Non-positive ids are ignored.
        if (userId <= 0) return

        // The delete runs in GlobalScope, not LoginScope, and is not tracked by a Job field.
        GlobalScope.launchWithCatch() {
            DatabaseDaoProviderHelper.ringTempDao
                .deleteUserRecord(userId)
        }
    }

    /**
     * Job of the running watch sync, guarded and cleared the same way as syncRingJob.
     */
    private var syncAppleWatchJob: Job? = null

    fun syncAppleWatchTemperatureData() {
        if (syncAppleWatchJob?.isActive == true) {
            return
        }
        syncAppleWatchJob = LoginScope.launchWithCatch(
            onFinally = {
                syncAppleWatchJob = null
            }
        ) {
            val userStorage = ProviderHelper.userStorage
            val userId = userStorage.informationUserId
            if (userId == 0) {
                return@launchWithCatch
            }
            val userRepo = NewUserRepoProviderHelper.newUserRepo
            val dao = DatabaseDaoProviderHelper.appleWatchTempDao
            val information = ProviderHelper.userStorage
            // The default zone is passed first and the registered zone second, the reverse of the
            // order used for each record's displayTime below.
            val currentTime = TimeUtil.getTimeByTimeZone(
                TimeUtil.getDefaultTimeZoneId(),
                information.registerTimezone,
                (System.currentTimeMillis() / 1000L).toInt()
            )
            // There is no three-day look-back here, so after the first run only times later than
            // the newest local record are requested.
            var lastUploadTimestamp = dao.selectLastRecord(userId)?.timestamp ?: -1
            if (currentTime <= lastUploadTimestamp) {
                return@launchWithCatch
            }
            try {
                // Uses the same window arithmetic as the ring sync, bounded by currentTime.
                while(lastUploadTimestamp < currentTime) {
                    val day = 365 * 24 * 60 * 60
                    val endTime: Int
                    val interval: Int
                    if (lastUploadTimestamp == -1) {
                        endTime = currentTime
                        interval = day
                    } else {
                        endTime = min(lastUploadTimestamp + day, currentTime)
                        interval = endTime - lastUploadTimestamp - 1
                    }
                    val result = userRepo.getAppleWatchTemperature(endTime, interval)
                    lastUploadTimestamp = endTime
                    // orEmpty treats a null response as an empty window.
                    val insertList = result.orEmpty().map {
                        AppleWatchTemperatureModel().apply {
                            temperatureId = it.id
                            this.userId = userId
                            this.timestamp = it.timestamp
                            // displayTime is computed from the record's timestamp, whereas the
                            // ring sync uses recordTime.
                            displayTime = TimeUtil.getTimeByTimeZone(
                                if (it.timeZone == 0) {
                                    userStorage.registerTimezone
                                } else {
                                    TimeUtil.getTimeZoneIdFromInt(it.timeZone)
                                }, TimeUtil.getDefaultTimeZoneId(), it.timestamp
                            )
                            // datetime is derived from the converted displayTime, not taken from
                            // the server.
                            datetime = TimeUtil.getDateTime(displayTime)
                            timeZone = it.timeZone
                            flag = it.flag
                            unit = it.unit
                            this.temperature = it.temperature
                        }
                    }
                    if (insertList.isNotEmpty()) {
                        withContext(Dispatchers.IO) {
                            insertList.sortedBy {
                                it.timestamp
                            }.forEach {
                                val recordsByServerId =
                                    dao.selectRecordByServerId(userId, it.temperatureId)
                                if (!recordsByServerId.isNullOrEmpty()) {
                                    recordsByServerId.forEach { record ->
                                        dao.deleteRecordById(record.id)
                                    }
                                }
                                dao.insert(it)
                            }
                        }
                        Logger.i("syncAppleWatchTemperatureData get record size:${insertList.size} endTime:${endTime} interval:${interval} insert success")
                    }
                }
            } catch (_: Exception) {
                // A failure ends the loop, and records from completed windows remain; this sync
                // sends no tag in any case.
                Logger.i("syncAppleWatchTemperatureData get record insert failed")
            }
        }
    }

    fun clearUserWatchData(userId: Int) {
        // Non-positive ids are ignored here too, and the delete runs detached in GlobalScope.
        if (userId <= 0) return

        GlobalScope.launchWithCatch() {
            DatabaseDaoProviderHelper.appleWatchTempDao
                .deleteUserRecord(userId)
        }
    }
}
