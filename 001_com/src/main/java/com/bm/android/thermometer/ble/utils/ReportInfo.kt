/*
 * Holds one report's scored metrics, each null until set, plus a total time defaulting to 0.
 */
package com.bm.android.thermometer.ble.utils

data class ReportInfo(
    var relaxDegree: TotalScoreBean? = null, // 放松度
    var maxGripPower: TotalScoreBean? = null, // 最大握力
    var controlPower: TotalScoreBean? = null, // 控制能力
    var duraMax: TotalScoreBean? = null, // 持久能力
    var totalScore: TotalScoreBean? = null,
    var totalTime: Int = 0
)
