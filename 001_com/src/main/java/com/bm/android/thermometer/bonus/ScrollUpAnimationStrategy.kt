/*
 * Character-order strategy for the rolling text view that always reports SCROLL_UP. It returns the
 * characters to roll through between the old and new character, walking backwards through the
 * order when the new character comes earlier.
 */
package com.bm.android.thermometer.bonus

import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.SimpleCharOrderStrategy

class ScrollUpAnimationStrategy : SimpleCharOrderStrategy() {

    override fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> {
        // An unchanged character rolls through only itself, and a missing order jumps straight
        // from the old to the new character.
        return if (sourceChar == targetChar) {
            listOf(targetChar) to Direction.SCROLL_UP
        } else if (order == null) {
            listOf(sourceChar, targetChar) to Direction.SCROLL_UP
        } else {
            val oldCharIndex = order.indexOf(sourceChar)
            val newCharIndex = order.indexOf(targetChar)

            // With order "0123456789", '2' to '5' gives [2,3,4,5], and '5' to '2' takes [2,3,4,5]
            // and reverses it to [5,4,3,2].
            if (oldCharIndex < newCharIndex) {
                order.subList(oldCharIndex, newCharIndex) to Direction.SCROLL_UP
            } else {
                order.subList(newCharIndex, oldCharIndex).asReversed() to Direction.SCROLL_UP

            }
        }
    }

    // Elements from start to end, both inclusive
    private fun <T> Iterable<T>.subList(start: Int, end: Int): List<T> {
        // Keeps elements whose position falls in the inclusive range, so both end characters
        // appear in the result.
        return filterIndexed { i, _ -> i in start..end }
    }
}
