/*
 * Channel-selection callback that discards the chosen channel and does nothing else.
 */
package com.bm.android.thermometer.module.bind.popup

import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord

object PreRSyncErrorChannelIgnore : (DeviceEvaluationPopupUserRecord.Channel) -> Unit {
    override fun invoke(channel: DeviceEvaluationPopupUserRecord.Channel) {
    }
}
