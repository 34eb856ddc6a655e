/*
 * Holds one mood row: a drawable resource id, a string resource id for the name, and its count.
 */
package com.bm.android.thermometer.analysis.history

data class MoodData(var imgRes: Int, var name: Int, var count: Int)
