// Stand-in for RollingTextView 1.2 (com.yy.mobile.rollingtextview, not served by the registry):
// the default strategy: roll down through the char order from the old to the new character, or
// straight from one to the other when no order holds both.
package com.yy.mobile.rollingtextview.strategy

open class SimpleCharOrderStrategy : CharOrderStrategy {

    override fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> {
        if (sourceChar == targetChar) {
            return listOf(targetChar) to Direction.SCROLL_DOWN
        }
        if (order == null) {
            return listOf(sourceChar, targetChar) to Direction.SCROLL_DOWN
        }
        val list = order.toList()
        val from = list.indexOf(sourceChar)
        val to = list.indexOf(targetChar)
        return if (from <= to) {
            list.subList(from, to + 1) to Direction.SCROLL_DOWN
        } else {
            list.subList(to, from + 1).asReversed() to Direction.SCROLL_DOWN
        }
    }
}
