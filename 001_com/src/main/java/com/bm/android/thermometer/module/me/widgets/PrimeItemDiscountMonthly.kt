/*
 * Reuses the birthday banner layout as a monthly variant. init clears the content background,
 * shows only ivMonth and hides the banner image, start button, countdown text and left image, then
 * loads the activity plan's newBannerUrl into ivMonth. refresh gives both click targets gotoPrime
 * and calls checkCountDown.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiPrimeItemDiscountBirthdayBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

class PrimeItemDiscountMonthly @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, forceRefresh: Boolean = true)
    : PrimeItemDiscount(context, attrs, defStyleAttr, forceRefresh) {

    private val binding = UiPrimeItemDiscountBirthdayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rlContent.background = null
        binding.ivMonth.visibility = View.VISIBLE
        binding.ivBannerShow.visibility = View.GONE
        // Because tvStart is GONE, only the rlContent listener set in refresh can receive a tap.
        binding.tvStart.visibility = View.GONE
        binding.tvBannerShow.visibility = View.GONE
        binding.ivBirthdayLeft.visibility = View.GONE
        setTvCountDown(binding.tvBannerShow)
        // If activityPlan is null, the null-safe call passes a null URL to load.
        BelvatixImageUtils.load(context, PrimeManager.getInstance().activityPlan?.newBannerUrl, binding.ivMonth)
    }

    override fun refresh() {
        binding.tvStart.setOnClickListener {
            gotoPrime()
        }

        binding.rlContent.setOnClickListener {
            gotoPrime()
        }

        checkCountDown()
    }
}
