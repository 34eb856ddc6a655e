/*
 * Shows a no-network placeholder whose refresh button forwards clicks to a listener set by the
 * caller and also reports each click to the analytics helper.
 */
package com.bm.android.thermometer.sys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bm.android.thermometer.sys.widgets.databinding.LayoutNoNetworkViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NoNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: View.OnClickListener? = null

    init {
        // Passing true attaches the inflated content directly inside this FrameLayout.
        val binding = LayoutNoNetworkViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.btnRefresh.setOnClickListener {
            // With no listener set, the click is still tracked but does nothing else.
            listener?.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The button reads the field on each click, so the listener can be set or cleared with null at
     * any time.
     */
    fun setOnRefreshClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }
}
