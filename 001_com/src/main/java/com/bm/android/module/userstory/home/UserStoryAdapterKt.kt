/*
 * Formats a over b as a rounded percent, so 1 and 3 give "33", and 0 over 0 gives "0".
 */
@file:JvmName("UserStoryAdapterKt")

package com.bm.android.module.userstory.home

fun formatPercent(a: Int, b: Int): String {
    val f = a.toFloat() / b.toFloat()
    val value = String.format("%.0f", f * 100)
    if (value == "NaN") {
        return "0"
    }
    return value
}
