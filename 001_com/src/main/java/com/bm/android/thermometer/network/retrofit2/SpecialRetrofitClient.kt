/*
 * Holds one lazily created Retrofit bound to the release host with the /v2/ base path, using the
 * client from initHttpClient. Converter factories are tried in the order added:
 * BelvatixConverterFactory first, then scalars for String bodies, then Gson.
 */
package com.bm.android.thermometer.network.retrofit2

import android.content.Context
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.retrofit2.converter.BelvatixConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object SpecialRetrofitClient {
    private var retrofit: Retrofit? = null
    private var httpClient: OkHttpClient? = null

    /**
     * The first call creates and stores the instance; later calls return it and ignore their
     * context argument.
     */
    fun getRetrofit(context: Context) =
        retrofit?.run { this } ?: let { retrofit = initRetrofit(context);retrofit!! }

    private fun getHttpClient(context: Context) =
        httpClient?.run { this } ?: let { httpClient = initHttpClient(context);httpClient!! }

    private fun initRetrofit(context: Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://" + RestServerAPI.API_HOST.RELEASE.host + "/v2/")
            .client(getHttpClient(context))
            .addConverterFactory(BelvatixConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .build()
    }
}
