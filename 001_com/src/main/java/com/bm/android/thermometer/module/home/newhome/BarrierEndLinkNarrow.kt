/*
 * Constraint block that centers an element vertically in its parent and pins its end to the given
 * vertical barrier.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class BarrierEndLinkNarrow(
    private val bindBarrier: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.centerVerticallyTo(constraint.parent)
        // The 6 dp gap is the only difference from BarrierEndLinkWide, which uses 18 dp.
        constraint.end.linkTo(bindBarrier, margin = 6.dp)
    }
}
