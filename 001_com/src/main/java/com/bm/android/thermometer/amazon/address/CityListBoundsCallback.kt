/*
 * Saves each entry's layout bounds, relative to its parent, into a shared map under the entry's
 * key each time layout is reported.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent

internal class CityListBoundsCallback(private val childPositionMap: MutableMap<String,Rect>,private val entry: Map.Entry<String, Int>) : (LayoutCoordinates) -> Unit{
    override fun invoke(it: LayoutCoordinates) {
        childPositionMap[entry.key] = it.boundsInParent()
    }
}
