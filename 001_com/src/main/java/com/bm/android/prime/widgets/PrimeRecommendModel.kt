/*
 * Immutable name and content string pair with data-class equality and copy.
 */
package com.bm.android.prime.widgets

data class PrimeRecommendModel(
    val name:String,
    val content:String
)
