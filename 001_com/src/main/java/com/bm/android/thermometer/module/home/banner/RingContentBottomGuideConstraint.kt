/*
 * Constraint rule that pins an element's bottom to the supplied horizontal guideline and centers
 * it horizontally; with its top left free, the element sits just above that line.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class RingContentBottomGuideConstraint(private val bottomGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            bottom.linkTo(bottomGuideLine)
            centerHorizontallyTo(parent)
        }
    }
}
