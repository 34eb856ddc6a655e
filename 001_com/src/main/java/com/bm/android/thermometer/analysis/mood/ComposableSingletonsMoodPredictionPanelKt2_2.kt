/*
 * Another shared no-op callback, identical in behaviour to
 * composableSingletonsMoodPredictionPanel2_1.
 */
package com.bm.android.thermometer.analysis.mood

internal val composableSingletonsMoodPredictionPanel2_2: () -> Unit = {}
