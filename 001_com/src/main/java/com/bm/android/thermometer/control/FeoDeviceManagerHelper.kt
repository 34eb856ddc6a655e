/*
 * Takes strip test results from a device, groups them by result class and by calendar day, and
 * handles each group separately. For each group it merges the results already stored in that day's
 * body status and uploads the combined list. Afterwards it shows a notification and posts an
 * IVYDataEvent whose device and strip type depend only on isIvy103. Store reads and uploads run on
 * Dispatchers.IO, so the entry point must be called from a coroutine.
 */
package com.bm.android.thermometer.control

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PDGTestResult
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.IVYDataEvent
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.demodata.BodyStatusUtil
import com.drake.channel.sendEvent
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

object FeoDeviceManagerHelper {
    const val TAG = "FeoDeviceManagerHelper"
    suspend fun receiveStripTestMeasuredResult(
        userId: Int,
        selfMemberId: Int,
        resultList: List<StripTestResult>?,
        isIvy103: Boolean
    ) {
        // A null or empty list returns here, so no notification or event is sent.
        if (resultList.isNullOrEmpty()) {
            Logger.i("$TAG receiveStripTestMeasuredResult resultList isNullOrEmpty")
            return
        }
        Logger.i("$TAG receiveStripTestMeasuredResult resultList count:${resultList.size}")
        // groupBy keeps the order in which each runtime class first appears, and that order
        // decides which result is notified below.
        val classMap = resultList.groupBy {
            it::class.java
        }
        classMap.forEach { (clazz, list) ->
            list.groupBy {
                val result: StripTestResult = it
                val startTime = TimeUtil.getDateBeginTimeInMillis(
                    TimeUtil.getTimeInMillis(result.timestamp)
                )
                // The key is the start of the result's day converted by TimeUtil, so results from
                // the same calendar day share one key.
                TimeUtil.getDateTime(TimeUtil.getTimestamp(startTime))
            }.forEach { (dateTime, dayList) ->
                saveAndUpload(userId, clazz, dateTime, selfMemberId, dayList)
            }
        }
        // The notification uses the last item of the last class group, not necessarily the last
        // input. For [Ovulation A, FSH B, Ovulation C], the groups are Ovulation [A, C] and FSH
        // [B], so B is shown.
        classMap.values.lastOrNull()?.last()?.let {
            FeoDeviceManager.getInstance().showNewIvyNotification(BaseApplication.instance, it)
        }
        // The event is chosen by the flag alone, regardless of which result classes arrived.
        if (isIvy103) {
            sendEvent(IVYDataEvent(DeviceType.IVY103.value, StripTestResult.Ivy301StripType.LH.value))
        } else {
            sendEvent(IVYDataEvent(DeviceType.IVY104.value, StripTestResult.Ivy301StripType.FSH.value))
        }
    }

    private suspend fun saveAndUpload(
        userId: Int,
        clazz: Class<out Any>,
        dateTime: Int,
        selfMemberId: Int,
        dayList: List<StripTestResult>
    ) {
        Logger.i("$TAG receiveStripTestMeasuredResult dateTime:$dateTime count:${dayList.size} testResult${dayList.joinToString { it.toString() }}")
        // A class outside the four matched below keeps UNKNOWN and is still looked up and uploaded
        // under that type.
        var statusType = BodyStatus.StatusType.UNKNOWN

        when (clazz) {
            OvulationTestResult::class.java -> {
                statusType = BodyStatus.StatusType.OVULATION_TEST
            }
            PregnancyTestResult::class.java -> {
                statusType = BodyStatus.StatusType.PREGNANCY_TEST
            }
            FSHTestResult::class.java -> {
                statusType = BodyStatus.StatusType.FSH_TEST_RESULT
            }
            PDGTestResult::class.java -> {
                statusType = BodyStatus.StatusType.PDG_TEST_RESULT
            }
        }

        withContext(Dispatchers.IO) {
            val newTestResultList = arrayListOf<StripTestResult>()

            // Records already stored for this member, day and type are loaded first, so the upload
            // holds the earlier records followed by the new ones. No de-duplication is done, so a
            // result received twice appears twice.
            BodyStatusManager.INSTANCE.getBodyStatus(selfMemberId, Date(TimeUtil.convertDateTimeToMillis(dateTime)), statusType)?.let { bodyStatus ->
                RecordHelper.getInstance().getRecords<StripTestResult>(bodyStatus.detail, statusType)?.let {
                    Logger.i("$TAG dateTime:$dateTime original count:${it.size}")
                    newTestResultList.addAll(it)
                }
            }
            newTestResultList.addAll(dayList)
            Logger.i("$TAG after add new result list count:${newTestResultList.size}")

            // The whole merged day list is sent in one upload, keyed by the day's start time and
            // status type.
            BodyStatusUtil.uploadBodyStatus(
                newTestResultList,
                TimeUtil.convertDateTimeToMillis(dateTime),
                statusType
            )
        }
    }
}
