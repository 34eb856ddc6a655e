package com.bm.android.thermometer.module.home.newhome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MeIconConstraint(
    private val meIconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Aligns top and end with the me-icon reference, placing this at its top-end corner.
     */
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(meIconRef.top)
        constraint.end.linkTo(meIconRef.end)
    }
}
