package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

/**
 * 饮用水模型
 *
 */
data class WaterModel(
    var volume: Int = 0,
    var unit: Int = 0
)
