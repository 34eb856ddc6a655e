/*
 * Declares a parameterless marker annotation that reflection can read at runtime.
 */
package com.bm.android.base.compose.common_ui

@Retention(AnnotationRetention.RUNTIME)
annotation class PreviewDayNight
