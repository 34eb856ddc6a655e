package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiNewPrimeSubBinding

/**
 * Prime hint overlay of the analysis pages: a description of the locked analysis and the
 * subscribe button over a shadow (layout ui_new_prime_sub).
 */
open class NewPrimeHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NewBasePrimeHintView(context, attrs, defStyleAttr) {

    val binding = UiNewPrimeSubBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * haveUnreadMessages (from the launching intent) and hasNPS are taken as the callers pass
     * them; the layout has no view that shows either.
     */
    @JvmOverloads
    constructor(
        context: Context,
        @StringRes descriptionResId: Int,
        haveUnreadMessages: Boolean = false,
        hasNPS: Boolean = true
    ) : this(context) {
        binding.tvInsight.setText(descriptionResId)
    }

    init {
        setBackgroundColor(resources.getColor(R.color.prime_hint_shadow))

        rlContent = binding.rlContent
        binding.btnFlash.setText(
            when {
                // The same label as NewPrimeHorizontalCurveHintView: the first plan's analysisText,
                // else the free-trial wording on Google Play when no trial has been used.
                PrimeManager.getInstance().plansList.isNullOrEmpty() || TextUtils.isEmpty(PrimeManager.getInstance().plansList.get(0).analysisText) -> {
                    if (PrimeManager.getInstance().hasHistoryFreeTrial() || !CommonUtil.isGooglePlayChannel(context)) {
                        context.resources.getString(R.string.analysispagebutton_nofreetrial)
                    } else {
                        context.resources.getString(R.string.analysispagebutton_freetrial)
                    }
                }
                else -> PrimeManager.getInstance().plansList[0].analysisText
            }
        )

        binding.btnFlash.findViewById<View>(R.id.tv_flash).setOnClickListener { gotoUnSubPrime() }
        binding.rlContent.setOnClickListener { gotoUnSubPrime() }
    }

    /**
     * Insight line and description line of the hint.
     */
    fun setDescription(@StringRes insightResId: Int, @StringRes descResId: Int) {
        binding.tvInsight.setText(insightResId)
        binding.tvDesc.setText(descResId)
    }
}
