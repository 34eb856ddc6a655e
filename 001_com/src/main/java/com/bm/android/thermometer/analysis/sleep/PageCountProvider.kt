/*
 * Always reports two pages: page 0 for in-bed time and page 1 for wake-up time.
 */
package com.bm.android.thermometer.analysis.sleep

private object PageCountProvider : () -> Int {
    override fun invoke(): Int = 2
}
