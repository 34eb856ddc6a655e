/*
 * Looks up NewUserRepo when called, through the Hilt entry point, using the application context
 * held by BaseApplication. Each read of the property and each call to the function repeats the
 * lookup. No instance is cached here.
 */
package com.bm.android.thermometer.user2.di

import com.basic.application.BaseApplication
import com.bm.android.thermometer.user2.NewUserRepo
import dagger.hilt.android.EntryPointAccessors

object NewUserRepoProviderHelper {

    /**
     * Property form of getNewUserRepo() for Kotlin callers.
     */
    val newUserRepo: NewUserRepo
        /**
         * The JVM name is changed because the default getter name would clash with
         * getNewUserRepo() in bytecode.
         */
        @JvmName("newUserRepoProperty") get() = getNewUserRepo()

    fun getNewUserRepo(): NewUserRepo {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            BaseApplication.instance.applicationContext!!,
            NewUserRepoEntryPoint::class.java
        )

        return hiltEntryPoint.newUserRepo()
    }
}
