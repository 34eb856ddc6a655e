/*
 * Pairs an A/B test result string with a timestamp as one immutable value.
 */
package com.bm.android.thermometer.statistics.controller

data class ABTestCache(
    val result: String,
    val timestamp: Long,
)
