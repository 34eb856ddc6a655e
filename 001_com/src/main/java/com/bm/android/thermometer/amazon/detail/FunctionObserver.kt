/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each change to it, with equality and
 * hashing based on the wrapped function.
 */
package com.bm.android.thermometer.amazon.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T)-> Unit
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Matches any FunctionAdapter observer that holds the same function, so two separate
        // wrappers of one lambda count as equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) {
        function(t)
    }

}
