/*
 * An IOException that carries an integer code and a display message, together with
 * wrapperException, which maps any Throwable onto it. HTTP errors are first parsed as an
 * ErrorModel error body, and connection, timeout and parse failures get fixed codes. Any other
 * Throwable is returned unchanged, so callers such as NetworkExceptionHandler must check the
 * result type.
 */
package com.bm.android.thermometer.exceptionhandler

import android.util.Log

import com.basic.util.GsonUtil
import com.google.gson.JsonParseException

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.TimeoutCancellationException

import org.json.JSONException

import retrofit2.HttpException

class NetWorkException : IOException {
    var errorCode: Int
    var errorMsg: String?

    constructor(errorCode: Int, message: String?) : super() {
        // No message reaches IOException here, so getMessage() is null and only errorMsg holds the
        // text.
        this.errorCode = errorCode
        this.errorMsg = message
    }

    constructor(message: String?, cause: Throwable?, errorCode: Int) : super(message, cause) {
        this.errorCode = errorCode
        this.errorMsg = message
    }

    companion object {
        /**
         * errorCode holds either one of these local codes, a raw HTTP status such as 500, or a
         * server code from the error body.
         */
        const val PARSE_ERROR: Int = 1001
        const val BAD_NETWORK: Int = 1002
        const val CONNECT_ERROR: Int = 1003
        const val CONNECT_TIMEOUT: Int = 1004
        private const val TAG = "NetworkExceptionHandler"
        const val PARSE_ERROR_MSG: String = "解析数据失败"
        const val BAD_NETWORK_MSG = "网络问题"
        const val CONNECT_ERROR_MSG = "请检查网络连接"
        const val CONNECT_TIMEOUT_MSG = "连接超时"
        const val OTHER: Int = 1005
        const val OTHER_MSG = "未知错误"
        const val HTTP_BACK: Int = 1006
        const val HTTP_BACK_MSG = "数据返回错误"

        const val HTTP_CONNECT_ERROR = 1007
        const val HTTP_CONNECT_ERROR_MSG = "接口请求失败"

        /**
         * 异常包装
         */
        fun wrapperException(e: Throwable): Throwable {
            var ex: NetWorkException? = null
            // An existing NetWorkException is returned as is, so wrapping twice changes nothing.
            if (e is NetWorkException) {
                ex = e
                return ex
            } else if (e is HttpException) {
                // The `return`s inside let and try leave wrapperException itself. string()
                // consumes the one-shot error body. If Gson yields null, the call returns at once
                // with the HTTP message and status, so the null branch below is reached only when
                // there is no response or error body. Unparseable JSON also falls back to the
                // status code.
                when (val model = e.response()?.errorBody()?.string()?.let { body ->
                    return@let try {
                        GsonUtil.getGson().fromJson(body, ErrorModel::class.java)
                            ?: return NetWorkException(e.message(), e, e.code())
                    } catch (exception: Exception) {
                        e.printStackTrace()
                        return NetWorkException(e.message, e, e.code())
                    }
                }) {
                    null -> {
                        // For example, 404 becomes code 1007, 401 becomes 1002, and 500 stays 500
                        // with the HTTP message.
                        return when (e.code()) {
                            404 -> return NetWorkException(HTTP_CONNECT_ERROR_MSG, e, HTTP_CONNECT_ERROR)
                            401 -> return NetWorkException(BAD_NETWORK_MSG, e, BAD_NETWORK)
                            else -> NetWorkException(e.message, e, e.code())
                        }
                    }
                    else -> {
                        // The server's own code and message replace the HTTP status.
                        return NetWorkException(model.errorMsg, e, model.errorCode)
                    }
                }
            } else if (e is ConnectException || e is UnknownHostException) {
                Log.i(TAG, "连接错误: $e")
                ex = NetWorkException(CONNECT_ERROR_MSG, e, CONNECT_ERROR)
                return ex
            } else if (e is InterruptedException || e is TimeoutException || e is TimeoutCancellationException) {
                Log.i(TAG, "连接超时 $e")
                ex = NetWorkException(CONNECT_TIMEOUT_MSG, e, CONNECT_TIMEOUT)
                return ex
            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                Log.i(TAG, "解析错误 $e")
                ex = NetWorkException(PARSE_ERROR_MSG, e, PARSE_ERROR)
                return ex
            }
            // Everything else, for example an IllegalStateException, passes through unwrapped.
            return e
        }
    }
}
