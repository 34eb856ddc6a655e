/*
 * Constraint block that anchors an element to the parent's top-start corner with no margins. It
 * has no end or bottom link.
 */
package com.bm.android.signin.composeview

import androidx.constraintlayout.compose.ConstrainScope

internal object EmailRegisterViewStartTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }

}
