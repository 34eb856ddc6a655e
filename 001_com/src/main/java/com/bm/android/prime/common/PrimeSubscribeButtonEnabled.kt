/*
 * Predicate that returns true on every call; the semantics block uses it as the click action.
 */
package com.bm.android.prime.common

internal object PrimeSubscribeButtonEnabled : () -> Boolean {
    override fun invoke(): Boolean = true
}
