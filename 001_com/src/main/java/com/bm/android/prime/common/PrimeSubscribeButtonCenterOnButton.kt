/*
 * Constraint block that centers a view on the button in buttonRef along both axes, without setting
 * its width or height.
 */
package com.bm.android.prime.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PrimeSubscribeButtonCenterOnButton(
    private val buttonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerVerticallyTo(buttonRef)
        scope.centerHorizontallyTo(buttonRef)
    }
}
