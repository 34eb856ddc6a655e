package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The smooth scroller PeekingLinearLayoutManager starts for smoothScrollToPosition.
 */
class AdvertiseLinearSmoothScroller(context: Context) : LinearSmoothScroller(context)
