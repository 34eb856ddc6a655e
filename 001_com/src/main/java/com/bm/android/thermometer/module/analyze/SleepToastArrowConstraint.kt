/*
 * Constrains the sleep toast to sit above the arrow reference, anchored to the parent's end with a
 * 16dp margin.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 睡眠描述的Toast弹窗布局位置：位于箭头上方。对应ConstraintLayout的偏移
 * */
data class SleepToastArrowConstraint(private val arrowRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end, margin = 16.dp)
            // Only the end edge is linked horizontally, so the 80%-of-parent width extends toward
            // the start from that end margin.
            width = Dimension.percent(.8f)
            bottom.linkTo(arrowRef.top)
        }
    }
}
