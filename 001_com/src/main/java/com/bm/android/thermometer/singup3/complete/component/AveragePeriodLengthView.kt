/*
 * Collects the usual cycle length during sign-up, either as one regular length or as a minimum and
 * maximum for an irregular cycle. Two tappable rows switch between these modes. The selected state
 * of ivNormal and ivPills is the only record of the mode and is read back through isRegular, and
 * each switch animates the matching picker panel in and the other one out. Three number pickers
 * hold the day values, which callers read through the selectedDay getters. The
 * LoginAnimationProvider methods animate the title, selector and picker container in or out, and
 * animating in also triggers startAnimation on the hosting activity.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.timepicker.widget.BmNumberPicker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AveragePeriodLengthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener,
    LoginAnimationProvider {

    /**
     * Construction fails with ClassCastException unless the context is this activity.
     */
    private val completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3
    /**
     * A fixed 28-day value that sets the regular wheel's starting position; every read returns the
     * same constant.
     */
    val defaultRegular: Int
        get() = 28
    /**
     * Shared bounds for all three wheels, in days: 20 up to 365.
     */
    private val periodMin = 20
    private val periodMax = 365
    private val tvTitle: TextView
    private val llSelector: LinearLayout
    private val llRegular: RelativeLayout
    private val llIrregular: RelativeLayout
    private val flContent: FrameLayout
    private val llNormal: LinearLayout
    private val llPills: LinearLayout
    private val ivNormal: ImageView
    private val ivPills: ImageView
    private val wheelDayMin: BmNumberPicker
    private val wheelDayMax: BmNumberPicker
    private val wheelDayRegular: BmNumberPicker

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_average_period_length_pills_singup3, this)

        tvTitle = findViewById(R.id.tv_title)
        llSelector = findViewById(R.id.ll_selector)
        llRegular = findViewById(R.id.ll_regular)
        llIrregular = findViewById(R.id.ll_irregular)
        flContent = findViewById(R.id.fl_content)
        llNormal = findViewById(R.id.ll_normal)
        llPills = findViewById(R.id.ll_pills)
        ivNormal = findViewById(R.id.iv_normal)
        ivPills = findViewById(R.id.iv_pills)
        wheelDayMin = findViewById(R.id.wheel_day_min)
        wheelDayMin.maxValue = periodMax
        wheelDayMin.minValue = periodMin
        // The irregular range starts at 27 to 29, which brackets the 28-day regular default.
        // Wrapping is off, so scrolling stops at 20 and 365 instead of jumping from one end to the
        // other.
        wheelDayMin.value = 27
        wheelDayMin.wrapSelectorWheel = false
        wheelDayMax = findViewById(R.id.wheel_day_max)
        wheelDayMax.maxValue = periodMax
        wheelDayMax.minValue = periodMin
        wheelDayMax.value = 29
        wheelDayMax.wrapSelectorWheel = false
        wheelDayRegular = findViewById(R.id.wheel_day_regular)
        wheelDayRegular.maxValue = periodMax
        wheelDayRegular.minValue = periodMin
        wheelDayRegular.value = defaultRegular
        wheelDayRegular.wrapSelectorWheel = false

        // Regular mode is the starting state: its icon is selected and only the regular panel is
        // visible, so isRegular is true until the pills row is tapped.
        initNormal()
        llRegular.visibility = View.VISIBLE
        llIrregular.visibility = View.GONE
        llNormal.setOnClickListener { view: View? ->
            clickNormal()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        llPills.setOnClickListener { view: View? ->
            clickPills()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvTitle.setText(R.string.initialpersonalinfo_text_initialcyclelength)
    }

    //是否周期规律
    val isRegular: Boolean
        get() = ivNormal.isSelected

    /**
     * These getters return the wheel values whatever the mode is, so callers must check isRegular
     * to know which values apply.
     */
    val selectedDayMin: Int
        get() = wheelDayMin.value

    val selectedDayMax: Int
        get() = wheelDayMax.value

    val selectedDayRegular: Int
        get() = wheelDayRegular.value

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initNormal() {
        ivNormal.isSelected = true
        ivPills.isSelected = false
        ivNormal.setImageResource(R.drawable.btn_circle_select_new)
        ivPills.setImageResource(R.drawable.btn_circle_can_new)
    }

    /**
     * Tapping an already selected row returns early, so repeated taps do not replay the panel
     * animations.
     */
    private fun clickNormal() {
        if (ivNormal.isSelected) return
        initNormal()

        doNormalSelectorAnimationIn()
        doPillSelectorAnimationOut()
    }

    /**
     * Mirrors clickNormal: it moves the selected state and icons to the pills row, then shows the
     * irregular panel and fades the regular one.
     */
    private fun clickPills() {
        if (ivPills.isSelected) return
        ivPills.isSelected = true
        ivNormal.isSelected = false
        ivPills.setImageResource(R.drawable.btn_circle_select_new)
        ivNormal.setImageResource(R.drawable.btn_circle_can_new)
        doPillSelectorAnimationIn()
        doNormalSelectorAnimationOut()
    }

    private fun doNormalSelectorAnimationIn() {
        AnimationHelper.showFromBottomAndShowAlpha(llRegular)
    }

    private fun doNormalSelectorAnimationOut() {
        AnimationHelper.startAlphaAnimation(llRegular)
    }

    private fun doPillSelectorAnimationIn() {
        AnimationHelper.showFromBottomAndShowAlpha(llIrregular)
    }

    private fun doPillSelectorAnimationOut() {
        AnimationHelper.startAlphaAnimation(llIrregular)
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle)
        AnimationHelper.startAnimationIn(llSelector, 60)
        AnimationHelper.startAnimationIn(flContent, 60)
        completeInfoActivitySingup3.startAnimation()
    }

    /**
     * Unlike doAnimationIn, llSelector and flContent get no 60 argument here, so all three views
     * go through the same call.
     */
    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle)
        AnimationHelper.startAnimationOut(llSelector)
        AnimationHelper.startAnimationOut(flContent)
    }

    override fun hideInputView() {
        tvTitle.visibility = View.GONE
        llSelector.visibility = View.GONE
        flContent.visibility = View.GONE
    }

    override fun doNormalIn() {

    }

    override fun doNormalOut() {

    }

}
