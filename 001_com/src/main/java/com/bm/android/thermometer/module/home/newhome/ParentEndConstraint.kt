/*
 * Stateless constraint block that centres an element vertically in its parent and pins its end
 * 16dp from the parent's end.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 右侧容器端点对齐
 */
object ParentEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerVerticallyTo(scope.parent)
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
    }
}
