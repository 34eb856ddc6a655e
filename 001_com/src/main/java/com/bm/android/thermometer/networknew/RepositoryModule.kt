/*
 * Hilt module in the singleton component that supplies the analyze, prime and home repositories.
 * The two API repositories build their Retrofit service from the application context obtained
 * through FemometerApplication. The home repository receives the injected application context.
 */
package com.bm.android.thermometer.networknew

import android.content.Context
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.module.home.repository.HomeRepository
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.bm.android.thermometer.networknew.prime.PrimeApiService
import com.bm.android.thermometer.networknew.prime.PrimeRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Without a scope annotation, each injection builds a new service and a new AnalyzeRepository.
     */
    @Provides
    fun provideLoginRepository(): AnalyzeRepository {
        val analyzeService = BaseRetrofitClient.getRetrofit(FemometerApplication.getFemometerApplicationContext()).create(MainApiService::class.java)
        return AnalyzeRepository(analyzeService)
    }

    @Provides
    fun providePrimeRepository(): PrimeRepository {

        val analyzeService = BaseRetrofitClient.getRetrofit(FemometerApplication.getFemometerApplicationContext()).create(PrimeApiService::class.java)

        return PrimeRepository(analyzeService)
    }

    @Provides
    fun provideHomeRepository(@ApplicationContext context: Context): HomeRepository {
        return HomeRepository(context)
    }

}
