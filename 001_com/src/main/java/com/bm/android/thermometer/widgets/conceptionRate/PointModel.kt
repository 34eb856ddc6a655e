/*
 * One chart point: an x index and a rate clamped to 0–100 on construction.
 */
package com.bm.android.thermometer.widgets.conceptionRate

data class PointModel(var position: Int, var rate: Float) {
    init {
        if(rate < 0) rate = 0F
        if(rate > 100) rate = 100F
    }
}
