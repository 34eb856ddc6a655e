/*
 * Wraps a callback as a plain function object that simply runs it.
 */
package com.bm.android.thermometer.module.analyze

internal class CountdownFinishAction(
    private val onFinish: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onFinish.invoke()
    }
}
