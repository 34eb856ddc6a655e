/*
 * Hilt entry point on the singleton component that lets code outside injection obtain
 * PrimeRepository.
 */
package com.bm.android.prime.di

import com.bm.android.prime.PrimeRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface PrimeEntryPoint {
    fun primeRepository(): PrimeRepository
}
