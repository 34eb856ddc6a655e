/*
 * Mutable pairing of a target View with an integer corner value.
 */
package com.bm.android.thermometer.analysis.widgets.hintview_provider

import android.view.View

data class GuideWidgetInfo(
    var view: View,
    var corner: Int
)
