/*
 * A singleton no-argument function that does nothing when invoked.
 */
package com.bm.android.thermometer.analysis.mood

object MoodHormonePanelLambda7_1 : Function0<Unit> {
    override fun invoke() {
    }
}
