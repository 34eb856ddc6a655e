/*
 * Data event holding a tribe id and num; equality compares both fields.
 */
package com.bm.android.module.userstory.event

data class TribeClickedEvent(val tribeId: Int, val num: Int)
