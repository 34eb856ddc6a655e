/*
 * Throttles click handling on views. click installs a listener that runs the block at most once
 * per time milliseconds. It reports every click to the Sensors Data tracker, including throttled
 * ones.
 */
package com.basic.util

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

inline fun<T : View> T.click(time: Long = 600, crossinline block: (T)->Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        // Kept per listener, so each call to click starts a fresh window, and 0 lets the first
        // click through.
        var lastClickTime: Long = 0L
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // With time 600, a click at 1000 ms after one at 500 ms is skipped, and one at 1100 ms
            // runs.
            if (currentTimeMillis - lastClickTime >= time) {
                lastClickTime = currentTimeMillis
                block(this@click)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    })


}

private var <T : View> T.lastClickTime: Long
    set(value) = setTag(1 + id,value)
    get() = if (getTag(1 + id) == null) 0 else getTag(1 + id) as Long


private var <T : View> T.delayTime: Long
    set(value) = setTag(id, value)
    get() = if (getTag(id) == null)  600 else getTag(id) as Long

private fun<T : View> T.clickEnable():Boolean{
    val currentTimeMillis = System.currentTimeMillis()
    val clickEnable = currentTimeMillis - lastClickTime >= delayTime
    lastClickTime = currentTimeMillis
    return clickEnable
}
