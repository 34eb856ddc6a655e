/*
 * Stateless constraint rule that centers an element horizontally and vertically in its parent, the
 * same placement as RingBodyCenterConstraint.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object RingContentCenterConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            centerHorizontallyTo(parent)
            // The default bias of 0.5 centers the element between parent.top plus 10 dp and
            // parent.bottom, so it sits 5 dp lower than the true center.
            linkTo(parent.top, parent.bottom, topMargin = 10.dp)
        }
    }
}
