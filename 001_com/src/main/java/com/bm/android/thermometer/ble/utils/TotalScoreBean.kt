/*
 * A score value, default 0, paired with an optional range string.
 */
package com.bm.android.thermometer.ble.utils

data class TotalScoreBean(var value: Float = 0f, var range: String? = null)
