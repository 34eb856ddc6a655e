/*
 * One day's flow level plus a flag marking no recorded value.
 */
package com.bm.android.thermometer.analysis.period

data class FlowData(
    var level: Int,
    var emptyValue: Boolean
)
