/*
 * Constraint block that centres an element vertically in its parent and pins its end 10dp before a
 * vertical barrier that the caller supplies.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * 相对图表屏障垂直居中对齐
 */
internal class ChartBarrierConstraint(
    private val chartBarrier: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerVerticallyTo(scope.parent)
        scope.end.linkTo(chartBarrier, margin = 10.dp)
    }
}
