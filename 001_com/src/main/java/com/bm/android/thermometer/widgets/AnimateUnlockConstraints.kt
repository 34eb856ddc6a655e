/*
 * Animates between two constraint sets whenever a new one arrives on the channel. It suspends
 * until the channel closes and runs one animation at a time, so sets sent during an animation wait
 * in the channel. The two state slots and direction track which side is showing, and each new set
 * goes into the other slot.
 */
package com.bm.android.thermometer.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun animateUnlockConstraints(
    channel: Channel<ConstraintSet>,
    direction: MutableState<Int>,
    progress: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraintSet: MutableState<ConstraintSet>,
    endConstraintSet: MutableState<ConstraintSet>
) {
    // If several sets are queued, at most one extra waiting value is taken, so quick sends skip
    // ahead.
    for (constraintSet in channel) {
        // prefer a newer value that is already waiting in the channel
        val actualSet = channel.tryReceive().getOrNull() ?: constraintSet
        // Compares against the set now showing (start when direction is 1, end when 0); an equal
        // set triggers no animation or listener call.
        if (actualSet != if (direction.value == 1) startConstraintSet.value else endConstraintSet.value) {
            if (direction.value == 1) {
                endConstraintSet.value = actualSet
            } else {
                startConstraintSet.value = actualSet
            }
            // animateTo suspends until done, then direction flips: 1 becomes 0 so the next set
            // goes into start.
            progress.animateTo(direction.value.toFloat(), animationSpec)
            direction.value = if (direction.value == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
