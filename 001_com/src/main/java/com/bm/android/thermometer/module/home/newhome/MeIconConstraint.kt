/*
 * Constraint block that places an element 5 dp below the top of meIconRef and lines its end up
 * with that reference's end.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 首页右侧我的头像对齐
 */
class MeIconConstraint(
    private val meIconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(meIconRef.top, margin = 5.dp)
        scope.end.linkTo(meIconRef.end)
    }
}
