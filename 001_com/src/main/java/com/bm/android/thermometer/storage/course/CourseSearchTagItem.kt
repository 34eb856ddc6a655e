package com.bm.android.thermometer.storage.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate one on insert.
 */
@Entity(tableName = "course_search_tag_item")
class CourseSearchTagItem(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var userId: Int,
    var tagId: Int,
    var tagKey: String="",


    /**
     * 标记为是否是历史记录
     * 0：默认，历史记录标签
     * 1，用于搜索框匹配的标签查询
     * */
    var isHistory: Int = 0,


    /**
     * 0：默认，用于标签搜索
     * 其他，该标签的goal
     * */
    var userGoal: Int = 0
)
