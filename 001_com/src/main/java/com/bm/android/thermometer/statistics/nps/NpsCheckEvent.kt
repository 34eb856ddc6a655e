/*
 * Immutable carrier of a check flag, a type, and an extra defaulting to -1.
 */
package com.bm.android.thermometer.statistics.nps

data class NpsCheckEvent(
    val needCheck: Boolean,
    val type: Int,
    val extra: Int = -1
)
