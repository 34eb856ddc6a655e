/*
 * Pairs a mood name with its record count as an immutable data class.
 */
package com.bm.android.thermometer.analysis.widgets

data class MoodType(
    val name: String,
    val recordCount: Int,
)
