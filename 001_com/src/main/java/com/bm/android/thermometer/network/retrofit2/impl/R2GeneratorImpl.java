/*
 * Creates ICall objects from an interface method name. For each request it builds a Retrofit
 * instance for the base URL over one shared, lazily built OkHttpClient, creates the service proxy,
 * and finds the named method by reflection, caching it per service and name. It then invokes the
 * proxy's handler directly with the given arguments. The client chains header and query
 * interceptors, body logging for debuggable builds only, a wrapper that hands each response body
 * to ResponseAgent for size tracking, a network interceptor, fixed timeouts and a custom DNS
 * lookup.
 */
package com.bm.android.thermometer.network.retrofit2.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bm.android.thermometer.network.basic.ContentLengthResponse;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.basic.IGenerator;
import com.bm.android.thermometer.network.retrofit2.ResponseAgent;
import com.bm.android.thermometer.network.retrofit2.converter.BelvatixConverterFactory;
import com.bm.android.thermometer.network.retrofit2.interceptor.HeadersAndQueryParamsInterceptor;
import com.bm.android.thermometer.network.retrofit2.interceptor.NetworkInterceptor;
import com.bm.android.thermometer.network.retrofit2.interceptor.QueryParamsInterceptor;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class R2GeneratorImpl implements IGenerator {
    private Map<String, Method> invokeCache = new HashMap<>();
    private OkHttpClient httpClient;
    private HeadersAndQueryParamsInterceptor headersAndQueryParamsInterceptor;

    @Override
    public <T> ICall<T> generateCall(Context context, Class service, String baseUrl, String apiMethodName, Object... values)
            throws Throwable {
        // Using the application context means the cached client and the calls hold no reference to
        // a shorter-lived context.
        context = context.getApplicationContext();
        // Retrofit rejects a base URL whose path does not end in a slash, so a base of host/api
        // becomes host/api/. An empty baseUrl makes substring throw.
        if (!"/".equals(baseUrl.substring(baseUrl.length() - 1, baseUrl.length()))) {
            baseUrl += "/";
        }
        // Converter order matters: Retrofit asks each factory in turn, and Gson accepts any type,
        // so it must stay last.
        Object serviceProxy = new Retrofit.Builder().baseUrl(baseUrl)
                .client(getOkHttpClient(context))
                .addConverterFactory(BelvatixConverterFactory.create())
               .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build().create(service);
        // The service object is a dynamic proxy, so invoking its handler with a Method has the
        // same effect as calling that interface method with the given values.
        InvocationHandler invocationHandler = Proxy.getInvocationHandler(serviceProxy);
        String key = service.getName() + "_" + apiMethodName;
        // The key is the service class name plus an underscore and the method name. Lookup is by
        // name only, so with overloaded names the first match in getDeclaredMethods wins, and that
        // order is unspecified.
        if (invokeCache.containsKey(key)) {
            Call<T> call = (Call<T>) invocationHandler.invoke(serviceProxy, invokeCache.get(key), values);
            return new R2CallImpl<>(context, call);
        } else {
            Method[] methods = service.getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals(apiMethodName)) {
                    invokeCache.put(key, method);
                    Call<T> call = (Call<T>) invocationHandler.invoke(serviceProxy, method, values);
                    return new R2CallImpl<>(context, call);
                }
            }
        }
        // This is reached only when no declared method has the name. NoSuchMethodError is an
        // Error, so only callers that catch Throwable, as RedPointServerImpl does, will handle it.
        throw new NoSuchMethodError("No such method : " + apiMethodName);
    }

    private OkHttpClient getOkHttpClient(Context context) {
        // The client is built on the first call only, so the context of that call configures
        // logging and QueryParamsInterceptor for all later requests.
        if (httpClient == null) {
            headersAndQueryParamsInterceptor = new HeadersAndQueryParamsInterceptor();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            QueryParamsInterceptor queryParamsInterceptor = new QueryParamsInterceptor(context);
            // Application interceptors see the request in the order they are added and the
            // response in reverse. The body wrapper, added last, therefore wraps the response
            // before the logging and header interceptors see it.
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(headersAndQueryParamsInterceptor)
                    .addInterceptor(logging)
                    .addInterceptor(queryParamsInterceptor)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException, NoSuchElementException {
                            okhttp3.Response originalResponse = chain.proceed(chain.request());

                            // Wrapping the body lets the bytes read be counted; the wrapper is
                            // stored under the request URL for R2CallImpl to collect.
                            ContentLengthResponse contentLengthResponse = new ContentLengthResponse(originalResponse.body());
                            ResponseAgent.getInstance().consignResponse(chain.request().url().toString(), contentLengthResponse);

                            // The returned response carries the wrapper, so every read of the body
                            // goes through the counter.
                            return originalResponse.newBuilder().body(contentLengthResponse).build();
                        }
                    })
                    .addNetworkInterceptor(new NetworkInterceptor())
                    .connectTimeout(35, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .dns(new Dns() {
                        // This map marks the hostnames already looked up. Both branches resolve
                        // with InetAddress.getAllByName on every lookup, so addresses are never
                        // reused from it.
                        private Map<String, Boolean> dnsReportCache = new ConcurrentHashMap<>();

                        @Override
                        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                            if (hostname == null) {
                                throw new UnknownHostException("hostname == null");
                            } else {
                                try {
                                    InetAddress[] addresses;
                                    if (dnsReportCache.get(hostname) == null) {
                                        addresses = InetAddress.getAllByName(hostname);
                                        if (addresses != null) {
                                            int length = addresses.length;
                                            for (int i = 0; i < length; ++i) {
                                                InetAddress inetAddress = addresses[i];
                                                String.valueOf(inetAddress);
                                            }
                                        }
                                        dnsReportCache.put(hostname, true);
                                    } else {
                                        addresses = InetAddress.getAllByName(hostname);
                                    }
                                    return Arrays.asList(addresses);
                                } catch (NullPointerException e) {
                                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                                    unknownHostException.initCause(e);
                                    throw unknownHostException;
                                }
                            }
                        }
                    })
                    .build();
        }

        return httpClient;
    }

}
