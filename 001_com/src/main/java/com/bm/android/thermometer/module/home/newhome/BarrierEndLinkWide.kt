/*
 * Constraint block that centers an element vertically in its parent and pins its end to the given
 * vertical barrier.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class BarrierEndLinkWide(
    private val bindBarrier: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        constraint.centerVerticallyTo(constraint.parent)
        // The 18 dp gap is three times the 6 dp used by BarrierEndLinkNarrow.
        constraint.end.linkTo(bindBarrier, margin = 18.dp)
    }
}
