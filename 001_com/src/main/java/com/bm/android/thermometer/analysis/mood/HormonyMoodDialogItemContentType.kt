/*
 * Reads items[index], so a bad index throws, then always returns null.
 */
package com.bm.android.thermometer.analysis.mood

/** itemsIndexed 的默认 contentType：访问条目后返回 null */
internal class HormonyMoodDialogItemContentType(
    private val items: List<Int>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
