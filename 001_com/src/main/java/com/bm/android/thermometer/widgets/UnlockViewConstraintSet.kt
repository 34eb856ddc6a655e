/*
 * Constraint DSL block that lays out five references by string id, all placed relative to
 * bottomRef. Composables must use matching layout ids to be placed.
 */
package com.bm.android.thermometer.widgets

import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

object UnlockViewConstraintSet : (ConstraintSetScope) -> Unit{
    override fun invoke(scope: ConstraintSetScope) {
        val leftRef = scope.createRefFor("leftRef")
        val rightRef = scope.createRefFor("rightRef")
        val bottomRef = scope.createRefFor("bottomRef")
        val bottomCenterRef = scope.createRefFor("bottomCenterRef")
        // Centering on both edges with fillToConstraints makes the background cover exactly
        // bottomRef's bounds.
        scope.constrain(scope.createRefFor("bottomBgRef")) {
            centerHorizontallyTo(bottomRef)
            centerVerticallyTo(bottomRef)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        // Anchor of the layout: centered horizontally and pinned to the parent bottom.
        scope.constrain(bottomRef) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
        }
        scope.constrain(bottomCenterRef) {
            centerHorizontallyTo(bottomRef)
            bottom.linkTo(bottomRef.bottom)
        }
        scope.constrain(leftRef) {
            linkTo(start = bottomRef.start, end = bottomCenterRef.start)
            // Top and bottom both link to bottomRef's top, so this item is centered on that edge.
            linkTo(top = bottomRef.top, bottom = bottomRef.top)
        }
        scope.constrain(rightRef) {
            // Both side items split at bottomCenterRef.start, not at its center.
            linkTo(start = bottomCenterRef.start, end = bottomRef.end)
            linkTo(top = bottomRef.top, bottom = bottomRef.top)
        }
    }
}
