// Stand-in for RollingTextView 1.2 (com.yy.mobile.rollingtextview, not served by the registry):
// picks the characters a column rolls through from its old to its new character.
package com.yy.mobile.rollingtextview.strategy

interface CharOrderStrategy {

    /**
     * The characters to show, first to last, going from [sourceChar] to [targetChar] in column
     * [index], and the rolling direction. [order] is the added char order holding both characters,
     * or null when none does.
     */
    fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction>
}
