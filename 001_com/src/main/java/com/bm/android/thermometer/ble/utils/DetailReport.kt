package com.bm.android.thermometer.ble.utils

import com.google.gson.annotations.SerializedName

/**
 * 看手握力详细数据解析类
 */

data class DetailReport(
        @SerializedName("relax_degree_desc")
        var relaxDegreeDesc: String? = null,//手指放松程度
        @SerializedName("dura_max_desc")
        var duraMaxDesc: String? = null,//手指持久力
        @SerializedName("control_power_desc")
        var controlPowerDesc: String? = null,//手指控握力
        @SerializedName("grip_max_power_desc")
        var maxGripPowerDesc: String? = null,//手指最大握力
        @SerializedName("total_score_desc")
        var totalScoreDesc: String? = null,//手指小结

        @SerializedName("programme")
        var programme: String? = null,//方案
        @SerializedName("suggestions")
        var suggestions: String? = null//指导意见
)
