/*
 * Holds one day's cramps and clots codes; emptyValue makes the row show no icons at all.
 */
package com.bm.android.thermometer.module.charge.sta

data class CrampsAndClotsData(
    var cramps: Int,
    var clots: Int,
    var emptyValue: Boolean
)
