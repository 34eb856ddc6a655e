/*
 * Passes both the index and the item at that index to key; a bad index throws before key runs.
 */
package com.bm.android.thermometer.analysis.mood

/** itemsIndexed 的 key：按索引取出条目后交给 key 计算 */
internal class HormonyMoodDialogItemKey(
    private val key: (Int, Any) -> Any, private val items: List<Int>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
