/*
 * Stateless constraint rule that centers an element horizontally and vertically within its parent.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object RingBodyCenterConstraint: (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            centerHorizontallyTo(parent)
            // With the default bias of 0.5, the element centers between parent.top plus 10 dp and
            // parent.bottom, so it sits 5 dp below the true center.
            linkTo(parent.top, parent.bottom, topMargin = 10.dp)
        }
    }
}
