/*
 * Same constraints as PrimeSignupSubscribeViewFillWidth: the view spans the parent's start to end,
 * with its bottom pinned to the parent's bottom.
 */
package com.bm.android.prime.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PrimeSubscribeButtonFillWidth : (ConstrainScope) -> Unit {
    /**
     * The parameter named parent is the scope of the view being constrained; parent.parent is its
     * container.
     */
    override fun invoke(parent: ConstrainScope) {
        parent.linkTo(parent.parent.start, parent.parent.end)
        parent.bottom.linkTo(parent.parent.bottom)
        parent.width = Dimension.fillToConstraints
    }
}
