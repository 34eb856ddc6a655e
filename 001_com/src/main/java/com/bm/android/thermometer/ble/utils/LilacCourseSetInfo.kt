/*
 * Gson model of one set: a time and a list of integers.
 */
package com.bm.android.thermometer.ble.utils

import com.google.gson.annotations.SerializedName

data class LilacCourseSetInfo(
    @SerializedName("time")
    var time:Int,
    @SerializedName("list")
    var setList:List<Int>
)
