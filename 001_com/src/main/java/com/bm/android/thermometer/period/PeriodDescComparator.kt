/*
 * Orders PeriodInfo newest first by menstruation start time; equal start times compare as 0.
 */
package com.bm.android.thermometer.period

import cn.belvatix.be.model.PeriodInfo

class PeriodDescComparator: Comparator<PeriodInfo> {
    override fun compare(o1: PeriodInfo, o2: PeriodInfo): Int {
        return when {
            // Example: start times 200 and 100 return -1, so 200 sorts first.
            o1.getMenstruationStartTime() > o2.getMenstruationStartTime() -> {
                -1
            }
            o1.getMenstruationStartTime() == o2.getMenstruationStartTime() -> {
                0
            }
            else -> {
                1
            }
        }
    }
}
