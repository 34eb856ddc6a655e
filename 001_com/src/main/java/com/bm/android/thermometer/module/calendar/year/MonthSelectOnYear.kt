/*
 * Immutable event payload pairing a month's on-screen rectangle with a shown flag.
 */
package com.bm.android.thermometer.module.calendar.year

import android.graphics.Rect

data class MonthSelectOnYear(val rect: Rect, val isShow: Boolean)
