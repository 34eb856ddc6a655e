/*
 * Constants for the LH chart: a fixed 0–100 Y range, 21 labels and X text size.
 */
package com.bm.android.thermometer.module.curve.ivy301

object Ivy301DataHelper {
    const val LH_Y_MAX = 100
    const val LH_Y_MIN = 0
    const val LH_Y_LABEL_COUNT = 21
    const val X_AXIS_TEXT_SIZE = 9f
    const val TAG = "Ivy2DataHelper"
}
