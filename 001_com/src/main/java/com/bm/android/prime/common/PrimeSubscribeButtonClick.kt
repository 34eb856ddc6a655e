/*
 * Adapter that runs the given clickCallback each time it is invoked.
 */
package com.bm.android.prime.common

internal class PrimeSubscribeButtonClick(
    private val clickCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        clickCallback()
    }
}
