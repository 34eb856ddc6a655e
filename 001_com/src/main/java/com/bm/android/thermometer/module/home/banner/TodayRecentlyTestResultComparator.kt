/*
 * Sorts StripTestResult values so that later timestamps come first.
 */
package com.bm.android.thermometer.module.home.banner

import cn.belvatix.be.model.bodystatus.StripTestResult

// Orders results by timestamp, newest first
internal class TodayRecentlyTestResultComparator : Comparator<StripTestResult> {
    override fun compare(o1: StripTestResult, o2: StripTestResult): Int {
        // Negating both timestamps reverses ascending order. For timestamps 200 and 100, -200 <
        // -100, so 200 sorts first.
        return compareValues(
            -o1.timestamp,
            -o2.timestamp,
        )
    }
}
