/*
 * A mutable pair holding a View and an integer corner value.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.view.View

data class GuideWidgetInfo(var view: View, var corner: Int)
