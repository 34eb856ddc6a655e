/*
 * Places a composable on one horizontal anchor, with its start aligned to the parent's start.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.internal.Lambda

/**
 * 基线辅助线
 */
internal class CurveDescBaseGuideConstraint(
    private val baseGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Tying top and bottom to the same anchor puts the element's vertical center on that
            // line.
            linkTo(top = baseGuideLine, bottom = baseGuideLine)
            start.linkTo(parent.start)
        }
    }
}
