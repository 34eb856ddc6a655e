package com.bm.android.module.record.di

import android.content.Context
import com.bm.android.module.record.network.RecordRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

// 标记一个 Hilt 模块，用于在应用级或组件级组合提供通用依赖
@Module
@InstallIn(ViewModelComponent::class)

// 定义一个对象 RecordHiltModule，Hilt 需要通过它来提供依赖
object RecordHiltModule {
    
    /**
     * Unscoped, so every injection site gets a new RecordRepository, each holding the application
     * Context rather than an Activity's.
     */
    @Provides
    fun provideRecordRepository(
        // @ApplicationContext 注入应用级别的 Context，而不是 Activity 的 Context，以防内存泄漏
        @ApplicationContext context: Context
    ): RecordRepository {
        // 返回 RecordRepository 的实例，注入 context
        return RecordRepository(context)
    }

}
