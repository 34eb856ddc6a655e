/*
 * A single stateless constraint object that centers an element vertically in its parent and places
 * its end 10 dp inside the parent's end edge.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CenterVerticallyEndLink : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.centerVerticallyTo(constraint.parent)
        constraint.end.linkTo(constraint.parent.end, margin = 10.dp)
    }
}
