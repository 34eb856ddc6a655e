/*
 * Two composable lambdas render PrimeSignupUi_TTT_PlanA with fixed price text and an empty
 * monthly-plan click, one per special-offer setting.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

object `ComposableSingletons$PrimeSignupUi_TTT_PlanAKt` {
/**
 * The price text has two parts: a 16sp semibold trial line, then the yearly price, which falls
 * outside withStyle and so keeps the default style.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    PrimeSignupUi_TTT_PlanA(
        shouldShowSpecialOffer = true,
        subscriptionPrice = buildAnnotatedString { withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)) {
            append("Try 7 days for free")
        }; append("Then $49.99/year. Cancel anytime.") },
        onMonthlyPlanButtonClick = {  },
    )
}
/**
 * Same yearly price, but with no trial span.
 */
internal val `lambda-2`: @Composable () -> Unit = {
    PrimeSignupUi_TTT_PlanA(
        shouldShowSpecialOffer = false,
        subscriptionPrice = buildAnnotatedString { append("Then $49.99/year. Cancel anytime.") },
        onMonthlyPlanButtonClick = {  },
    )
}
}
