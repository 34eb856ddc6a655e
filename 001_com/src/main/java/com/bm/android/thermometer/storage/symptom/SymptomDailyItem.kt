package com.bm.android.thermometer.storage.symptom

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One day's answer to a symptom forecast, per user and symptom type.
 */
@Entity(tableName = "symptom_daily_item")
data class SymptomDailyItem(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
        @ColumnInfo(name = "user_id") val userId: Int,
        @ColumnInfo(name = "symptom_type") val typeValue: Int,
        @ColumnInfo(name = "date") val date: Long,
        @ColumnInfo(name = "is_yes") val isYes: Boolean)
