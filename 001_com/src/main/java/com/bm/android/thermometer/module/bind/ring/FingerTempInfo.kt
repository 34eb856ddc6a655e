/*
 * Holds one temperature reading; only rightTemp and abnormal can change after construction.
 */
package com.bm.android.thermometer.module.bind.ring

data class FingerTempInfo(
    val leftTemp: Int,
    val temp: Int,
    var rightTemp: Int,
    val datetime: Int,
    val actual: Int,
    var abnormal: Boolean = false,
)
