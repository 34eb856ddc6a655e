package com.bm.android.thermometer.skinres

import androidx.annotation.Keep

/**
 * 主题色的ID,每套主题色,有五个主题色
 */
@Keep
internal data class ThemeColorInfo(
    /**
     * 绿色
     */
    val greenColor: Int,
    /**
     * 橙色
     */
    val orangeColor: Int,
    /**
     * 橙粉色
     */
    val pregorangeColor: Int,
    /**
     * 紫色
     */
    val purpleColor: Int,
    /**
     * 主色,和第一个任意颜色色值相同即可
     */
    val primeColor: Int
)
