package com.bm.android.thermometer.storage.ad

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reward_ad")
data class RewardAdRecord(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "unlock_count") var unlockCount: Int,
    //过期时间
    @ColumnInfo(name = "expire_time") var expireTime: Int,
) {
    /**
     * 激励广告类型
     */
    enum class TYPE(val value: Int) {
        /**
         * Each value is an Int of the kind the type column holds, e.g. CheckIn is 2.
         */
        Course(0),
        Analysis(1),
        CheckIn(2)
    }
}
