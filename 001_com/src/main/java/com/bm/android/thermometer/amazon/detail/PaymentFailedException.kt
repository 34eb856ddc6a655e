package com.bm.android.thermometer.amazon.detail

/**
 * Module-internal Throwable that carries only a message string.
 */
internal class PaymentFailedException(message: String) : Throwable(message)
