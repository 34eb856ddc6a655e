/*
 * Carries two flags as an immutable value with generated equality.
 */
package com.bm.android.thermometer.module.bodylog.bbt

data class RefreshEvent(val needRefresh: Boolean, val hasAbnormal: Boolean)
