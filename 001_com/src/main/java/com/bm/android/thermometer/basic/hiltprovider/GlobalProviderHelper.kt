/*
 * Gives static access to three singleton-component bindings through GlobalEntryPoint. Each
 * property is a getter that looks up the entry point from the application context on every read
 * and keeps nothing here. BaseApplication.instance must already be set and its applicationContext
 * non-null, or the !! throws a NullPointerException.
 */
package com.bm.android.thermometer.basic.hiltprovider

import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.PeriodInterface
import com.bm.android.thermometer.basic.push.PushHandlerInterface
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import dagger.hilt.android.EntryPointAccessors

object GlobalProviderHelper {
    /**
     * Resolved again on every access, so whether callers share one AnalyzeRedPoint depends on its
     * Hilt binding, not on this helper.
     */
    val analyzeRedPoint: AnalyzeRedPoint
        get() = EntryPointAccessors.fromApplication(
            BaseApplication.instance.applicationContext!!, GlobalEntryPoint::class.java
        ).analyzeRedPoint()

    val pushHandler: PushHandlerInterface
        get() = EntryPointAccessors.fromApplication(
            BaseApplication.instance.applicationContext!!, GlobalEntryPoint::class.java
        ).pushHandler()

    val periodManager: PeriodInterface
        get() = EntryPointAccessors.fromApplication(
            BaseApplication.instance.applicationContext!!, GlobalEntryPoint::class.java
        ).period()
}
