/*
 * Exception that carries an HTTP error code, the underlying Retrofit HttpException and an optional
 * overriding message.
 */
package com.bm.android.thermometer.network.exceptions

import java.io.Serializable

import retrofit2.HttpException

class BelvatixResponseException : Exception(), Serializable {
    var realException : HttpException? = null
    private var errorMsg : String? = null
    var errorCode : Int = 0

    /**
     * Uses the text from setRealErrorMessage first, then the wrapped HttpException's message, then
     * Exception's own message.
     */
    override val message: String?
        get() = errorMsg
                ?: realException?.message ?: super.message

    fun setRealErrorMessage(message: String?) {
        this.errorMsg = message
    }
}
