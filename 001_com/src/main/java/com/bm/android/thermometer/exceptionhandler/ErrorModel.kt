/*
 * Gson target for HTTP error bodies in wrapperException, defaulting to 0 and empty.
 */
package com.bm.android.thermometer.exceptionhandler

class ErrorModel(val errorCode: Int = 0, val errorMsg: String? = "")
