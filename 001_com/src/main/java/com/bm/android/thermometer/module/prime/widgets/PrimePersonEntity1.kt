/*
 * Holds a person's image resource id, name and content for generatePersonAdapter1.
 */
package com.bm.android.thermometer.module.prime.widgets

data class PrimePersonEntity1(
    val imgRes: Int,
    val name: String,
    val content: String,
)
