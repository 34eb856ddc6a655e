/*
 * Value holder bundling a page's background with its horizontal and vertical margins as integers.
 */
package com.bm.android.thermometer.basic.common

data class PageConfig(
    val background: Int,
    val marginHorizontal: Int,
    val marginVertical: Int
)
