/*
 * Sorts PregnantFoodInfo records by timestamp, newest first: comparing timestamps 5 and 3 returns
 * -1, so 5 sorts ahead, and equal timestamps return 0.
 */
package com.bm.android.thermometer.demodata.comparator

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import java.util.Comparator

class DietTimeComparator : Comparator<PregnantFoodInfo> {
    override fun compare(o1: PregnantFoodInfo, o2: PregnantFoodInfo): Int {
        //时间降序
        return if (o1.timestamp > o2.timestamp) {
            -1
        } else if (o1.timestamp == o2.timestamp) {
            0
        } else {
            1
        }
    }
}
