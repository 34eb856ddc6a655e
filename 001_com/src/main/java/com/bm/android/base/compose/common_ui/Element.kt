package com.bm.android.base.compose.common_ui

/**
 * Tree node; parent and childs are mutable so links can change later.
 */
data class Element(val index: Int, var parent: Element? = null, var childs: List<Element>? = null, var value: Int)
