package com.bm.android.thermometer.analysis.mood

import androidx.compose.ui.geometry.Size

/**
 * Pairs a text with a Size. It is private, so only this file can use it.
 */
private data class TextBoundsInfo(val text: String, val bound: Size)
