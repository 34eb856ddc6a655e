/*
 * Handles a channel choice by first storing the pair's channel in the shared selection state, then
 * passing that same channel to the callback. The pair's string is never read here.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord

class EvaluationChannelSelectAction(
    private val pair: Pair<DeviceEvaluationPopupUserRecord.Channel, String>,
    private val callback: (DeviceEvaluationPopupUserRecord.Channel) -> Unit,
    private val selectChannelState: MutableState<DeviceEvaluationPopupUserRecord.Channel>
) :
    () -> Unit {
    override fun invoke() {
        selectChannelState.value = pair.first
        callback.invoke(pair.first)
    }
}
