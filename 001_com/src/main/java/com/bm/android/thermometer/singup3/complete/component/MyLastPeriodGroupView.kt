/*
 * Wraps a single MyLastPeriodView, created in init with the same attrs and style, and forwards
 * every LoginAnimationProvider call to it. lastPeriodDate reads the stored start date from
 * CalendarEditTool rather than from the child view, and treats the returned number as epoch
 * milliseconds.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.module.period.edit.CalendarEditTool

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

@AndroidEntryPoint
class MyLastPeriodGroupView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_MyLastPeriodGroupView(context, attrs, defStyleAttr), LoginAnimationProvider {

    private lateinit var provider: LoginAnimationProvider

    init {
        provider = MyLastPeriodView(context, attrs, defStyleAttr)
        addView(provider as View)
    }

    val lastPeriodDate: Date?
        get() = if (provider is MyLastPeriodView)
            Date(CalendarEditTool.getLastPeriodStartDate()) else null

    // Makes the child visible before delegating, so it shows again even if it was set gone or
    // invisible elsewhere.
    override fun doAnimationIn() {
        (provider as View).visibility = View.VISIBLE
        provider.doAnimationIn()
    }

    override fun doAnimationOut() {
        provider.doAnimationOut()
    }

    override fun doNormalIn() {
        provider.doNormalIn()
    }

    override fun doNormalOut() {
        provider.doNormalOut()
    }

    override fun hideInputView() {
        provider.hideInputView()
    }

}
