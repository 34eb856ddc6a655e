/*
 * A function object taking no arguments whose call does nothing and returns Unit.
 */
package com.bm.android.thermometer.analysis.mood

internal object ComposableSingletonsMoodVsChartPanelKt2_1 : () -> Unit {

    override fun invoke() {}

}
