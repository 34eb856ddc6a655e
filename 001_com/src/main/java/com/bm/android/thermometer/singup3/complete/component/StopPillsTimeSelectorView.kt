/*
 * Shows a date picker from the stop pills time selector layout as one step of the
 * CompleteInfoActivitySingup3 flow. The picker is bounded between FeoTimeUtil.getEarliestTime for
 * the stored user and the value TimeUtil.getDateBeginTimeInMillis gives for the current time. The
 * init block inflates the layout and sets both bounds. The activity later reads the choice through
 * getSelectedTime and runs the LoginAnimationProvider callbacks to move the title and picker in
 * and out. Unlike the period view, it has no forget button and no per-user visibility logic.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.basic.util.TimeUtil
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.timepicker.widget.BmDatePicker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class StopPillsTimeSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : Hilt_StopPillsTimeSelectorView(context, attrs, defStyle), View.OnClickListener, LoginAnimationProvider {
    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3
    private val tvTitle: TextView
    private val llContent: RelativeLayout
    private val timePickerView: BmDatePicker

    /**
     * Filled by the Hilt base constructor before init runs, which is why init can call
     * getUserModel on it.
     */
    @Inject
    lateinit var userStorage: UserStorage

    init {
        // Only a CompleteInfoActivitySingup3 context works here; any other context makes the cast
        // throw ClassCastException.
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3

        LayoutInflater.from(context).inflate(R.layout.ui_stop_pills_time_selector_singup3, this)
        tvTitle = findViewById(R.id.tv_title)
        llContent = findViewById(R.id.ll_content)
        val current = Calendar.getInstance()
        current.timeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        timePickerView = findViewById(R.id.date_picker)
        // Upper bound of the picker; together with the min set below, getSelectedTime can only
        // return a date in this range.
        timePickerView.setMaxDate(current.timeInMillis)
        val earliestTime = FeoTimeUtil.getEarliestTime(userStorage.getUserModel())
        timePickerView.setMinDate(earliestTime.timeInMillis)
    }

    /**
     * Reads the picker's current date on demand; nothing is cached in this view.
     */
    fun getSelectedTime(): Date {
        return timePickerView.getCurrentDate()
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The title starts first and the picker follows after a delay of 60, then the activity's own
     * startAnimation runs.
     */
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle)
        AnimationHelper.startAnimationIn(llContent, 60)
        completeInfoActivitySingup3.startAnimation()
    }

    override fun doNormalIn() {

    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle)
        AnimationHelper.startAnimationOut(llContent, 60)
    }

    override fun doNormalOut() {

    }

    /**
     * Hides the title and picker immediately, with no animation.
     */
    override fun hideInputView() {
        tvTitle.visibility = View.GONE
        llContent.visibility = View.GONE
    }
}
