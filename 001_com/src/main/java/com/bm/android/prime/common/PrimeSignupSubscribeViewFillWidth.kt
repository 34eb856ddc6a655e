/*
 * Constraint block that stretches a view between the parent's start and end and pins its bottom to
 * the parent's bottom; height is left unset.
 */
package com.bm.android.prime.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PrimeSignupSubscribeViewFillWidth : (ConstrainScope) -> Unit {
    override fun invoke(view: ConstrainScope) {
        view.linkTo(view.parent.start, view.parent.end)
        view.bottom.linkTo(view.parent.bottom)
        view.width = Dimension.fillToConstraints
    }
}
