/*
 * Constraint rule that pins an element's top to the supplied horizontal guideline and centers it
 * horizontally, so the element hangs just below that line.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class RingContentTopGuideConstraint(private val topGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(topGuideLine)
            centerHorizontallyTo(parent)
        }
    }
}
