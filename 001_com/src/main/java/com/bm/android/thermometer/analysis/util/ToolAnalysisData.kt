/*
 * Two predicates on a period. Both match a current period whose start tag is blank; the second
 * also requires an unknown ovulation tag and returns false for null.
 */
package com.bm.android.thermometer.analysis.util

import cn.belvatix.be.model.PeriodInfo

fun isCurrentAndBlank(periodInfo: PeriodInfo): Boolean {
    return periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT && periodInfo.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value
}

fun isCurrentAndBlankAndNoOvulation(periodInfo: PeriodInfo?): Boolean {
    return periodInfo?.let {
        it.metaInfo.position == PeriodInfo.PositionType.CURRENT && it.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value && it.ovulationTimeTag == PeriodInfo.Tag.UNKNOWN.value
    } ?: false
}
