/*
 * Constraint block that stretches an element between the parent's start and end edges at half the
 * parent's height, with no vertical link.
 */
package com.bm.android.thermometer.module.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ConstrainFullSize : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        linkTo(parent.start, parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.percent(0.5f)
    }
}
