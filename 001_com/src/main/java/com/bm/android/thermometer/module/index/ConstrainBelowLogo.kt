/*
 * Constraint block that centers an element horizontally in its parent, sets its top 20 dp below
 * the given logo reference, and makes it 70% of the parent's width.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainBelowLogo(private val logoRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
        constrainAs.top.linkTo(logoRef.bottom, 20.dp)
        constrainAs.width = Dimension.percent(0.7f)
    }
}
