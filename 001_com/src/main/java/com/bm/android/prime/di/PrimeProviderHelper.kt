/*
 * Gives code that Hilt does not inject a way to get the singleton PrimeRepository.
 */
package com.bm.android.prime.di

import com.basic.application.BaseApplication
import com.bm.android.prime.PrimeRepository
import dagger.hilt.android.EntryPointAccessors

object PrimeProviderHelper {
    fun getPrimeRepository(): PrimeRepository {
        // The !! throws a NullPointerException if applicationContext is null.
        return EntryPointAccessors.fromApplication(
            BaseApplication.instance.applicationContext!!,
            PrimeEntryPoint::class.java
        )
            .primeRepository()
    }
}
