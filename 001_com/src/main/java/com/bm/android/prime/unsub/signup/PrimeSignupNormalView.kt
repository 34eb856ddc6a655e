package com.bm.android.prime.unsub.signup

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.prime.databinding.UiPromotionSignupBinding

class PrimeSignupNormalView(cont: Context) : FrameLayout(cont, null, 0) {
    private val binding = UiPromotionSignupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The first date is freeDay - 2 days from today and the last is freeDay days from today. For
     * example, freeDay 7 gives today+5 and today+7.
     */
    fun changeFreeDay(freeDay: Int, displaySpecialDay: Boolean) {
        val firstDayStr: String
        val lastDayStr: String
        // When true, shows absolute dates in a fixed yyyy/MM/dd pattern. When false, shows
        // relative day labels.
        if (displaySpecialDay) {
            val format = SimpleDateFormat("yyyy/MM/dd")
            val today = Calendar.getInstance().time

            // 算第一天
            firstDayStr = format.format(TimeUtil.addDays(today.time, freeDay - 2).time)
            lastDayStr = format.format(TimeUtil.addDays(today.time, freeDay).time)
        } else {
            // 算第一天
            firstDayStr = when (freeDay) {
                // With freeDay 3 the first day is one day ahead, so it reads as tomorrow instead
                // of a day number.
                3 -> context.getString(R.string.calendar_tomorrow)
                else -> context.getString(R.string.register_prime_dayX, freeDay - 2)
            }

            // 算最終日
            lastDayStr = context.getString(R.string.register_prime_dayX, freeDay)
        }

        binding.freeTrailDay2.setTitle(firstDayStr)
        binding.freeTrailDayAll.setTitle(lastDayStr)
    }
}
