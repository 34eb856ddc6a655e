/*
 * Shows the date picker from the period start selector layout as one step of the
 * CompleteInfoActivitySingup3 flow, plus a forget button that lets the user go on without picking
 * a date. The init block inflates the layout and bounds the picker between
 * FeoTimeUtil.getEarliestTime for the stored user and the value TimeUtil.getDateBeginTimeInMillis
 * gives for now. It also hides the forget row for pregnancy detection users. The host activity
 * reads the chosen date through getSelectedTime and drives the LoginAnimationProvider callbacks.
 * isPregnancy, set once in init, keeps those animations away from the hidden forget row.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import cn.belvatix.be.model.UserType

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
class RecentlyPeriodSelectedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : Hilt_RecentlyPeriodSelectedView(context, attrs, defStyle), View.OnClickListener, LoginAnimationProvider {
    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3
    private val tvTitle: TextView
    private val llContent: RelativeLayout
    private val timePickerView: BmDatePicker
    private val llForget: ViewGroup
    private val btnForget: View
    /**
     * Set only in init from the stored user's type; it stays false when no user is stored, so the
     * forget row is then shown and animated.
     */
    private var isPregnancy: Boolean = false

    /**
     * Hilt injects this in the generated base constructor, which runs before this class's init
     * block, so init can already read it.
     */
    @Inject
    lateinit var userStorage: UserStorage

    init {
        // The view must be inflated with a CompleteInfoActivitySingup3 context; any other context
        // makes this cast throw ClassCastException.
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3

        LayoutInflater.from(context).inflate(R.layout.ui_period_start_selector_singup3, this)

        tvTitle = findViewById(R.id.tv_title)
        llContent = findViewById(R.id.ll_content)
        val current = Calendar.getInstance()
        current.timeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        timePickerView = findViewById(R.id.date_picker)
        // Upper bound of the picker: no date after this value can be chosen.
        timePickerView.setMaxDate(current.timeInMillis)
        val earliestTime = FeoTimeUtil.getEarliestTime(userStorage.getUserModel())
        timePickerView.setMinDate(earliestTime.timeInMillis)

        llForget = findViewById(R.id.ll_forget)
        btnForget = findViewById(R.id.btn_forget)
        val user = userStorage.getUserModel()
        if (null != user) {
            // The "forget" option is not offered to pregnancy detection users
            isPregnancy = user.getType() == UserType.PREGNANCY_DETECTION.value
            if (isPregnancy) {
                llForget.visibility = View.GONE
            }
        }
        // Calls uploadInfo(true) on the activity right away without reading the picker, then
        // records the click for analytics.
        btnForget.setOnClickListener { v ->
            completeInfoActivitySingup3.uploadInfo(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Returns whatever date the picker currently shows, already limited by the min and max set in
     * init.
     */
    fun getSelectedTime(): Date {
        return timePickerView.getCurrentDate()
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle)
        AnimationHelper.startAnimationIn(llContent, 60)
        // The forget row is GONE for pregnancy users, so it is not animated then; the delays 0, 60
        // and 120 stagger the title, picker and forget row.
        if (!isPregnancy) {
            AnimationHelper.startAnimationIn(llForget, 120)
        }
        completeInfoActivitySingup3.startAnimation()
    }

    override fun doNormalIn() {

    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle)
        AnimationHelper.startAnimationOut(llContent, 60)
        if (!isPregnancy) {
            AnimationHelper.startAnimationOut(llForget, 120)
        }
    }

    override fun doNormalOut() {

    }

    /**
     * Hides every section at once with no animation, including the forget row whatever the user
     * type.
     */
    override fun hideInputView() {
        tvTitle.visibility = View.GONE
        llContent.visibility = View.GONE
        llForget.visibility = View.GONE
    }
}
