/*
 * One period's inclusive start and end timestamps with its FSH results.
 */
package com.bm.android.thermometer.module.home.extend

import cn.belvatix.be.model.bodystatus.FSHTestResult

data class PeriodFSHGroupData(val startTimestamp: Int = 0, val endTimestamp: Int = 0, val fshList: List<FSHTestResult>)
