/*
 * Places a composable 5 dp below the base anchor, start aligned to the parent, with a fixed 38 dp
 * height.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * 基线顶部
 */
internal class CurveDescBaseTopConstraint(
    private val baseGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The 5 dp margin pushes the top edge below the anchor instead of centering on it.
            top.linkTo(baseGuideLine, 5.dp)
            start.linkTo(parent.start)
            height = Dimension.value(38.dp)
        }
    }
}
