/*
 * Decides whether to open a device evaluation page and stores the user's evaluation state.
 * showDeviceEvaluationIfNeeded reads the stored evaluation entity for the current user and device
 * type. If no record exists, it stores an incomplete one and returns. Otherwise it opens the page
 * once enough time has passed since the last trigger. updateDeviceEvaluationInfo builds a new
 * record and stores it through DeviceManager.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.activity.ComponentActivity
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.device.controller.getDeviceEvaluationInfo
import com.bm.android.thermometer.device.controller.putDeviceEvaluationInfo
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object DeviceEvaluationHelper {
    suspend fun showDeviceEvaluationIfNeeded(
        activity: ComponentActivity,
        deviceType: DeviceType
    ) {
        // The user id is read on the IO dispatcher, and this call suspends until storage returns
        // it.
        val userId = withContext(Dispatchers.IO) {
            ProviderHelper.userStorage.userId
        }
        val evaluationEntity =
            DeviceManager.instance.getDeviceEvaluationInfo(userId, deviceType) ?: return
        val config = evaluationEntity.config ?: return
        // With no record yet, this call only stores an incomplete record and shows nothing.
        val record = evaluationEntity.record ?: run {
            updateDeviceEvaluationInfo(
                deviceType,
                DeviceEvaluationPopupUserRecord.Star.UNKNOWN,
                DeviceEvaluationPopupUserRecord.Channel.UNKNOWN,
                false
            )
            return
        }

        if (record.status == DeviceEvaluationPopupUserRecord.Status.COMPLETED.value) return

        val currentTimeSecond = System.currentTimeMillis() / 1000L
        // Seconds since the last trigger. For example, lastTriggerTime 1000 and a current time of
        // 1600 give 600.
        val needPopup = (currentTimeSecond - record.lastTriggerTime).toInt()

        // Equal first and last trigger times select firstTriggerInterval; otherwise
        // loopTriggerInterval applies.
        if (record.firstTriggerTime == record.lastTriggerTime) {
            if (needPopup < config.firstTriggerInterval) return
        } else {
            if (needPopup < config.loopTriggerInterval) return
        }

        // howLongPopup is in seconds and is converted to milliseconds for delay.
        delay(config.howLongPopup * 1000L)

        ARouter.getInstance()
            .build("/bind_device/device_evaluation")
            .withSerializable("device_type", deviceType)
            .withString("need_address_link", config.link)
            .withTransition(0, 0)
            .navigation(activity)
    }

    fun updateDeviceEvaluationInfo(
        deviceType: DeviceType,
        star: DeviceEvaluationPopupUserRecord.Star,
        channel: DeviceEvaluationPopupUserRecord.Channel,
        complete: Boolean
    ) {
        // Launched in LoginScope, so the caller returns before the record is written.
        LoginScope.launchWithCatch {
            val userId = ProviderHelper.userStorage.userId
            val entity = DeviceEvaluationPopupUserRecord()
            // Passing complete as true stores COMPLETED, which makes later calls to
            // showDeviceEvaluationIfNeeded return early.
            if (complete) {
                entity.status = DeviceEvaluationPopupUserRecord.Status.COMPLETED.value
            } else {
                entity.status = DeviceEvaluationPopupUserRecord.Status.INCOMPLETE.value
            }
            entity.star = star.value
            entity.channel = channel.value
            entity.deviceType = deviceType.value
            DeviceManager.instance.putDeviceEvaluationInfo(userId, entity)
        }
    }
}
