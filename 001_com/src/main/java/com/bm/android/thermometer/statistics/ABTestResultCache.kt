/*
 * Immutable record of a named value together with its cache time.
 */
package com.bm.android.thermometer.statistics

data class ABTestResultCache(val name: String, val value: String, val cacheTime: Long)
