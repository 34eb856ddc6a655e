/*
 * Places the sleep toast at a fixed offset from the parent's top-start corner.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 睡眠介绍的Toast弹窗，对应ConstraintLayout的偏移
 * */
data class SleepToastOffsetConstraint(private val offset: Offset) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Offset components are used as dp values directly, so Offset(20f, 40f) puts the toast
            // 20dp from the start and 40dp from the top.
            start.linkTo(parent.start, margin = offset.x.dp, goneMargin = 0.dp)
            top.linkTo(parent.top, margin = offset.y.dp, goneMargin = 0.dp)
        }
    }
}
