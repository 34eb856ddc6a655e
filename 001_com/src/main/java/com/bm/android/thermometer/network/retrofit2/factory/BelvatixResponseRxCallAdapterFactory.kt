/*
 * Wraps RxJava2's Retrofit call adapter, which runs calls on the io scheduler, so that each failed
 * request is recorded and its error may be replaced. get asks the inner factory for an adapter and
 * wraps it, and adapt builds the inner Observable and attaches an error handler. The handler marks
 * the URL as failed in MakeRequestManager and logs it. For an HttpException whose body parses, it
 * emits a BelvatixResponseException that carries the HTTP code. Every other failure keeps its
 * original error and is counted as 600.
 */
package com.bm.android.thermometer.network.retrofit2.factory

import com.bm.android.thermometer.network.exceptions.BelvatixResponseException
import com.bm.android.thermometer.network.retrofit2.interceptor.HttpCodeStatistic
import com.bm.android.thermometer.network.retrofit2.interceptor.MakeRequestManager
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class BelvatixResponseRxCallAdapterFactory : CallAdapter.Factory() {

  /**
   * Created on first use; the adapters it hands out subscribe calls on Schedulers.io().
   */
  private val _original by lazy {
    RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
  }

  private val _gson by lazy { Gson() }

  companion object {
    fun create(): CallAdapter.Factory = BelvatixResponseRxCallAdapterFactory()
  }

  override fun get(returnType: Type, annotations: Array<Annotation>,
      retrofit: Retrofit): CallAdapter<*, *>? {
    // Returning null lets Retrofit ask the next registered factory, for example for a return type
    // that RxJava2 does not handle.
    val wrapped = _original.get(returnType, annotations, retrofit) as? CallAdapter<Any, Observable<*>>
        ?: return null

    return RxCallAdapterWrapper(retrofit, wrapped, _gson)
  }

  private class RxCallAdapterWrapper<R>(
      val _retrofit: Retrofit,
      val _wrappedCallAdapter: CallAdapter<R, Observable<*>>,
      val _gson: Gson)
    : CallAdapter<R, Observable<R>> {

    override fun responseType() = _wrappedCallAdapter.responseType()

    // Turns an HTTP error body into a BelvatixResponseException when it can be parsed;
    // otherwise the original error is passed on and counted as code 600.
    override fun adapt(call: Call<R>): Observable<R> =
        (_wrappedCallAdapter.adapt(call) as Observable<R>)
            .onErrorResumeNext(Function<Throwable, ObservableSource<R>> {
              // Runs for any error from the call, whether a network failure or a non-2xx response.
              val url = call.request().url.toUrl().toString()
              MakeRequestManager.getInstance().updateMakeRequestBean(url, 0, 0, true)
              Logger.e("${it.javaClass.simpleName} $url")
              val httpException = it as? HttpException
              val observable = httpException?.run {
                response()?.run {
                  errorBody()?.run {
                    // string() reads the body to its end, so it can be parsed only once here.
                    val errorBodyJsonString = string()
                    try {
                      val error = _gson.fromJson(errorBodyJsonString, BelvatixResponseException::class.java)
                      error.realException = httpException
                      // code() here is the HTTP status of the Response, for example 401, not the
                      // 600 fallback.
                      HttpCodeStatistic.updateCode(code())
                      Observable.error<R>(error)
                    } catch (e: Exception) {
                      e.printStackTrace()
                      // A null result makes the fallback below emit the original error.
                      null
                    }

                  }
                }
              }

              observable ?: run {
                HttpCodeStatistic.updateCode(600)
                Observable.error<R>(it)
              }

            })

  }

}
