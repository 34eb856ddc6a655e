/*
 * Carries a vertical scroll offset as a plain value object.
 */
package com.basic.event

data class ContentScrollEvent(val scrollY: Int)
