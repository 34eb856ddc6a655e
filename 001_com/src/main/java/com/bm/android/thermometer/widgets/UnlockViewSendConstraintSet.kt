/*
 * Callable that offers a fixed constraint set to a channel without suspending, ignoring send
 * failures.
 */
package com.bm.android.thermometer.widgets

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class UnlockViewSendConstraintSet(private val channel: Channel<ConstraintSet>,private val constraintSet: ConstraintSet) :
    () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
