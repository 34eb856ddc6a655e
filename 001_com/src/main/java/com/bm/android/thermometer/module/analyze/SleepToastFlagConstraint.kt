/*
 * Centers the sleep toast horizontally on the flag reference and places its bottom 5dp above the
 * flag's top, so the toast sits directly over the flag.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 睡眠描述的Toast弹窗布局位置：位于小旗帜上方并水平居中。对应ConstraintLayout的偏移
 * */
data class SleepToastFlagConstraint(private val newFlagRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerHorizontallyTo(newFlagRef)
            bottom.linkTo(newFlagRef.top, margin = 5.dp)
        }
    }
}
