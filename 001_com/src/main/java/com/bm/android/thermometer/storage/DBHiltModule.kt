/*
 * Hilt module in the singleton component that hands out DAOs for injection. Every DAO except
 * RewardAdDao comes from the AppDatabase supplied by provideAppDatabase, which Hilt resolves first
 * as a dependency. None of these providers is scoped, so each injection calls its provider again.
 * Whether those calls share one database is decided by AppDatabase.getDatabase.
 */
package com.bm.android.thermometer.storage

import android.content.Context

import com.bm.android.thermometer.basic.reminder.ReminderDataDao
import com.bm.android.thermometer.basic.reminder.old.ReminderDao
import com.bm.android.thermometer.storage.ad.AdDatabase
import com.bm.android.thermometer.storage.ad.RewardAdDao
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao
import com.bm.android.thermometer.storage.amazon.UserCouponDao
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao
import com.bm.android.thermometer.storage.mark.MarkDataDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DBHiltModule{

    @Provides
    fun provideRewardAdDao(): RewardAdDao {
        // Reads AdDatabase's static instance rather than the injected AppDatabase, so this DAO
        // belongs to a separate database and needs no parameter.
        return AdDatabase.instance.rewardAdDao
    }

    @Provides
    fun provideShopCartItemDao(appDatabase : AppDatabase): ShopCartItemDao {
        return appDatabase.shopCartItemDao
    }

    @Provides
    fun provideUserCouponDao(appDatabase : AppDatabase): UserCouponDao {
        return appDatabase.userCouponDao
    }

    @Provides
    fun provideCourseSearchTagItemDao(appDatabase : AppDatabase): CourseSearchTagItemDao {
        return appDatabase.courseSearchTagItemDao
    }

    @Provides
    fun provideMarkDataDao(appDatabase : AppDatabase): MarkDataDao {
        return appDatabase.markDataDao
    }

    @Provides
    fun provideReminderDataDao(appDatabase : AppDatabase): ReminderDataDao {
        return appDatabase.reminderDataDao
    }

    @Provides
    fun provideReminderDao(appDatabase : AppDatabase): ReminderDao {
        return appDatabase.reminderDao
    }

    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        return AppDatabase.getDatabase(appContext)
    }
}
