/*
 * Holds one LH test result with its chart x position, timestamp and order within a period.
 */
package com.bm.android.thermometer.module.curve.ivy301

import cn.belvatix.be.model.bodystatus.OvulationTestResult

data class Ivy2DataWrapper(
        val x: Float,
        val timestamp: Int,
        val result: OvulationTestResult,
        val lhResult: String,
        var orderInPeriod: Int = 0
)
