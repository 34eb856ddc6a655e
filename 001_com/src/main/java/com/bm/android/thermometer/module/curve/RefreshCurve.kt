/*
 * Contract for views that can redraw their curve on demand.
 */
package com.bm.android.thermometer.module.curve

interface RefreshCurve {
    fun refresh()
}
