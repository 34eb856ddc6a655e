/*
 * Like PrimePersonEntity1 plus a useTime string, for generatePersonAdapter2.
 */
package com.bm.android.thermometer.module.prime.widgets

data class PrimePersonEntity2(
    val imgRes: Int,
    val name: String,
    val useTime: String,
    val content: String,
)
