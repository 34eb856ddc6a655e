/*
 * A data binding view model whose onBack finishes the activity passed to its constructor.
 */
package com.bm.android.thermometer.module.curve.page.temperature

import android.view.View

import androidx.lifecycle.ViewModel

class VerticalTemperatureCurveViewModel(private val activity: VerticalTemperatureCurveActivity) : ViewModel() {
    fun onBack(view: View) {
        activity.finish()
    }
}
