/*
 * Holds two composable lambdas that render PrimeSignupUi_TTT with fixed arguments and an empty
 * monthly-plan click handler, one for each special-offer setting.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Composable singletons for Prime Signup TTT View
 */
object `ComposableSingletons$PrimeSignupTttViewKt` {
/**
 * Offer shown, with the yearly price line as plain annotated text.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    PrimeSignupUi_TTT(
        shouldShowSpecialOffer = true,
        subscriptionPrice = buildAnnotatedString { append("Then $49.99/year. Cancel anytime.") },
        onMonthlyPlanButtonClick = {  },
    )
}
/**
 * Offer hidden, paired with a monthly price line.
 */
internal val `lambda-2`: @Composable () -> Unit = {
    PrimeSignupUi_TTT(
        shouldShowSpecialOffer = false,
        subscriptionPrice = buildAnnotatedString { append("$9.99/mo. Cancel anytime.") },
        onMonthlyPlanButtonClick = {  },
    )
}
}
