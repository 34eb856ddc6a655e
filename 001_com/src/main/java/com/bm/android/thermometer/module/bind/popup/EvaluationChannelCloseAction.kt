/*
 * Wraps a close callback so each invocation simply forwards to it.
 */
package com.bm.android.thermometer.module.bind.popup

class EvaluationChannelCloseAction(private val close: () -> Unit) : () -> Unit {
    override fun invoke() {
        close.invoke()
    }
}
