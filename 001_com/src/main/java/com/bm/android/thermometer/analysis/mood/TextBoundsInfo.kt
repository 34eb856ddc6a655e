package com.bm.android.thermometer.analysis.mood

import androidx.compose.ui.geometry.Size

/**
 * Pairs a text with a Size.
 */
internal data class TextBoundsInfo(val text: String, val bound: Size)
