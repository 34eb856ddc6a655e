/*
 * Holds the switches and the image limit read when building and binding the image grid's cells.
 */
package com.bm.android.thermometer.amazon.widgets

data class ImageGridConfig(
    var editable: Boolean = false,
    var showAdd: Boolean = false,
    var showDelete: Boolean = false,
    var inUserCenter: Boolean = false,
    var inComment: Boolean = false,
    var expandable: Boolean = true,
    var hasBorder: Boolean = false,
    var maxCount: Int = 6
)
