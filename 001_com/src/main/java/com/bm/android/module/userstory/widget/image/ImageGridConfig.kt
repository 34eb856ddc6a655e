/*
 * Holds the flags ImageGridAdapter reads to choose cell types, item count and delete buttons.
 * Every flag defaults to false except expandable.
 */
package com.bm.android.module.userstory.widget.image

data class ImageGridConfig(
        var editable: Boolean = false,
        var showAdd: Boolean = false,
        var showDelete: Boolean = false,
        var inUserCenter: Boolean = false,
        var inComment: Boolean = false,
        var expandable: Boolean = true,
        var hasBorder: Boolean = false,
        var isSensitive: Boolean = false
)
