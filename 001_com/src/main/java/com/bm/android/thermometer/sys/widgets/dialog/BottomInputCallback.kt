/*
 * Receives the text confirmed in BottomInputDialog when saved.
 */
package com.bm.android.thermometer.sys.widgets.dialog

interface BottomInputCallback {
    fun callback(result: String)
}
