/*
 * Writes the channel from its captured pair into shared selection state when invoked; only the
 * pair's first element is read.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord

private class RingEvaluationChannelSelectAction(private val pair: Pair<DeviceEvaluationPopupUserRecord.Channel, String>, private val selectChannel: MutableState<DeviceEvaluationPopupUserRecord.Channel>) : Function0<Unit> {
	override fun invoke() {
		selectChannel.value = pair.first
	}

}
