/*
 * Constraint block that centers an element horizontally in the parent and vertically on a
 * horizontal guideline the caller supplies.
 */
package com.bm.android.thermometer.module.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConstrainToGuide(
    private val guideLine: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        linkTo(parent.start, parent.end)
        // Linking both top and bottom to one guideline centers the element on that line.
        linkTo(
            top = guideLine,
            bottom = guideLine,
        )
    }
}
