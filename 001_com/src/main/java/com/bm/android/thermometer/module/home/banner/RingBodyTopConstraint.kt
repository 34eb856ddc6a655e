/*
 * Constraint rule that centers an element horizontally in its parent and attaches its top directly
 * to the bottom of mainRef with no gap.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RingBodyTopConstraint(private val mainRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            centerHorizontallyTo(parent)
            top.linkTo(mainRef.bottom, margin = 0.dp)
        }
    }
}
