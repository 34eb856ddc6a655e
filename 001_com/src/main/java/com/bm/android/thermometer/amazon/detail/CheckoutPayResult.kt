/*
 * Holds one boolean in a data class with value-based equality.
 */
package com.bm.android.thermometer.amazon.detail

data class CheckoutPayResult(val b: Boolean)
