/*
 * Links all four edges of an item to the parent, so by default it sits centered within the whole
 * title bar, both horizontally and vertically.
 */
package com.bm.android.base.compose.common_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 标题-中间 布局约束
 */
internal object TitleBarFullWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
