/*
 * Action that does nothing when invoked.
 */
package com.bm.android.thermometer.module.bind.ring

@Suppress("FunctionName")
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
