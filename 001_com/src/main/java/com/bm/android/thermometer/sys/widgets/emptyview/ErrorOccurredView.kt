/*
 * Inflates an error layout into itself and passes refresh-button clicks to a listener the caller
 * sets, then reports each click to the analytics tracker.
 */
package com.bm.android.thermometer.sys.widgets.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyErrorOccurredBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ErrorOccurredView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UiEmptyErrorOccurredBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The host sets this after construction; while it is null, clicks are still tracked but
     * trigger nothing else.
     */
    var onRefreshListener: (() -> Unit)? = null

    init {
        binding.btnRefresh.setOnClickListener {
            onRefreshListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
