/*
 * Wraps a lambda as a LiveData Observer that passes each value it gets straight to the lambda.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MoodObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode follows that function,
     * so they stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
