/*
 * One mood row: drawable resource, name string resource and times recorded.
 */
package com.bm.android.thermometer.module.analyze.history

data class MoodData(var imgRes: Int, var name: Int, var count: Int)
