/*
 * Routes a boolean choice to one of two callbacks: true runs retry, false runs cancel.
 */
package com.bm.android.thermometer.module.bind.ring

@Suppress("FunctionName")
internal class RetryOrCancelHandler(
    private val retry: () -> Unit,
    private val cancel: () -> Unit
): (Boolean) -> Unit {
    override fun invoke(retryFlag: Boolean) {
        if (retryFlag) {
            retry.invoke()
        } else {
            cancel.invoke()
        }
    }

}
