/*
 * Inflates a no-connection layout with a refresh button. The show_refresh_button XML attribute
 * (default true) sets the button's starting visibility, and showRefresh can change it later. A
 * click calls the listener stored by setOnRefreshClickListener, if one is set, and is then
 * reported to the analytics tracker.
 */
package com.bm.android.thermometer.sys.widgets.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoInternetBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NoInternetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UiEmptyNoInternetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Private, so setOnRefreshClickListener is the only way to set it; each new call replaces the
     * previous listener.
     */
    private var onRefreshListener: (() -> Unit)? = null

    init {
        binding.btnRefresh.setOnClickListener {
            onRefreshListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.NoInternetView,
            defStyleAttr,
            0)
        val showRefreshButton =
            typedArray.getBoolean(R.styleable.NoInternetView_show_refresh_button, true)
        // Hidden uses GONE, so the button takes no layout space.
        binding.btnRefresh.visibility = if (showRefreshButton) VISIBLE else GONE
        typedArray.recycle()
    }

    fun showRefresh(show: Boolean) {
        binding.btnRefresh.visibility = if (show) VISIBLE else GONE
    }

    fun setOnRefreshClickListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

}
