package com.bm.android.thermometer.basic.reminder

/**
 * Only codes 0 and 1 are given a meaning here.
 */
data class CustomizedData(
    val code: Int, //0：杯数。 1：时间。
    val resId: Int//图标
) {
}
