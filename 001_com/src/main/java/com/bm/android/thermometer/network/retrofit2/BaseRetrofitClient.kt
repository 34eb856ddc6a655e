/*
 * Builds and caches one Retrofit and one OkHttpClient for the whole app inside this singleton.
 * getRetrofit creates Retrofit lazily and rebuilds it whenever its base URL no longer contains
 * RestServerAPI.HOST. The OkHttpClient is created once and reused across those rebuilds. Requests
 * pass through the application interceptors in the order they were added, then through the network
 * interceptor. Host names resolve through a custom Dns.
 */
package com.bm.android.thermometer.network.retrofit2

import android.content.Context
import android.content.pm.ApplicationInfo

import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.retrofit2.converter.BelvatixConverterFactory
import com.bm.android.thermometer.network.retrofit2.factory.BelvatixResponseRxCallAdapterFactory
import com.bm.android.thermometer.network.retrofit2.interceptor.HeadersAndQueryParamsInterceptor
import com.bm.android.thermometer.network.retrofit2.interceptor.NetworkInterceptor
import com.bm.android.thermometer.network.retrofit2.interceptor.QueryParamsInterceptor
import com.bm.android.thermometer.network.retrofit2.interceptor.StatisticsInterceptor

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object BaseRetrofitClient {
    var retrofit: Retrofit? = null

    private var httpClient: OkHttpClient? = null

    fun getRetrofit(context: Context) : Retrofit {
        if(retrofit == null) {
            retrofit = initRetrofit(context)
        }
        // Rebuild when the configured host has changed
        retrofit?.also {
            // Uses containment because the base URL is HOST followed by "/". When HOST changes,
            // this check fails and a new Retrofit is built on the same cached OkHttpClient.
            if(it.baseUrl()?.toString()?.contains(RestServerAPI.HOST) != true) {
                retrofit = initRetrofit(context)
            }
        }
        return retrofit!!
    }

    /**
     * Creates a new service proxy on each call, against the current and possibly rebuilt Retrofit.
     */
    fun <T> getApiClass(context: Context, service: Class<T>): T {
        return getRetrofit(context).create(service)
    }

    private fun getHttpClient(context: Context) : OkHttpClient {
        if(httpClient == null) {
            httpClient = initHttpClient(context)
        }
        return httpClient!!
    }

    private fun initRetrofit(context: Context): Retrofit {
        // Retrofit tries call adapter and converter factories in registration order. The custom
        // factories therefore get the first chance, and scalars is consulted before Gson, so
        // String bodies are read as plain text.
        return Retrofit.Builder()
                .baseUrl(RestServerAPI.HOST + "/")
                .client(getHttpClient(context))
                .addCallAdapterFactory(BelvatixResponseRxCallAdapterFactory())
                .addConverterFactory(BelvatixConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    private fun initHttpClient(context: Context): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // BODY logs full request and response bodies for every call, only in debuggable builds.
        logging.level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Passes the application context so that the long-lived client does not keep an Activity
        // alive.
        val queryParamsInterceptor = QueryParamsInterceptor(context.applicationContext)

        // Application interceptors run in the order added, so changes made by the first one are
        // visible to the logger that follows. The network interceptor sees each request as it is
        // actually sent, including redirects.
        val httpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(HeadersAndQueryParamsInterceptor())
                .addInterceptor(logging)
                .addInterceptor(queryParamsInterceptor)
                .addInterceptor(StatisticsInterceptor(context.applicationContext))
                .addNetworkInterceptor(NetworkInterceptor())
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
        val dns = object : Dns {
            // Records which hostnames have been resolved at least once. It is a ConcurrentHashMap
            // because OkHttp can call lookup from several threads at once.
            private val dnsReportCache : MutableMap<String, Boolean> = ConcurrentHashMap<String, Boolean>()
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    // Both branches call getAllByName again, so no addresses are cached. The map
                    // only decides whether the first-lookup branch runs.
                    val addresses= if(dnsReportCache[hostname] == null) {
                        val addresses2 = InetAddress.getAllByName(hostname)
                        addresses2.forEach {
                            it.toString()
                        }
                        dnsReportCache[hostname] = true
                        addresses2
                    } else {
                        InetAddress.getAllByName(hostname)
                    }
                    return addresses.toList()
                }catch (e: NullPointerException){
                    // Some systems throw NullPointerException from the lookup; report it as an unknown host
                    val unknownHostException =
                            UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                    // Keeps the original NullPointerException as the cause, so the stack trace
                    // still shows where the lookup failed.
                    unknownHostException.initCause(e)
                    throw unknownHostException
                }
            }
        }

        httpClientBuilder.dns(dns)

        return httpClientBuilder.build()
    }
}
