/*
 * Constraint block that pins a layout reference's start and top edges to its parent's.
 */
package com.bm.android.signin.composeview

import androidx.constraintlayout.compose.ConstrainScope

val EmailRegisterConstrainStartTop: (ConstrainScope) -> Unit = { semantics ->
    semantics.start.linkTo(semantics.parent.start)
    semantics.top.linkTo(semantics.parent.top)
}
