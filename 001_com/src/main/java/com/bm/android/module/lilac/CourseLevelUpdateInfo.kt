/*
 * Gson model for one course level: its id, name, target score and how many trainings must reach
 * that score.
 */
package com.bm.android.module.lilac

import com.google.gson.annotations.SerializedName

data class CourseLevelUpdateInfo(

        // 等级id
        @SerializedName("lid")
        var id: Int,

        // 等级名称
        @SerializedName("name")
        var name: String,

        // 达标分数
        @SerializedName("target_score")
        var targetScore: Int,

        // 训练达标次数
        @SerializedName("count_of_target_score")
        var targetScoreCount: Int
)
