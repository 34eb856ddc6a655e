/*
 * A Hilt entry point in the singleton component that exposes the red-point, push-handler and
 * period bindings to code that cannot receive injection. GlobalProviderHelper reads these bindings
 * through it.
 */
package com.bm.android.thermometer.basic.hiltprovider

import com.bm.android.thermometer.basic.PeriodInterface
import com.bm.android.thermometer.basic.push.PushHandlerInterface
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GlobalEntryPoint {
    fun analyzeRedPoint(): AnalyzeRedPoint
    fun pushHandler(): PushHandlerInterface
    fun period(): PeriodInterface
}
