/*
 * Maps a currency code string to a PayPal CurrencyCode: CAD, EUR and GBP match, and any other
 * string yields USD.
 */
package com.bm.android.thermometer.amazon.detail

import com.paypal.checkout.createorder.CurrencyCode

fun switchCurrencyCode(code: String): CurrencyCode {
    return when (code) {
        "CAD" -> CurrencyCode.CAD
        "EUR" -> CurrencyCode.EUR
        "GBP" -> CurrencyCode.GBP
        else  -> {
            CurrencyCode.USD
        }
    }
}
