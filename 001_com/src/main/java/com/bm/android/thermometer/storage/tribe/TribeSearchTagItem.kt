/*
 * Room entity for one keyword row of one user. An id left at 0 is generated on insert, and
 * isHistory and userGoal are plain Int flags that the DAO queries filter and delete by.
 */
package com.bm.android.thermometer.storage.tribe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TribeSearchTagItem (



        //自增长id
        @PrimaryKey(autoGenerate = true)
        var id:Int = 0,
        //用户id
        @ColumnInfo(name = "user_id")
        var userId:Int,
        //关键词 tagKey
        @ColumnInfo(name = "tag_key")
        var tagKey:String = "",
        //是否搜索记录,搜索记录不需要显示tag样式,非搜索记录显示tag样式
        @ColumnInfo(name = "is_history")
        var isHistory:Int = 0,
        //0-全部,1-育儿目标,2-避孕目标
        @ColumnInfo(name = "user_goal")
        var userGoal:Int = 0

)
