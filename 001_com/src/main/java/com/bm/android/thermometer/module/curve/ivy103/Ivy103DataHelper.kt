/*
 * Holds fixed sizes for the Ivy103 LH curves. The derived values work out as 54 horizontal day
 * groups, 9 horizontal days and 21 LH y-axis labels spanning 0 to 200 in steps of 10.
 */
package com.bm.android.thermometer.module.curve.ivy103

object Ivy103DataHelper {
    const val X_AXIS_TEXT_SIZE = 9f
    const val DEFAULT_DAY_GROUP_COUNT = 6

    //纵向曲线日组数
    const val VERTICAL_CURVE_SHOW_DAY_GROUP_COUNT = 30
    //横向曲线日组数
    const val HORIZONTAL_CURVE_SHOW_DAY_GROUP_COUNT = VERTICAL_CURVE_SHOW_DAY_GROUP_COUNT * 2 - DEFAULT_DAY_GROUP_COUNT
    const val TAG = "Ivy103DataHelper"

    //纵向曲线显示天数
    const val VERTICAL_CURVE_SHOW_DAYS = 5

    //横向展示时间
    const val HORIZONTAL_CURVE_SHOW_DAYS = VERTICAL_CURVE_SHOW_DAYS * 2 - 1

    //横向额外要多显示的部分
    const val EXTRA_COUNT = 0

    //LH
    const val LH_Y_MIN = 0
    const val LH_Y_MAX = 200
    //LH间隔
    const val LH_LABEL_SPACE = 10f
    const val LH_Y_LABEL_COUNT = (LH_Y_MAX - LH_Y_MIN)/10 + 1
}
