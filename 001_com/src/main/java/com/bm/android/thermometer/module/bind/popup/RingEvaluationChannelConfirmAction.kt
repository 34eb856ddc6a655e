/*
 * Confirms a channel choice by checking the entered email, then handing the selected channel to
 * the callback and reporting success.
 */
package com.bm.android.thermometer.module.bind.popup

import android.content.Context

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord

import com.base.strings.femometer.R
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.ui.toast

private class RingEvaluationChannelConfirmAction(
	private val context: Context,
	private val callback: (channel: DeviceEvaluationPopupUserRecord.Channel) -> Unit,
	private val reportSensor: (ringEvaluationSuccess: Boolean) -> Unit,
	private val emailString: MutableState<String>,
	private val selectChannel: MutableState<DeviceEvaluationPopupUserRecord.Channel>,
) : Function0<Unit> {
	override fun invoke() {
		// An empty email is allowed; a non-empty one must be valid
		if (emailString.value.isNotEmpty() && !CommonUtil.isEmail(emailString.value)) {
			// An invalid address shows a toast and returns early, so neither the callback nor the
			// report runs.
			context.toast(R.string.commoninvalid_email_address)
			return
		}
		// The callback receives whichever channel is selected at confirm time and runs before the
		// report.
		callback(selectChannel.value)
		reportSensor(true)
	}

}
