/*
 * Builds a lazy-list item key from an index and the string at that index.
 */
package com.bm.android.thermometer.amazon.address

internal class CityListItemKey(private val key: (Int, String) -> Any,private val items: List<String>) : (Int) -> Any {
    override fun invoke(i: Int) = key.invoke(i, items[i])
}
