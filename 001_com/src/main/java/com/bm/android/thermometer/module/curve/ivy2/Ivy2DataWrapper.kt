/*
 * Holds one charted LH point with its x, day-start timestamp, source record, short result text and
 * test-day order.
 */
package com.bm.android.thermometer.module.curve.ivy2

import cn.belvatix.be.model.bodystatus.OvulationTestResult

data class Ivy2DataWrapper(
    val x: Float,
    val timestamp: Int,
    val result: OvulationTestResult,
    val lhResult: String,
    var orderInPeriod: Int = 0, // 所在区间内的测试日序号，0 表示未分配
)
