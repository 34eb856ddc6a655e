/*
 * Centers a composable vertically on the second guide anchor and aligns its start with the parent
 * start.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.internal.Lambda

internal class CurveDescSecondGuideConstraint(
    private val secondGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // One anchor as both top and bottom target leaves no offset from that line.
            linkTo(top = secondGuideLine, bottom = secondGuideLine)
            start.linkTo(parent.start)
        }
    }
}
