/*
 * Places the sleep toast 16dp in from the content reference's start edge.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 睡眠描述的Toast弹窗布局位置：对齐 content 的左上方。对应ConstraintLayout的偏移
 * */
data class SleepToastContentConstraint(private val contentRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(contentRef.start, margin = 16.dp)
            // Linking top and bottom to the same content top anchor centers the toast vertically
            // on that edge, so half of it sits above the content.
            linkTo(contentRef.top, contentRef.top)
        }
    }
}
