/*
 * Runs PayLayoutLambda1's option layout under a ThirdPayUIConfig supplied through
 * LocalThirdPayConfig, so descendants reading that local get four colors chosen by the current
 * dark-mode flag.
 */
package com.bm.android.prime.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

import com.bm.android.base.compose.theme.isDarkMode

internal object PayLayoutLambda3 {

    @Composable
    fun invoke() {
        val darkMode: Boolean = isDarkMode()
        val local = LocalThirdPayConfig
        // Each argument picks between two packed ARGB Long values, the first for dark mode and the
        // second otherwise.
        val provided = local provides ThirdPayUIConfig(
            Color(if (darkMode) 4293650669L else 4280295716L),
            Color(if (darkMode) 4289242282L else 4284441448L),
            Color(if (darkMode) 4279439124L else 4294967295L),
            Color(if (darkMode) 4285753719L else 4292533472L)
        )
        // Only composables called inside this block see the provided config.
        CompositionLocalProvider(provided) {
            PayLayoutLambda1.invoke()
        }
    }

}
