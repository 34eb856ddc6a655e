/*
 * Renders OptionDescLayout with two empty callbacks, so taps do nothing.
 */
package com.bm.android.prime.common

import androidx.compose.runtime.Composable

internal object PayLayoutLambda1 {

    @Composable
    fun invoke() {
        OptionDescLayout({}, {})
    }

}
