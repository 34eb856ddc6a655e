/*
 * Wraps a selection callback so invoking it just calls that callback.
 */
package com.bm.android.prime.unsub.hardware

internal class GoodsItemSelectAction(private val select: () -> Unit) : () -> Unit {

    override fun invoke() {
        select()
    }
}
