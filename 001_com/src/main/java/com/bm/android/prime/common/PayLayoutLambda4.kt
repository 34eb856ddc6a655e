/*
 * Renders ChooseCheckoutLayout with three no-op callbacks, so no choice triggers anything.
 */
package com.bm.android.prime.common

import androidx.compose.runtime.Composable

internal object PayLayoutLambda4 {

    @Composable
    fun invoke() {
        ChooseCheckoutLayout({}, {}, {})
    }

}
