package com.bm.android.thermometer.module.home.banner

/**
 * Declaration order sets each stage's ordinal, so reordering changes comparisons based on
 * ordinals.
 */
internal enum class LogPeriodStage {
    Empty, // 初始化中

    NeedToStart, // 去开启，弹窗

    EditPeriod, // 编辑月经期

    EndPeriod // 结束月经期，弹窗
}
