/*
 * Holds one route path constant, visible to Java as IHintViewProviderKt.
 */
@file:JvmName("IHintViewProviderKt")

package com.bm.android.thermometer.analysis.widgets.hintview_provider

const val hintViewPath = "/view/HintView"
