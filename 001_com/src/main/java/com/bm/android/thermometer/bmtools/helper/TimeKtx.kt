/*
 * Converts millisecond Longs to second Ints and back; 1999 ms truncates to 1.
 */
package com.bm.android.thermometer.bmtools.helper

fun Long.toIntTimestamp() = (this / 1000).toInt()

fun Int.toLongTimestamp() = this * 1000L
