/*
 * Holds one route path constant, visible to Java as IHintCurveViewProviderKt.
 */
@file:JvmName("IHintCurveViewProviderKt")

package com.bm.android.thermometer.analysis.widgets.hintview_provider

const val hintCurveViewPath = "/view/HintCurveView"
