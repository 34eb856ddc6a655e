/*
 * Supplies ConstraintLayout rules for an item that is vertically centered in its parent and ends
 * just before a given arrow reference.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AnalyzeItemArrowEndConstraints(
    private val rightArrowRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Keeps a 10dp gap before the arrow's start.
            end.linkTo(rightArrowRef.start, margin = 10.dp)
        }
    }
}
