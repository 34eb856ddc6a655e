/*
 * Two fixed composable lambdas: one renders PrimeSignupUi_TTC_PlanB with an empty click callback,
 * the other PrimeTTCTestB.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.Composable

/**
 * Composable singletons for TTC Plan B
 */
object `ComposableSingletons$PrimeSignupUi_TTC_PlanBKt` {
internal val `lambda-1`: @Composable () -> Unit = {
    PrimeSignupUi_TTC_PlanB(
        clickCallback = {  },
    )
}
internal val `lambda-2`: @Composable () -> Unit = {
    PrimeTTCTestB()
}
}
