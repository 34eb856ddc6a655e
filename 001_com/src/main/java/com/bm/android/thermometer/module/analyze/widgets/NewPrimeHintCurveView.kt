/*
 * Variant of the horizontal curve hint overlay whose insight text starts as the curves-overlay
 * string and can be replaced by resource id. Scroll-driven hiding is turned off.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StringRes

import com.bm.android.thermometer.R

class NewPrimeHintCurveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NewPrimeHorizontalCurveHintView(context, attrs, defStyleAttr) {

    init {
        binding.tvInsight.setText(R.string.curves_overlay)
    }

    fun setInsightText(@StringRes resId: Int) {
        binding.tvInsight.text = resources.getString(resId)
    }

    /**
     * Left empty so that scroll views found under the overlay never get a listener or the extra
     * margin.
     */
    override fun listenerScroll(view: View) {

    }

}
