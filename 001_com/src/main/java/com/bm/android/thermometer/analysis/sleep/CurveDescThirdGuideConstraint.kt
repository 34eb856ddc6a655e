/*
 * Centers a composable vertically on the third guide anchor and aligns its start with the parent
 * start.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.jvm.internal.Lambda

internal class CurveDescThirdGuideConstraint(
    private val thirdGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // One anchor as both top and bottom target leaves no offset from that line.
            linkTo(top = thirdGuideLine, bottom = thirdGuideLine)
            start.linkTo(parent.start)
        }
    }
}
