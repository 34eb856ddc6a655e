package com.bm.android.base.compose.common_ui

import java.util.Objects

/**
 * Tree node; parent and childs are mutable so links can change later. Equality, hash and text leave
 * parent out: a parent lists this node among its childs, so following both links would never end.
 */
data class Element(val index: Int, var parent: Element? = null, var childs: List<Element>? = null, var value: Int) {
    override fun equals(other: Any?) = other is Element && index == other.index && childs == other.childs && value == other.value
    override fun hashCode() = Objects.hash(index, childs, value)
    override fun toString() = "Element(index=$index, childs=$childs, value=$value)"
}
