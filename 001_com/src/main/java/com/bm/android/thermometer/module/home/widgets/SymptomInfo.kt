/*
 * One selectable symptom: its type, a mutable select flag and two Int values.
 */
package com.bm.android.thermometer.module.home.widgets

data class SymptomInfo(
    val type: Int,
    var select: Boolean,
    val normalIcon: Int,
    val nameRes: Int
)
