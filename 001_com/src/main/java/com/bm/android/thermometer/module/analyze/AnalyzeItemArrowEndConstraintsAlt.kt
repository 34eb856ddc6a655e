/*
 * Applies the same rules as AnalyzeItemArrowEndConstraints: the item is centered vertically in its
 * parent and ends 10dp before the arrow's start.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AnalyzeItemArrowEndConstraintsAlt(
    private val rightArrowRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Linking both top and bottom to the parent centers the item vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(rightArrowRef.start, margin = 10.dp)
        }
    }
}
