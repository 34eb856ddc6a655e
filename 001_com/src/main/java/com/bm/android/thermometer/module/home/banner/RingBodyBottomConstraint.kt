/*
 * Constraint rule that centers an element horizontally in its parent and places its bottom 10 dp
 * above the top of mainRef.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RingBodyBottomConstraint(private val mainRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            centerHorizontallyTo(parent)
            bottom.linkTo(mainRef.top, margin = 10.dp)
        }
    }
}
