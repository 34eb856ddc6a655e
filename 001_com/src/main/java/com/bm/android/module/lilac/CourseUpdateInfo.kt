/*
 * Gson model for a course, holding its id, highest level and per-level details as
 * CourseLevelUpdateInfo entries.
 */
package com.bm.android.module.lilac

import com.google.gson.annotations.SerializedName

data class CourseUpdateInfo(

        // 课程id
        @SerializedName("cid")
        var id: Int,

        // 最高级别
        @SerializedName("level_max")
        var maxLevel: Int,

        // 课程等级信息
        @SerializedName("levels")
        var levels: Array<CourseLevelUpdateInfo>
)
