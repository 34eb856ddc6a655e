/*
 * Shows the sign-up step that asks for the usual number of period days: it inflates its layout,
 * sets up a single number picker and exposes the picked value through selectedDay. As a
 * LoginAnimationProvider it animates its title and content in and out and hides them on request.
 * Animating in also calls startAnimation on the hosting CompleteInfoActivitySingup3.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.timepicker.widget.BmNumberPicker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AverageMenstrualLengthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener,
    LoginAnimationProvider {

    /**
     * The cast throws ClassCastException during construction if the view is inflated with any
     * other context, such as a themed wrapper that is not this activity itself.
     */
    private val completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3
    private val tvTitle: TextView
    private val llContent: RelativeLayout
    private val dayPicker: BmNumberPicker

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_average_menstrual_length_singup3, this)

        tvTitle = findViewById(R.id.tv_title)
        llContent = findViewById(R.id.ll_content)
        dayPicker = findViewById(R.id.day_picker)

        // The picker range is 1 to 50 days with 5 preselected, so selectedDay returns 5 if the
        // user never scrolls.
        dayPicker.maxValue = 50
        dayPicker.minValue = 1
        dayPicker.value = 5
        tvTitle.setText(R.string.initialpersonalinfo_text_averageperiodlength)
    }

    //大姨妈天数
    val selectedDay: Int
        get() = dayPicker.value

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }



    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(tvTitle);
        AnimationHelper.startAnimationIn(llContent, 60);
        completeInfoActivitySingup3.startAnimation();
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(tvTitle);
        AnimationHelper.startAnimationOut(llContent, 60);
    }

    override fun hideInputView() {
        tvTitle.visibility = View.GONE
        llContent.visibility = View.GONE
    }

    override fun doNormalIn() {

    }

    override fun doNormalOut() {


    }


}
