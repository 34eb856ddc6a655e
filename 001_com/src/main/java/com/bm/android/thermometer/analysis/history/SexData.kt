/*
 * Mutable data holder pairing imgRes and recordName integers with a count.
 */
package com.bm.android.thermometer.analysis.history

data class SexData(
    var imgRes: Int,
    var recordName: Int,
    var count: Int,
)
