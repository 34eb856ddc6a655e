/*
 * Constrains a title bar item to the parent's end edge and centers it vertically.
 */
package com.bm.android.base.compose.common_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 标题-结束 布局约束
 */
internal object TitleBarEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
