/*
 * Constraint block that pins an element 30 dp from the parent's start and centers it vertically by
 * linking top and bottom to the parent. No end link is set.
 */
package com.bm.android.signin.composeview

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EmailRegisterViewNoticeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 30.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

}
