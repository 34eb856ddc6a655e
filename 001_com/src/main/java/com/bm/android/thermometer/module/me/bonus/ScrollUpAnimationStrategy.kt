/*
 * Rolling-text character strategy that always scrolls up, returning for each position the chars to
 * roll through from source to target.
 */
package com.bm.android.thermometer.module.me.bonus

import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.SimpleCharOrderStrategy

/**
 * Changes the order of animation direction from SCROLL_DOWN to SCROLL_UP
 * 奖金榜滚动数字，向上滚动
 */
public class ScrollUpAnimationStrategy  : SimpleCharOrderStrategy() {
    override fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> {
        // Equal chars give one frame, and a null order gives only source then target.
        return if (sourceChar == targetChar) {
            listOf(targetChar) to Direction.SCROLL_UP
        } else if (order == null) {
            listOf(sourceChar, targetChar) to Direction.SCROLL_UP
        } else {
            val sourceIndex = order.indexOf(sourceChar)
            val targetIndex = order.indexOf(targetChar)

            if (sourceIndex < targetIndex) {
                order.subList(sourceIndex, targetIndex) to Direction.SCROLL_UP
            } else {
                // With order 0..9, going from '5' to '3' takes [3,4,5] and reverses it to [5,4,3],
                // so the frames still start at the source.
                order.subList(targetIndex, sourceIndex)
                    .asReversed() to Direction.SCROLL_UP
            }
        }
    }

    // Elements from start to end, both inclusive
    private fun <T> Iterable<T>.subList(start: Int, end: Int): List<T> =
        filterIndexed { i, _ -> i in start..end }
}
