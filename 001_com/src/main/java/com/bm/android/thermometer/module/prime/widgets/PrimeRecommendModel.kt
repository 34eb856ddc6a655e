/*
 * Pairs a name with its content string for a recommendation entry.
 */
package com.bm.android.thermometer.module.prime.widgets

data class PrimeRecommendModel(
    val name: String,
    val content: String
)
