/*
 * Constraint block that pins an element 20 dp above the parent's bottom edge, centered
 * horizontally and as wide as the parent.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ConstrainBottomCenter : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        centerHorizontallyTo(parent)
        bottom.linkTo(parent.bottom, 20.dp)
        width = Dimension.matchParent
    }
}
