package com.bm.android.base.compose.common_ui

/**
 * Tree node; parent and childs are mutable so links can change later.
 */
data class Element(val index: Int, var parent: Element?, var childs: List<Element>?, var value: Int)
