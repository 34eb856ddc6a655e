/*
 * Shows the sign-up card where the user picks between a normal cycle and a pills option, each with
 * its own number wheels for cycle length in days. Selection is held only in the isSelected state
 * of the two radio images, and isRegular reads it back. The three wheels, minimum, maximum and
 * regular, share the 20 to 365 range. Switching choice animates the matching panel in and the
 * other out. The LoginAnimationProvider hooks stage the title, selector and content for entry and
 * exit, and entry also calls back into the host activity.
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

class AveragePeriodLengthPillsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, LoginAnimationProvider {

    /**
     * The host must be CompleteInfoActivitySingup3; any other context makes this cast throw when
     * the view is built.
     */
    private val completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3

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

    /**
     * Returns 28, the same value the regular wheel starts on.
     */
    val defaultRegular: Int
        get() = 28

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
        // The irregular range starts as 27 to 29 days, one day either side of the regular default
        // of 28.
        wheelDayMin.value = 27
        // Wrapping is off on all three wheels, so scrolling past 365 or below 20 stops at the
        // bound instead of jumping to the other end.
        wheelDayMin.setWrapSelectorWheel(false)

        wheelDayMax = findViewById(R.id.wheel_day_max)
        wheelDayMax.maxValue = periodMax
        wheelDayMax.minValue = periodMin
        wheelDayMax.value = 29
        wheelDayMax.setWrapSelectorWheel(false)

        wheelDayRegular = findViewById(R.id.wheel_day_regular)
        wheelDayRegular.maxValue = periodMax
        wheelDayRegular.minValue = periodMin
        wheelDayRegular.value = 28
        wheelDayRegular.setWrapSelectorWheel(false)

        // Starts with the normal choice selected. This matches the visibility below, which shows
        // only the regular panel.
        initNormal()

        llRegular.visibility = View.VISIBLE
        llIrregular.visibility = View.GONE

        llNormal.setOnClickListener {
            clickNormal()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        llPills.setOnClickListener {
            clickPills()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * This is the only record of which option is chosen; it is true only while the normal image is
     * selected.
     */
    val isRegular: Boolean
        get() = ivNormal.isSelected

    /**
     * The min and max values are read independently; nothing here keeps the minimum at or below
     * the maximum.
     */
    val selectedDayMin: Int
        get() = wheelDayMin.value

    val selectedDayMax: Int
        get() = wheelDayMax.value

    val selectedDayRegular: Int
        get() = wheelDayRegular.value


    /**
     * No child is registered with this listener in the shown code; it only reports the click to
     * SensorsData.
     */
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initNormal() {
        ivNormal.isSelected = true
        ivPills.isSelected = false
        ivNormal.setImageResource(R.drawable.btn_circle_select_new)
        ivPills.setImageResource(R.drawable.btn_circle_can_new)
    }

    private fun clickNormal() {
        // Tapping the already-chosen option returns early, so its panel is not animated in again.
        if (ivNormal.isSelected) return

        initNormal()

        doNormalSelectorAnimationIn()
        doPillSelectorAnimationOut()
    }

    private fun clickPills() {
        if (ivPills.isSelected) return

        // Both isSelected flags and both images are flipped together, keeping exactly one option
        // selected.
        ivPills.isSelected = true
        ivNormal.isSelected = false

        ivPills.setImageResource(R.drawable.btn_circle_select_new)
        ivNormal.setImageResource(R.drawable.btn_circle_can_new)

        // The new panel is shown before the old one is faded, so the two animations run together.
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

    /**
     * The title goes first, and the selector and content get the extra 60L argument. After these
     * are started, the host activity's startAnimation is called, which doAnimationOut does not do.
     */
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle)
        AnimationHelper.startAnimationIn(llSelector, 60L)
        AnimationHelper.startAnimationIn(flContent, 60L)

        completeInfoActivitySingup3.startAnimation()
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle)
        AnimationHelper.startAnimationOut(llSelector, 60L)
        AnimationHelper.startAnimationOut(flContent, 60L)
    }

    /**
     * Hides the same three views that the entry and exit animations move.
     */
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
