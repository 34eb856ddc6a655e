/*
 * Gives code that Hilt does not inject a way to reach bindings from the application-wide Hilt
 * component. Each getter takes the application context from BaseApplication, asks
 * EntryPointAccessors for RepositoryEntryPoint and returns one binding from it. Nothing is cached
 * here, so every call repeats the lookup. The properties forward to the matching getters.
 * updateUserAppInfo uses two bindings together. BaseApplication.instance must already hold a
 * context before any call, because the context is forced non-null with !!.
 */
package com.bm.android.thermometer.storage.mark

import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.ad.IAdManager
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager
import dagger.hilt.android.EntryPointAccessors

object ProviderHelper {
    fun getUserStorage(): UserStorage {
        val applicationContext = BaseApplication.instance.applicationContext!!
        return EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java)
            .userStorage()
    }

    fun getMarkManager(): MarkManager {
        val applicationContext = BaseApplication.instance.applicationContext!!
        return EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java)
            .markManage()
    }

    fun getAdManager(): IAdManager {
        val applicationContext = BaseApplication.instance.applicationContext!!
        return EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java)
            .adManager()
    }

    /**
     * The same bindings in property form, for callers that read them as properties.
     */
    val userStorage: UserStorage
        @JvmName("userStorageProperty") get() = getUserStorage()

    val markManager: MarkManager
        @JvmName("markManagerProperty") get() = getMarkManager()

    val adManager: IAdManager
        @JvmName("adManagerProperty") get() = getAdManager()

    fun getUserServer(): UserServer {
        val applicationContext = BaseApplication.instance.applicationContext!!
        return EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java)
            .userServer()
    }

    fun analyzeRedPoint() : AnalyzeRedPoint {
        val applicationContext = BaseApplication.instance.applicationContext!!
        return EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java)
            .analyzeRedPoint()
    }

    fun courseLessonRecordManager(): CourseLessonRecordManager {
        val applicationContext = BaseApplication.instance.applicationContext!!
        return EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java)
            .courseLessonRecordManager()
    }

    /**
     * Looks up the entry point once and reads both the stored user and the server binding from it,
     * so only one accessor call is made.
     */
    fun updateUserAppInfo(){
        val applicationContext = BaseApplication.instance.applicationContext!!
        val ep = EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java)
        // A stored user id of zero or below skips the server call entirely, and nothing else is
        // done in that case.
        if(ep.userStorage().userId > 0){
            ep.userServer().updateUserAppInfo(applicationContext, 0)
        }
    }
}
