/*
 * Wraps RxJava2's Retrofit call adapter, which runs calls on the io scheduler, so that each failed
 * request is recorded before its error reaches the subscriber. get wraps the adapter that the
 * inner factory returns. adapt attaches an error handler that marks the URL as failed in
 * MakeRequestManager, counts code 600 and logs the error. The error itself is passed on unchanged,
 * and HTTP error bodies are not parsed.
 */
package com.bm.android.thermometer.network.retrofit2.factory

import com.bm.android.thermometer.network.retrofit2.interceptor.HttpCodeStatistic
import com.bm.android.thermometer.network.retrofit2.interceptor.MakeRequestManager
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

  private val _original by lazy {
    RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
  }

  companion object {
    fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
  }

  override fun get(returnType: Type, annotations: Array<Annotation>,
      retrofit: Retrofit): CallAdapter<*, *>? {
    val wrapped = _original.get(returnType, annotations, retrofit) as CallAdapter<Any, Observable<*>>

    return RxCallAdapterWrapper(retrofit, wrapped)
  }

  private class RxCallAdapterWrapper<R>(
      val _retrofit: Retrofit,
      val _wrappedCallAdapter: CallAdapter<R, Observable<*>>)
    : CallAdapter<R, Observable<R>> {

    override fun responseType() = _wrappedCallAdapter.responseType()

    // Records every failed request as code 600 and passes the error on.
    override fun adapt(call: Call<R>): Observable<R> =
        (_wrappedCallAdapter.adapt(call) as Observable<R>)
            .onErrorResumeNext(Function<Throwable, ObservableSource<R>> {
              // The URL comes from the request of this call, so it names the endpoint that failed.
              val url = call.request().url.toUrl().toString()
              MakeRequestManager.getInstance().updateMakeRequestBean(url, 0, 0, true)
              HttpCodeStatistic.updateCode(600)
              Logger.e("${it.javaClass.simpleName} $url")
              // Re-emitting the same Throwable keeps its original type and message for
              // subscribers.
              Observable.error<R>(it)
            })

  }

}
