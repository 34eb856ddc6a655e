/*
 * Holds one symptom tile: the icon drawable and name string resource ids, the total count, and
 * three further counts.
 */
package com.bm.android.thermometer.module.analyze.history

data class SymptomsData(
    var imgRes: Int,
    var name: Int,
    var totalCount: Int,
    var count1: Int,
    var count2: Int,
    var count3: Int
)
