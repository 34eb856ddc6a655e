/*
 * Places the back item at the parent's start edge. Its top and bottom are linked to the parent, so
 * it is vertically centered in the title bar.
 */
package com.bm.android.base.compose.common_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 标题-返回 布局约束
 */
internal object TitleBarLeftConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
