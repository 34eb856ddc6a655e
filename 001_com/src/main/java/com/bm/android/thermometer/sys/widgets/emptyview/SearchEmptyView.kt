/*
 * Inflates an empty-search-result layout with a feedback button that calls the caller-set
 * onFeedbackListener and then reports the click to the analytics tracker. At construction, one
 * boolean XML attribute decides whether the message and the feedback button are both visible or
 * both GONE. That attribute is read from the show_refresh_button styleable entry and defaults to
 * true.
 */
package com.bm.android.thermometer.sys.widgets.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptySearchResultBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UiEmptySearchResultBinding.inflate(LayoutInflater.from(context), this, true)

    var onFeedbackListener: (() -> Unit)? = null

    init {
        binding.btnFeedback.setOnClickListener {
            onFeedbackListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.SearchEmptyView,
            defStyleAttr,
            0)
        val showFeedbackTextView =
            typedArray.getBoolean(R.styleable.SearchEmptyView_show_refresh_button, true)
        // Both views share the one flag, so XML cannot show one without the other.
        binding.tvMessage.visibility = if (showFeedbackTextView) VISIBLE else GONE
        binding.btnFeedback.visibility = if (showFeedbackTextView) VISIBLE else GONE
        typedArray.recycle()
    }

}
