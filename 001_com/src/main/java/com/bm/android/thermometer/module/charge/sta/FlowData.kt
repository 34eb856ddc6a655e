/*
 * Pairs an integer level with an empty flag; lists of it feed the flow-average adapter.
 */
package com.bm.android.thermometer.module.charge.sta

data class FlowData(var level: Int, var emptyValue: Boolean)
