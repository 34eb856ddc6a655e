package com.bm.android.thermometer.storage.mark

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.basic.storage.Model

/**
 * 标记数据
 */
@Entity(tableName = "mark_data", primaryKeys = ["mark_id", "user_id"])
data class MarkData(
        @ColumnInfo(name = "mark_id") val markId: Int,
        @ColumnInfo(name = "user_id") val userId: Int,
        @ColumnInfo(name = "value") var value: Boolean,
        @ColumnInfo(name = "timestamp") var timestamp: Long) : Model()
