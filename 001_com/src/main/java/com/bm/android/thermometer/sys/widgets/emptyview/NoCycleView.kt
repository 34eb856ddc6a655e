/*
 * Inflates an empty-state layout whose edit button opens a routed screen with a source extra and
 * reports the click to the analytics tracker. For partners, the second message line and the button
 * are hidden at construction. setSimilartCurveEmptyStatus swaps in another title and hides the
 * message views and the button. setEditText relabels the button.
 */
package com.bm.android.thermometer.sys.widgets.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PrimePartnerManager
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoCycleBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NoCycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UiEmptyNoCycleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btnEdit.setOnClickListener {
            // Passes the enum constant's name as a string extra under extra_source on each click.
            ARouter.getInstance().build("/bodystatus/calendaredit")
                .withString("extra_source",
                    ClientSaNames.EditPeriodSource.RecordSymptom.name).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Partners cannot edit the cycle
        if (PrimePartnerManager.getInstance().isPartner) {
            binding.tvMessage2.visibility = GONE
            binding.btnEdit.visibility = GONE
        }
    }

    /**
     * Only sets views to GONE and nothing here makes them visible again, so the button stays
     * hidden for the life of this view.
     */
    fun setSimilartCurveEmptyStatus() {
        binding.tvTitle.text = context.getText(R.string.anaylsis_chartslikeme_error1)
        binding.tvMessageTitle.visibility = GONE
        binding.tvMessage1.visibility = GONE
        binding.tvMessage2.visibility = GONE
        binding.btnEdit.visibility = GONE
    }

    fun setEditText(text: String) {
        binding.btnEdit.text = text
    }

}
