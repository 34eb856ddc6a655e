/*
 * Holds one sleep segment as integer start and end times.
 */
package com.bm.android.thermometer.analysis.sleep

internal data class SleepSegmentInfo(
    val startTime: Int,
    val endTime: Int
)
