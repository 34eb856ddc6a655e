/*
 * Carries a pregnancy result type and image URL, posted by confirm.
 */
package com.bm.android.detector

data class HCGLogEvent(val value: Int, val imgUrl: String)
