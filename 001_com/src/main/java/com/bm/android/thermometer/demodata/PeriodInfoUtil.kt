/*
 * Tells whether a period record is the current one and its menstruation start tag is the blank
 * tag.
 */
package com.bm.android.thermometer.demodata

import cn.belvatix.be.model.PeriodInfo

object PeriodInfoUtil {

  fun isCurrentAndBlank(periodInfo: PeriodInfo): Boolean {
    return (periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT &&
        periodInfo.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value)
  }

}
