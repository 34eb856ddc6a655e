/*
 * Chart entry that carries two extra floats, rateValue and displayValue, both starting at 0.
 */
package com.bm.android.thermometer.analysis.current.barchart

import com.github.mikephil.charting.data.Entry

class ConceptionRateEntry(x: Float, y: Float) : Entry(x, y) {

    var rateValue: Float = 0f
    var displayValue: Float = 0f
}
