/*
 * Shows a birthday discount banner by inflating its layout into itself. When PrimeManager reports
 * no countdown, init swaps in the me_pic_birthday_right_notime image and hides the countdown text,
 * then passes that text view to setTvCountDown. refresh routes taps on both the start button and
 * the content area to gotoPrime, then calls checkCountDown.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiPrimeItemDiscountBirthdayBinding

class PrimeItemDiscountBirthday @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, forceRefresh: Boolean = true)
    : PrimeItemDiscount(context, attrs, defStyleAttr, forceRefresh) {

    private val binding = UiPrimeItemDiscountBirthdayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!PrimeManager.getInstance().showCountDown()) {
            binding.ivBannerShow.setImageResource(R.drawable.me_pic_birthday_right_notime)
            binding.tvBannerShow.visibility = View.GONE
        }
        // The text view is passed here even when it was hidden above.
        setTvCountDown(binding.tvBannerShow)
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
