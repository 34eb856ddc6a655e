/*
 * Shared no-op () -> Unit callback; calling it has no effect.
 */
package com.bm.android.thermometer.analysis.mood

internal val composableSingletonsMoodPredictionPanel2_1: () -> Unit = {}
