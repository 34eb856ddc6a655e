/*
 * Lowers one of four shared Compose integer counters by one whenever it is invoked as a
 * no-argument callback. The caller owns the state holders, so anything reading them sees the new
 * value.
 */
package com.bm.android.thermometer.module.main

import androidx.compose.runtime.MutableState

class ContentFragmentPopTipDecrement(
    private val index: Int,
    private val likeCountDelegate: MutableState<Int>,
    private val messageCountDelegate: MutableState<Int>,
    private val followingCountDelegate: MutableState<Int>,
    private val voteCountDelegate: MutableState<Int>
) : () -> Unit {

    /**
     * Calling the object just forwards to onClick, so either entry point has the same effect.
     */
    override fun invoke() {
        onClick()
    }

    // index selects the counter: 0 like, 1 message, 2 following, 3 vote; counts never drop below zero
    fun onClick() {
        // An index outside 0..3 matches no branch and leaves every counter unchanged.
        when (index) {
            // 0.coerceAtLeast(x) yields the larger of 0 and x, so a value of 3 becomes 2 while 0
            // stays 0.
            0 -> likeCountDelegate.value = 0.coerceAtLeast(likeCountDelegate.value - 1)
            1 -> messageCountDelegate.value = 0.coerceAtLeast(messageCountDelegate.value - 1)
            2 -> followingCountDelegate.value = 0.coerceAtLeast(followingCountDelegate.value - 1)
            3 -> voteCountDelegate.value = 0.coerceAtLeast(voteCountDelegate.value - 1)
        }
    }
}
