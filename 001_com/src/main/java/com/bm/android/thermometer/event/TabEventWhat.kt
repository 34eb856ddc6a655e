/*
 * Holds "what" codes for tab events; unlockAnalysisActivity is 1.
 */
package com.bm.android.thermometer.event

object TabEventWhat {
    const val unlockAnalysisActivity = 1
}
