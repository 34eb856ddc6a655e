/*
 * Constraint block that centers an element horizontally in the parent and vertically on a supplied
 * horizontal guideline, at a fixed share of the parent's width.
 */
package com.bm.android.thermometer.module.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ConstrainWidthToGuide(
    private val guideLine: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        linkTo(parent.start, parent.end)
        linkTo(
            top = guideLine,
            bottom = guideLine,
        )
        // Width is 80% of the parent, so a 400 px parent gives 320 px.
        width = Dimension.percent(0.8f)
    }
}
