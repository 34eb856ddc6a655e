/*
 * Places an item between an icon and a vertical barrier, vertically centered in the parent, and
 * stretches it across the horizontal space left between them.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class AnalyzeItemIconBarrierConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(iconRef.end, margin = 10.dp)
            end.linkTo(barrier, margin = 10.dp)
            // fillToConstraints sizes the width from the start and end links, so the item takes
            // the gap minus both 10dp margins.
            width = Dimension.fillToConstraints
            horizontalChainWeight = 1f
        }
    }
}
