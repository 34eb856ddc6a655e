/*
 * Constraint block that sizes a view to the button in buttonRef vertically and to the parent
 * horizontally.
 */
package com.bm.android.prime.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PrimeSubscribeButtonBelowButton(
    private val buttonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(view: ConstrainScope) {
        view.linkTo(buttonRef.top, buttonRef.bottom)
        view.linkTo(view.parent.start, view.parent.end)
        view.width = Dimension.fillToConstraints
        // With fillToConstraints on both axes, the height is the span from the button's top to its
        // bottom, so it matches the button.
        view.height = Dimension.fillToConstraints
    }
}
