/*
 * Each call creates a new Compose state holding false, so every caller gets its own initially
 * disabled flag.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** 下一阶段按钮的初始启用状态，默认禁用 */
internal object HormoneVerticalPanelNextButtonEnable : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
