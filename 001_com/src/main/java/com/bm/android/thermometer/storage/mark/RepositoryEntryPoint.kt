/*
 * Declares the Hilt entry point that ProviderHelper uses to pull six bindings out of the
 * SingletonComponent without constructor injection. Hilt generates the implementation, and each
 * method returns whatever that component binds for its return type.
 */
package com.bm.android.thermometer.storage.mark

import com.bm.android.thermometer.basic.ad.IAdManager
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryEntryPoint {
    fun userStorage(): UserStorage
    fun markManage(): MarkManager
    fun adManager(): IAdManager
    fun userServer(): UserServer
    fun analyzeRedPoint(): AnalyzeRedPoint
    fun courseLessonRecordManager(): CourseLessonRecordManager
}
