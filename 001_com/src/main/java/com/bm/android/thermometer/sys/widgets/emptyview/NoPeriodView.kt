/*
 * Inflates a no-period layout whose add button opens the same route with the same source extra as
 * the cycle empty view, then reports the click to the analytics tracker. For partners the add
 * button is hidden at construction, so the view offers no add action.
 */
package com.bm.android.thermometer.sys.widgets.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PrimePartnerManager
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoPeriodBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NoPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UiEmptyNoPeriodBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The handler is installed for partners too; hiding the button is what keeps them from
        // tapping it.
        binding.btnAdd.setOnClickListener {
            ARouter.getInstance().build("/bodystatus/calendaredit")
                .withString("extra_source",
                    ClientSaNames.EditPeriodSource.RecordSymptom.name).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Partners cannot add a period
        if (PrimePartnerManager.getInstance().isPartner) {
            binding.btnAdd.visibility = GONE
        }
    }

}
