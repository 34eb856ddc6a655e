/*
 * Checks on a PeriodInfo: whether it is the current period and its menstruation-start tag is
 * blank.
 */
package com.bm.android.thermometer.utils

import cn.belvatix.be.model.PeriodInfo

object PeriodInfoUtil {

    fun isCurrentAndBlank(periodInfo: PeriodInfo): Boolean{
        return periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT
                && periodInfo.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value
        }
    /**
     * Narrows isCurrentAndBlank by also requiring that the ovulation tag is UNKNOWN.
     */
    fun isCurrentAndBlankAndNoOvulation(periodInfo: PeriodInfo): Boolean{
        return periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT
                && periodInfo.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value
                && periodInfo.ovulationTimeTag == PeriodInfo.Tag.UNKNOWN.value
    }
}
