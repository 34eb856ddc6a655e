/*
 * Two fixed composable lambdas: one renders PrimeSignupUi_TTC_PlanA with an empty click callback,
 * the other PrimeTTCTestA.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.Composable

/**
 * Composable singletons for TTC Plan A
 */
object `ComposableSingletons$PrimeSignupUi_TTC_PlanAKt` {
internal val `lambda-1`: @Composable () -> Unit = {
    PrimeSignupUi_TTC_PlanA(
        clickCallback = {  },
    )
}
internal val `lambda-2`: @Composable () -> Unit = {
    PrimeTTCTestA()
}
}
