/*
 * Pins an element to the parent's start edge, centered vertically within the parent.
 */
package com.bm.android.prime.common

import androidx.constraintlayout.compose.ConstrainScope

val PayCheckItemStartConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    centerVerticallyTo(parent)
}
