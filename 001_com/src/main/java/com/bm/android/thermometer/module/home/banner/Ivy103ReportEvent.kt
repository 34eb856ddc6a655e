/*
 * Events from the Ivy103 flow: either a finished strip test result, which may be null, or a
 * process or error state.
 */
package com.bm.android.thermometer.module.home.banner

import cn.belvatix.be.model.bodystatus.StripTestResult
import com.bm.android.thermometer.ble.ivy_103.Ivy103EventReport

sealed interface Ivy103ReportEvent {
    data class Result(val record: StripTestResult?): Ivy103ReportEvent

    data class ProcessOrError(val state: Ivy103EventReport.ProcessState): Ivy103ReportEvent
}
