/*
 * Constraint block that centers a view horizontally on the button in buttonRef and centers it
 * vertically on that button's top edge.
 */
package com.bm.android.prime.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PrimeSignupSubscribeViewAlignToButton(
    private val buttonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(view: ConstrainScope) {
        view.centerHorizontallyTo(buttonRef)
        // Both vertical anchors are the button's top, so the view's midpoint sits on that edge,
        // half above it and half over the button.
        view.linkTo(buttonRef.top, buttonRef.top)
    }
}
