/*
 * Room database for the reward_ad table, opened as a lazily built singleton named ad.db.
 */
package com.bm.android.thermometer.storage.ad

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.basic.application.BaseApplication
import kotlin.LazyThreadSafetyMode

@Database(entities = [RewardAdRecord::class], version = 1)
abstract class AdDatabase : RoomDatabase() {
    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first reads build only one instance. Main-thread
         * queries are allowed, so DAO calls may block the UI thread.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            //allowMainThreadQueries 使用主线程插入数据，如果数据庞大的时候，会很卡顿
            Room.databaseBuilder(BaseApplication.instance, AdDatabase::class.java, "ad.db")
                .allowMainThreadQueries().build()
        }
    }

    abstract val rewardAdDao: RewardAdDao
}
