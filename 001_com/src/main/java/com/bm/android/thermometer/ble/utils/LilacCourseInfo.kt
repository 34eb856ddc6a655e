/*
 * Gson model mapping a course's c_-prefixed JSON keys to id, name, description and maximum level.
 */
package com.bm.android.thermometer.ble.utils

import com.google.gson.annotations.SerializedName

data class LilacCourseInfo(
    @SerializedName("c_id")
    var id:Int,
    @SerializedName("c_name")
    var name:String?,
    @SerializedName("c_desc")
    var desc:String,
    @SerializedName("c_max_level")
    var maxLevel:Int
)
