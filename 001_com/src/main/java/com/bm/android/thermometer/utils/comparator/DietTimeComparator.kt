/*
 * Sorts PregnantFoodInfo newest first: a larger timestamp sorts earlier, and equal timestamps
 * compare as 0.
 */
package com.bm.android.thermometer.utils.comparator

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import java.util.Comparator

class DietTimeComparator : Comparator<PregnantFoodInfo> {
    override fun compare(o1: PregnantFoodInfo, o2: PregnantFoodInfo): Int {
        return if (o1.timestamp > o2.timestamp) -1 else if (o1.timestamp == o2.timestamp) 0 else 1
    }
}
