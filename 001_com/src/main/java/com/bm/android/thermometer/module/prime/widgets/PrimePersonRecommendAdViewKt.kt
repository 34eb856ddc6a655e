/*
 * Builds the two recommended-person adapters and loads the given list into each one.
 */
@file:JvmName("PrimePersonRecommendAdViewKt")

package com.bm.android.thermometer.module.prime.widgets

import android.content.Context

fun generatePersonAdapter1(
    context: Context, data: List<PrimePersonEntity1>
) = RecommendedPersonAdapter1(context).apply {
    setDatas(data)
}

fun generatePersonAdapter2(
    context: Context, data: List<PrimePersonEntity2>
) = RecommendedPersonAdapter2(context).apply {
    setDatas(data)
}
