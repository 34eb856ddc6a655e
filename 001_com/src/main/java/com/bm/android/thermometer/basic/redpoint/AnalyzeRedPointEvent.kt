/*
 * Data class carrying a single RedDotInfo; two instances are equal when their wrapped info is
 * equal.
 */
package com.bm.android.thermometer.basic.redpoint

import cn.belvatix.be.model.reddot.RedDotInfo

data class AnalyzeRedPointEvent(
    val info: RedDotInfo
) {
}
