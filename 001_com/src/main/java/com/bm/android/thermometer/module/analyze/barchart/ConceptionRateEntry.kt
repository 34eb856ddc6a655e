/*
 * Chart entry holding two extra floats, rateValue and displayValue, both defaulting to zero.
 */
package com.bm.android.thermometer.module.analyze.barchart

import com.github.mikephil.charting.data.Entry

class ConceptionRateEntry: Entry {

    var rateValue: Float = 0f
    var displayValue: Float = 0f

    constructor(x: Float, y: Float): super(x, y)
}
