/*
 * A function object that passes each invocation on to onItemClick.
 */
package com.bm.android.prime.unsub.monthly

internal class VerticalPriceItemClick(private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke()
    }
}
