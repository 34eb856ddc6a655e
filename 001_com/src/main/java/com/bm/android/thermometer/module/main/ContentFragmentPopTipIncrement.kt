/*
 * Raises one of four shared Compose integer counters by one whenever it is invoked as a
 * no-argument callback. It mirrors the decrement class with the same index mapping, and readers of
 * the shared state see the update.
 */
package com.bm.android.thermometer.module.main

import androidx.compose.runtime.MutableState

class ContentFragmentPopTipIncrement(
    private val index: Int,
    private val likeCountDelegate: MutableState<Int>,
    private val messageCountDelegate: MutableState<Int>,
    private val followingCountDelegate: MutableState<Int>,
    private val voteCountDelegate: MutableState<Int>
) : () -> Unit {

    /**
     * Forwards to onClick, so invoking the object equals calling onClick.
     */
    override fun invoke() {
        onClick()
    }

    // index selects the counter: 0 like, 1 message, 2 following, 3 vote
    fun onClick() {
        // With no upper clamp, a value of 3 becomes 4; unknown indexes change nothing.
        when (index) {
            0 -> likeCountDelegate.value = likeCountDelegate.value + 1
            1 -> messageCountDelegate.value = messageCountDelegate.value + 1
            2 -> followingCountDelegate.value = followingCountDelegate.value + 1
            3 -> voteCountDelegate.value = voteCountDelegate.value + 1
        }
    }
}
