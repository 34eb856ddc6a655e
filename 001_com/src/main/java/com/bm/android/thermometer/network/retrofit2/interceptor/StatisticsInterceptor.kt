/*
 * OkHttp interceptor that records each response's status class in HttpCodeStatistic. For responses
 * with a body, it buffers the whole body and logs the URL, elapsed time, failure flag and size
 * through MakeRequestManager. For unsuccessful responses it also parses the body as a
 * BelvatixError, looks up a message for its error code and shows it as a short toast. The response
 * is returned unchanged, and its buffered body can still be read downstream.
 */
package com.bm.android.thermometer.network.retrofit2.interceptor

import android.content.Context
import android.text.TextUtils

import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import cn.belvatix.be.model.BelvatixError
import com.bm.android.thermometer.network.basic.impl.ErrorCode

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody

//服务器返回异常值时，显示异常文字
class StatisticsInterceptor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Taken before proceed, so downTime covers the network call plus reading the whole body.
        val requestTime = System.currentTimeMillis()

        val response = chain.proceed(chain.request())

        HttpCodeStatistic.updateCode(response.code)

        val responseBody = response.body
        if (responseBody != null && response.promisesBody()) {
            val source = responseBody.source()
            // Asking for Long.MAX_VALUE bytes buffers the entire body, so buffer.size below is its
            // full length.
            source.request(java.lang.Long.MAX_VALUE)
            val buffer = source.buffer
            val downTime = System.currentTimeMillis() - requestTime
            val responseFail = !response.isSuccessful

            trackRequestTime(
                chain.request().url.toString(),
                downTime,
                responseFail,
                buffer.size
            )

            if (!response.isSuccessful) {
                // An unknown length is -1, which passes the nonzero check; only an explicit zero
                // skips parsing.
                val contentLength = responseBody.contentLength()
                val contentType = responseBody.contentType()
                var charset: Charset? = contentType?.charset(Charset.forName("UTF-8"))
                if (charset == null) {
                    charset = StandardCharsets.UTF_8
                }

                if (contentLength != 0L) {
                    // Reading from a clone leaves the original buffered bytes for whoever consumes
                    // the response next.
                    val responseContent = buffer.clone().readString(charset!!)
                    // Any parse or lookup error is printed and ignored, so the response still
                    // reaches the caller.
                    try {
                        val errorModel =
                            GsonUtil.getGson().fromJson<BelvatixError>(
                                responseContent,
                                BelvatixError::class.java
                            )

                        val msg = ErrorCode.getInstance(context).getMessage(errorModel.errorCode)

                        if (!TextUtils.isEmpty(msg)) {
                            ToastManager.showToastShort(context, msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return response
    }

    //记录接口请求响应时间
    private fun trackRequestTime(
        msg: String,
        timeMillis: Long,
        error: Boolean,
        responsePackageSize: Long
    ) {
        MakeRequestManager.getInstance().updateMakeRequestBean(msg, timeMillis, responsePackageSize, error)
    }
}
