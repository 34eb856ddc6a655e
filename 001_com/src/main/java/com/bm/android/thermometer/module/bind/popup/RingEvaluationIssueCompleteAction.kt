/*
 * Runs the completion callback first, then reports true through reportSensor.
 */
package com.bm.android.thermometer.module.bind.popup

private class RingEvaluationIssueCompleteAction(private val completeCallback: () -> Unit, private val reportSensor: (ringCompleteDeviceIssue: Boolean) -> Unit) : Function0<Unit> {
	override fun invoke() {
		completeCallback()
		reportSensor(true)
	}

}
