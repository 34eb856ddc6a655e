/*
 * Gson model of one course level: time, set total, step count and its sets as LilacCourseSetInfo
 * entries.
 */
package com.bm.android.thermometer.ble.utils

import com.google.gson.annotations.SerializedName

data class LilacCourseLevelInfo(
    @SerializedName("c_time")
    var time:Int,
    @SerializedName("c_total_set")
    var totalSet:Int,
    @SerializedName("c_step_count")
    var stepCount:Int,
    @SerializedName("c_set_array")
    var setArray:List<LilacCourseSetInfo>
)
