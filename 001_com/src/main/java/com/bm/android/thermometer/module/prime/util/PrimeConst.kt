/*
 * Holds two string constants, AB_VALUE_KEY and AB_NAME, and an empty nested Promotion object.
 */
package com.bm.android.thermometer.module.prime.util

object PrimeConst {
    const val AB_VALUE_KEY = "abTestMonthlyprice"

    const val AB_NAME = "andprice"

    object Promotion {

    }
}
