/*
 * A tappable home card that inflates its layout into itself, fills its text from a string resource
 * through RichTextManager, and handles its own clicks. A tap sets HomeSubscribeHelper's flag and
 * then opens NewAnalyzeActivity.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiHomeSubscribeBinding
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeSubscribeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        val binding = UiHomeSubscribeBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvPrime.text =
            RichTextManager.getInstance().getOriginString(context.getString(R.string.adv_321_home))

        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The flag is set before startActivity, so it is already true by the time the new activity
        // is launched.
        HomeSubscribeHelper.isFromHomeSubscribe = true

        context.startActivity(
            Intent(
                context,
                NewAnalyzeActivity::class.java
            )
        )

        // Reports the click to the Sensors Data SDK after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
