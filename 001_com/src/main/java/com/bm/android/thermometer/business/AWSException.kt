/*
 * Internal Throwable subclass that carries a message and an optional cause.
 */
package com.bm.android.thermometer.business

internal class AWSException(message: String?, cause: Throwable?) : Throwable(message, cause)
