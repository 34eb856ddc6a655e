/*
 * Describes one tool by its type plus background, picture and title ints; recordShow is mutable
 * and defaults to false.
 */
package com.bm.android.thermometer.module.analyze

data class ToolModel(
    val type: ToolType,
    val bg: Int,
    val pic: Int,
    val title: Int,
    var recordShow:Boolean = false,
)
