/*
 * Builds the OkHttpClient used by the Retrofit clients. Application interceptors see a request in
 * the order they are added: headers and query params first, then logging, the optional capture
 * interceptor, QueryParamsInterceptor and StatisticsInterceptor. NetworkInterceptor runs only when
 * a real network call is made. A custom Dns turns a NullPointerException from the system lookup
 * into UnknownHostException. A custom ProxySelector wraps the default selector and passes its
 * exceptions to CrashReport instead of letting them reach OkHttp.
 */
package com.bm.android.thermometer.network.retrofit2

import android.content.Context
import android.content.pm.ApplicationInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.CrashReport
import com.bm.android.thermometer.network.retrofit2.interceptor.HeadersAndQueryParamsInterceptor
import com.bm.android.thermometer.network.retrofit2.interceptor.NetworkInterceptor
import com.bm.android.thermometer.network.retrofit2.interceptor.QueryParamsInterceptor
import com.bm.android.thermometer.network.retrofit2.interceptor.StatisticsInterceptor
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

fun initHttpClient(context: Context): OkHttpClient {
    val logInterceptor = HttpLoggingInterceptor()
    // Full bodies are logged only when the app is built debuggable; other builds log nothing.
    // Because logging is added second, it shows headers added by HeadersAndQueryParamsInterceptor
    // but not the changes made by later interceptors.
    logInterceptor.level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    // Takes the application context so that the interceptor, which lives as long as the client,
    // keeps no Activity alive.
    val queryParamsInterceptor = QueryParamsInterceptor(context.applicationContext)
    val builder = OkHttpClient.Builder()
        .addInterceptor(HeadersAndQueryParamsInterceptor())
        .addInterceptor(logInterceptor)
    // Optional capture interceptor, present only when the module is registered with ARouter
    val wiresharkInterceptor = ARouter.getInstance()
        .build("/networkCapture/WiresharkInterceptor").navigation() as Interceptor?
    wiresharkInterceptor?.run {
        // The capture interceptor sits between logging and QueryParamsInterceptor, so it sees the
        // request at that point in the chain.
        builder.addInterceptor(this)
    }
    // Connections may take up to 35 s and each read may wait up to 20 s before OkHttp throws a
    // timeout.
    return builder.addInterceptor(queryParamsInterceptor)
        .addInterceptor(StatisticsInterceptor(context.applicationContext))
        .addNetworkInterceptor(NetworkInterceptor())
        .connectTimeout(35, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .dns(object : Dns {
            // Marks hostnames already resolved once. The entry is set only after a lookup
            // succeeds, so a host that fails stays unmarked.
            private val dnsReportCache = ConcurrentHashMap<String, Boolean>()

            override fun lookup(hostname: String): MutableList<InetAddress> {
                return try {
                    // Both branches call getAllByName again, so addresses are resolved on every
                    // call and are not cached here.
                    val allByName = if (dnsReportCache[hostname] == null) {
                        val allByNameReport = InetAddress.getAllByName(hostname)
                        val stringBuilder = StringBuilder()
                        for (i in allByNameReport.indices) {
                            stringBuilder.append(allByNameReport[i].toString()).append(",")
                        }
                        dnsReportCache[hostname] = true
                        allByNameReport
                    } else {
                        InetAddress.getAllByName(hostname)
                    }
                    allByName.toMutableList()
                } catch (e: NullPointerException) {
                    val unknownHostException =
                        UnknownHostException(
                            "Broken system behaviour for dns lookup of $hostname"
                        )
                    // Keeps the original NullPointerException as the cause so its stack trace is
                    // not lost.
                    unknownHostException.initCause(e)
                    throw unknownHostException
                }
            }
        })
        .proxySelector(object : ProxySelector() {
            // If the default selector is missing or throws, the connection goes direct through
            // NO_PROXY rather than failing.
            override fun select(uri: URI?): List<Proxy> {
                return try {
                    ProxySelector.getDefault().select(uri);
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e);
                    listOf(Proxy.NO_PROXY);
                }
            }

            // Only forwards the failure to the default selector; any exception from it is reported
            // and swallowed.
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                try {
                    ProxySelector.getDefault().connectFailed(uri, sa, ioe);
                } catch (e: java.lang.Exception) {
                    CrashReport.postCatchedException(e);
                }
            }
        })
        .build()
}
